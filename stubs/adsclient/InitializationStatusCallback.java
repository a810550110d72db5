// Stand-in for the Mobile Ads SDK's initialization status callback: marks the manager
// initialized and tells each waiting listener once.
package adsclient;

import callbacks.InitCallback;

public final class InitializationStatusCallback {

    public final MobileAdsSettingManager manager;

    public InitializationStatusCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            for (InitCallback listener : manager.pendingListeners) {
                listener.onInit();
            }
            manager.pendingListeners.clear();
        }
    }
}
