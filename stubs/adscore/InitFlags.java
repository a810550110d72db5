// Stand-in for the Mobile Ads SDK's in-memory start-up flags.
package adscore;

public final class InitFlags {

    public static final Flag backgroundInit = new Flag("backgroundInit");
    public static final Flag deferredInit = new Flag("deferredInit");
}
