// Stand-in for the OneSignal push service's entry point: it keeps the log levels, the context and
// the app id it is given, and contacts no server.
package com.onesignal;

import android.content.Context;

public final class p3_2 {

    public static int g;
    public static int f;
    public static Context context;
    public static String appId;

    public static void y(Context context) {
        p3_2.context = context.getApplicationContext();
    }

    public static void O(String appId) {
        p3_2.appId = appId;
    }
}
