/*
 * Reports the running platform as a display name or as boolean checks, and opens the developer's
 * store page; every method reads i_2.a.getType().
 */
package app.assets;

import i0.i_2;

public class Platforms {
    /**
     * Maps each platform type to a label; AdsLoader lowercases it into the feed path, so WebGL
     * yields web (html).
     */
    public static String getPlatformName() {
        switch (i_2.a.getType()) {
            case Android:
                return ("Android");
            case iOS:
                return ("iOS");
            case Desktop:
                return ("Desktop");
            case WebGL:
                return ("Web (HTML)");
            case HeadlessDesktop:
                return ("Headless (Desktop)");
            default:
                return ("Unknown");
        }
    }

    /**
     * Android and iOS open their own store links and other platforms do nothing; if opening
     * throws, a web store link is tried in the catch block, so a second failure propagates to the
     * caller.
     */
    public static void openDeveloperPage() {
        try {
            if (Platforms.isAndroid()) {
                i_2.f.a("market://search?q=pub:Lumo+Games");
            } else if (Platforms.isIos()) {
                i_2.f.a("https://itunes.apple.com/us/developer/lumo-games/id0000000000");
            }
        } catch (Exception e) {
            i_2.f.a("https://play.google.com/store/apps/developer?id=Lumo+Games");
        }
    }

    public static boolean isAndroid() {
        return i_2.a.getType() == i0.c_2.a_2.Android;
    }

    public static boolean isDesktop() {
        return i_2.a.getType() == i0.c_2.a_2.Desktop;
    }

    public static boolean isIos() {
        return i_2.a.getType() == i0.c_2.a_2.iOS;
    }
}
