/*
 * Click handler that launches the web view screen with a fixed urls entry as its "url" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens the mainwebview screen on the page stored at urls[38]; urls must hold at least 39 entries.
 */
public final class HindiNews24ClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public HindiNews24ClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The application context only names the target class; the launch itself goes through the
        // activity, so no new-task flag is needed.
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        intent.putExtra("url", activity.urls[38]);
        activity.startActivity(intent);
    }
}
