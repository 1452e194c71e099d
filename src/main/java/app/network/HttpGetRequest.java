/*
 * Sends one synchronous HTTPS GET request and returns its status code and body. The constructor
 * fixes the base URL and the parameter map, and addHeader adds entries to a header map that
 * belongs to this instance. execute URL-encodes the parameter values into the query, opens the
 * connection with 10-second connect and read timeouts, sends the stored headers, reads the body as
 * UTF-8 and wraps code and body in an HttpResponse. Headers must be added before execute to be
 * sent, and they stay in place for later execute calls on the same instance.
 */
package app.network;

import app.logging.Logger;

import app.tasks.Startup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * GET request over HTTPS with 10 s connect and read timeouts.
 */
public class HttpGetRequest {

    private final String url;
    /**
     * Query parameters. A null value is sent as an empty value after '=', and keys are appended
     * without encoding.
     */
    private final Map<String,String> params;
    /**
     * Created empty for each instance, filled by addHeader and read only by execute.
     */
    private final Map<String,String> headers;

    public HttpGetRequest(String url, Map<String,String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    /** Builds the query-string taking the map. */
    private String buildQuery(Map<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder queryString = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = parameters.entrySet().iterator();

        // An empty map yields "", which makes appendQuery return the base URL unchanged.
        if (!iterator.hasNext()) {
            return "";
        }

        // Handle the first parameter
        Map.Entry<String, String> entry = iterator.next();
        // Only values are encoded, and URLEncoder turns a space into '+'. For example {q:"a b",
        // x:null} gives "q=a+b&x=", in the map's iteration order.
        queryString.append(entry.getKey()).append("=")
            .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");

        // Handle remaining parameters
        while (iterator.hasNext()) {
            // The separator is written before each entry after the first, so the query never ends
            // with '&'.
            queryString.append("&");
            entry = iterator.next();
            queryString.append(entry.getKey()).append("=")
                .append(entry.getValue() != null ? URLEncoder.encode(entry.getValue(), "UTF-8") : "");
        }

        return queryString.toString();
    }


    /** Concatenate query to URL (already present ⇒ '&'). */
    private String appendQuery(String base, Map<String,String> params) throws UnsupportedEncodingException {
        String q = buildQuery(params);
        if (q.isEmpty()) return base;
        if (base.contains("?")) {
            return base.endsWith("&") ? base + q : base + "&" + q;
        }
        return base + "?" + q;
    }

    private String readStream(InputStream is) throws IOException {
        Reader r = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        char[] buf = new char[8192];
        StringBuilder sb = new StringBuilder();
        // Reads in chunks of up to 8192 chars until read returns -1, appending only the n chars
        // actually read each time.
        for (int n; (n = r.read(buf)) != -1; ) sb.append(buf, 0, n);
        return sb.toString();
    }

    /**
     * Executes synchronous GET.
     *
     * @throws IOException network error, timeout, etc.
     */
    public HttpResponse execute() throws IOException {

        // Runs before the URL is built or any connection is opened.
        Startup.ensureReady();
        
        HttpsURLConnection conn = null;
        InputStream is = null;
        int code = 0;
        String body = null;
        try {
            String urlQ = appendQuery(url, params);
            // Logs the full URL, including the encoded parameter values.
            Logger.getLogger().info("GET Request URL: " + urlQ);
            // The cast requires an https URL; a connection for another scheme fails the cast with
            // ClassCastException.
            conn = (HttpsURLConnection) new URL(urlQ).openConnection();
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String,String> h : headers.entrySet()) {
                conn.addRequestProperty(h.getKey(), h.getValue());
            }
            conn.connect();
            // The status is read before the body, so code is set even if reading the body then
            // throws.
            code = conn.getResponseCode();
            is = conn.getInputStream();
            if (is != null) body = readStream(is);
        } finally {
            if (is != null) is.close();
            if (conn != null) conn.disconnect();
        }
        return new HttpResponse(code, body);
    }

    public HttpGetRequest addHeader(String key, String value) {
        headers.put(key,value);
        return this;
    }
}
