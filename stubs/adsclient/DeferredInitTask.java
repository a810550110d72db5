// Stand-in for the Mobile Ads SDK's deferred start-up task: the same work as BackgroundInitTask,
// queued on the serial executor.
package adsclient;

import android.content.Context;

import callbacks.InitCallback;

public final class DeferredInitTask extends BackgroundInitTask {

    public DeferredInitTask(MobileAdsSettingManager manager, Context context, InitCallback callback) {
        super(manager, context, callback);
    }
}
