package makan.nava.how_stop_drinking.utils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the interstitial when the app starts; the detail and favourites screens show it on back
 * once it has loaded.
 */
public class Application extends android.app.Application {

    /**
     * Created in Application.onCreate, so it is null before that and shared by every screen
     * afterwards.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate() {
        super.onCreate();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AppConst.interstitialID);
        // Loading starts at app start so it may be ready by the first back press.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
