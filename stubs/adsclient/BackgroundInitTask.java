// Stand-in for the Mobile Ads SDK's start-up task: initializes the manager with the context.
package adsclient;

import android.content.Context;

import callbacks.InitCallback;

public class BackgroundInitTask implements Runnable {

    public final MobileAdsSettingManager manager;
    public final Context context;

    public BackgroundInitTask(MobileAdsSettingManager manager, Context context, InitCallback callback) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
