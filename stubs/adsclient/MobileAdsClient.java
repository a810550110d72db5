// Stand-in for the Mobile Ads SDK's client to its ad service: no service is contacted, so
// initializing completes at once and calls the initialization callback back.
package adsclient;

import adscore.AdapterCreator;

public final class MobileAdsClient {

    public InitializationStatusCallback initializationCallback;
    public AdapterCreator adapterCreator;

    public void setInitializationCallback(InitializationStatusCallback callback) {
        this.initializationCallback = callback;
    }

    public void setAdapterCreator(AdapterCreator creator) {
        this.adapterCreator = creator;
    }

    public void initialize() {
        initializationCallback.onInitializationComplete();
    }
}
