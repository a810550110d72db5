// Stand-in for the Mobile Ads SDK's process-wide settings manager: the initialization state that
// MainActivity checks and sets, and the client that it initializes.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import callbacks.InitCallback;

public final class MobileAdsSettingManager {

    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitCallback> pendingListeners = new ArrayList<>();
    public MobileAdsClient client;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new MobileAdsClient();
        }
    }

    public boolean getInitializationStatus() {
        synchronized (lock) {
            return initialized;
        }
    }

    public void initialize(Context context) {
        client.initialize();
    }
}
