/*
 * Fetches a per-platform ad feed at most once per expiry window, stores each ad's record in
 * Prefs.store and caches its images, and opens store pages for rating. loadAds checks the two
 * stored timestamps, requests the JSON feed, and in its success callback calls downloadImage for
 * every banner and full image; downloadImage saves the bytes under an ads/ path built by
 * fileNameOf. The feed's expire, the load time and the list of ad names are written only after the
 * whole loop finishes, then flushed.
 */
package app.assets;

import I0.r_2;
import I0.s_2;
import I0.t_2;

import app.objects.Ad;

import i0.i_2;
import i0.p_2;

public class AdsLoader {
    /**
     * Refetches when nothing has been loaded yet (ads_date is 0) or when ads_date plus ads_expire,
     * both in milliseconds, is before now; e.g. loaded at 1,000,000 with expire 600,000 refetches
     * once now passes 1,600,000.
     */
    public static void loadAds() {
        long expire = Prefs.store.getLong("ads_expire", 0);
        long loaded = Prefs.store.getLong("ads_date", 0);
        final long now = System.currentTimeMillis();
        if (loaded == 0 || loaded + expire < now) {
            i_2.e.d("ads/").c();
            p_2.a_2 request = new p_2.a_2("GET");
            request.h("https://lumo-ads.example/" +
                    "ads/cotyphu-" + Platforms.getPlatformName().toLowerCase() + ".json");
            i_2.f.b(request, new p_2.c_2() {
                @Override
                public void a(p_2.b_2 httpResponse) {
                    try {
                        String result = httpResponse.b();
                        s_2 parser = new s_2();
                        t_2 value = parser.q(result);
                        long expire = value.u("expire");
                        // Sized from the ads list up front and filled by index i, one name per
                        // entry in feed order.
                        String[] ads = new String[value.q("ads").s];
                        r_2 gson = new r_2();
                        int i = 0;
                        for (t_2 entry : value.q("ads")) {
                            // full is optional; when it is absent the ad stores an empty string,
                            // which downloadImage skips.
                            Ad ad = new Ad(entry.w("name"),
                                    entry.w("link"), entry.w("banner"),
                                    entry.y("full") ? entry.w("full") : "");
                            downloadImage(ad.banner);
                            downloadImage(ad.full);
                            ads[i++] = ad.name;
                            // Each ad is stored under the key ad_ plus its name, so a name
                            // repeated in the feed overwrites the earlier record while still
                            // taking two array slots.
                            Prefs.store.putString("ad_" + ad.name, gson.y(ad, Ad.class));
                        }
                        // The feed's expire is multiplied by 60000, so 30 becomes 1,800,000, the
                        // millisecond span that loadAds adds to ads_date.
                        Prefs.store.putLong("ads_expire", expire * 60000);
                        Prefs.store.putLong("ads_date", System.currentTimeMillis());
                        Prefs.store.putString("ads", gson.y(ads, String[].class));
                        Prefs.store.flush();
                    } catch (Exception e) {
                        i_2.a.d("Lumo-Ads", "Failed to process ads", e);
                    }
                }

                @Override
                public void b(Throwable t) {
                    i_2.a.d("Lumo-Ads", "Failed to load", t);
                }
            });
        }
    }

    /**
     * Does nothing for a null or empty URL; otherwise fetches it and passes the response bytes to
     * the handle for ads/ plus fileNameOf(url).
     */
    public static void downloadImage(final String url) {
        if (url != null && url.length() > 0) {
            p_2.a_2 request = new p_2.a_2("GET");
            request.h(url);
            i_2.f.b(request, new p_2.c_2() {
                @Override
                public void a(p_2.b_2 httpResponse) {
                    try {
                        byte[] bytes = httpResponse.a();
                        i_2.e.d("ads/" + fileNameOf(url)).C(bytes, false);
                    } catch (Exception e) {
                        i_2.a.d("Lumo-Ads", "Failed to process image", e);
                    }
                }

                @Override
                public void b(Throwable t) {
                    i_2.a.d("Lumo-Ads", "Failed to download", t);
                }
            });
        }
    }

    /**
     * Returns the tail from the last slash on, slash included, e.g. /pic.png for a/b/pic.png.
     */
    public static String fileNameOf(String str) {
        return str.substring(str.lastIndexOf("/"));
    }

    /**
     * Ignores a null or empty id; picks a store URL by platform and by whether the id contains
     * /id, other platforms open nothing, and if opening throws, a web store URL with the same id
     * is tried instead.
     */
    public static void rateApp(String id) {
        if (id != null && id.length() > 0) {
            try {
                if (Platforms.isAndroid()) {
                    if (id.contains("/id")) {
                        i_2.f.a("https://itunes.apple.com/us/app/" + id);
                    } else {
                        i_2.f.a("market://details?id=" + id);
                    }
                } else if (Platforms.isIos()) {
                    i_2.f.a("https://itunes.apple.com/us/app/" + id);
                }
            } catch (Exception e) {
                i_2.f.a("https://play.google.com/store/apps/details?id=" + id);
            }
        }
    }
}
