package app.listeners;

import callbacks.InitCallback;

/**
 * Init callback that ignores the notification; onInit has no effect.
 */
public final class MainInitCallback implements InitCallback {

    @Override
    public final void onInit() {
        // Nothing to do here.
    }
}
