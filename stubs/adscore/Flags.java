// Stand-in for the Mobile Ads SDK's stored flags: read from the app's SharedPreferences, one
// boolean per flag name, false when absent.
package adscore;

import android.content.Context;
import android.content.SharedPreferences;

import adsclient.ClientSingletons;

public final class Flags {

    public static final String PREFERENCES = "ads_flags";

    public static final Flag initOnBackgroundThread = new Flag("initOnBackgroundThread");

    public static void initialize(Context context) {
        final SharedPreferences stored = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        ClientSingletons.instance.flagStore.put(initOnBackgroundThread,
                stored.getBoolean(initOnBackgroundThread.name, false));
    }
}
