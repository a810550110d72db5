/*
 * One handler class serves two targets. The mode, fixed at construction, picks between an entry of
 * the activity's urls and a constant job listing address, and both open in the web view screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens mainwebview on urls[10] for mode 0, or on the app's job updates page for any other mode.
 */
public final class DainikBhaskarClickListener implements View.OnClickListener {

    public static final String JOB_UPDATES_URL = "https://newsapp.example/search/label/jobs";

    public final int mode;
    public final MainActivity activity;

    public DainikBhaskarClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity.getApplicationContext(), mainwebview.class);
        // Only mode 0 reads urls[10]; any other value, such as 1 or -1, gives JOB_UPDATES_URL.
        intent.putExtra("url", this.mode == 0 ? this.activity.urls[10] : JOB_UPDATES_URL);
        this.activity.startActivity(intent);
    }
}
