// Stand-in for Play Services ads, which have no server here: the banner sizes that the app asks for.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize SMART_BANNER = new AdSize();
}
