/*
 * Click handler that opens one fixed urls entry in the web view screen, reading it afresh on every
 * click.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens the mainwebview screen on the page stored at urls[37]; urls must hold at least 38 entries.
 */
public final class KrishakJagatClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public KrishakJagatClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        // An index past the array's end throws ArrayIndexOutOfBoundsException here, at click time,
        // not when the handler is built.
        intent.putExtra("url", activity.urls[37]);
        activity.startActivity(intent);
    }
}
