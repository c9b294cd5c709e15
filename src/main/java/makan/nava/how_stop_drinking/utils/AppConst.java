package makan.nava.how_stop_drinking.utils;

/**
 * Ad unit ids (Google's sample units).
 */
public class AppConst {

    public static final String bannerID = "ca-app-pub-3940256099942544/6300978111";
    /**
     * Read once by Application when the process starts.
     */
    public static final String interstitialID = "ca-app-pub-3940256099942544/1033173712";
}
