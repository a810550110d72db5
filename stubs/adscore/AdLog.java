// Stand-in for the Mobile Ads SDK's logger: writes to android.util.Log.
package adscore;

import android.util.Log;

public final class AdLog {

    public static final String TAG = "Ads";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
