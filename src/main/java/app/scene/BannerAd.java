/*
 * Shows a randomly chosen banner ad as an actor that stays hidden until its image is ready. The
 * constructor calls loadBanner. That method picks an ad id from the JSON list stored under "ads"
 * and reads that ad's record from "ad_" plus the id. It then either shows the cached image at once
 * or downloads it first and hands showBanner to i0.i_2.a.t from the response callback. showBanner
 * is the only place that makes the actor visible, so a failure anywhere on the way leaves it
 * hidden; a touch passes clickUrl to AdsLoader.rateApp, and dispose releases the view that
 * showBanner built.
 */
package app.scene;

import I0.r_2;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

import i0.p_2;

import app.ads.AdInfo;
import app.assets.AdsLoader;
import app.assets.Prefs;
import app.widgets.AvatarActor;
import com.badlogic.gdx.math.MathUtils;

public class BannerAd extends AvatarActor {
    private r0.l_2 bannerView;
    /**
     * Set from the chosen ad's target before any image is shown; stays null when no ad with an
     * image was picked.
     */
    private String clickUrl;
    private int posX;
    private int posY;

    public BannerAd(int posX, int posY) {
        super(null);
        this.posX = posX;
        this.posY = posY;
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AdsLoader.rateApp(clickUrl);
                return true;
            }
        });
        setVisible(false);
        // The listener is added and the actor hidden before loading starts, because loadBanner can
        // reach showBanner synchronously on the cached path.
        loadBanner();
    }

    private void showBanner(q0.a_2 bannerImage) {
        // Every step must succeed before setVisible(true); an exception is passed to i0.i_2.a.d
        // and the actor stays hidden.
        try {
            bannerView = new r0.l_2(bannerImage);
            com.badlogic.gdx.graphics.g2d.n textureRegion = new com.badlogic.gdx.graphics.g2d.n(bannerView, bannerView.X(), bannerView.U());
            placeAt(textureRegion, posX, posY);
            setVisible(true);
        } catch (Exception ex) {
            i0.i_2.a.d("Acme-Ads", "Can't display banner ad", ex);
        }
    }

    private void loadBanner() {
        try {
            r_2 json = new r_2();
            String[] bannerIds = json.e(String[].class, Prefs.store.e("ads"));
            // select banner
            if (bannerIds != null && bannerIds.length > 0) {
                // MathUtils.random(n) includes n, so length - 1 keeps the index in range; with
                // three ids it draws 0, 1 or 2.
                String bannerId = bannerIds[MathUtils.random(bannerIds.length - 1)];
                // read banner ad from preferences
                AdInfo bannerInfo = json.e(AdInfo.class, Prefs.store.e("ad_" + bannerId));
                // if the ad has an image
                if (bannerInfo.imageUrl != null && bannerInfo.imageUrl.length() > 0) {
                    clickUrl = bannerInfo.target;
                    // get banner file handle
                    final q0.a_2 file = i0.i_2.e.d("ads/" + AdsLoader.fileNameOf(bannerInfo.imageUrl));
                    // if the file already exists
                    if (file.g()) {
                        showBanner(file);
                    } else {
                        // download the banner
                        p_2.a_2 request = new p_2.a_2("GET");
                        request.h(bannerInfo.imageUrl);
                        i0.i_2.f.b(request, new p_2.c_2() {
                            @Override
                            public void a(p_2.b_2 httpResponse) {
                                try {
                                    // write the downloaded image to the file handle
                                    final q0.a_2 bannerImage = i0.i_2.e.d("ads/" + AdsLoader.fileNameOf(bannerInfo.imageUrl));
                                    bannerImage.C(httpResponse.a(), false);
                                    // run on UI thread - we are in a listener thread at the moment
                                    i0.i_2.a.t(new Runnable() {
                                        @Override
                                        public void run() {
                                            // display the banner
                                            showBanner(bannerImage);
                                        }
                                    });
                                } catch (Exception ex) {
                                    i0.i_2.a.d("Acme-Ads", "Failed to process banner", ex);
                                }
                            }

                            @Override
                            public void b(Throwable t) {
                                i0.i_2.a.d("Acme-Ads", "Failed to download banner", t);
                            }
                        });
                    }
                }
            }
        } catch (Exception ex) {
            // Catches JSON parsing failures as well as a null bannerInfo; nothing is retried.
            i0.i_2.a.d("Acme-Ads", "Can't show banner ad", ex);
        }
    }

    /**
     * Does nothing until showBanner has created the view, so calling it before the image arrives
     * has no effect.
     */
    public void dispose() {
        if (bannerView != null) {
            bannerView.dispose();
        }
    }
}
