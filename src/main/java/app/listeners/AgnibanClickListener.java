/*
 * Click handler that starts the web view screen with one urls entry under the "url" extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens the mainwebview screen on the page stored at urls[36]; urls must hold at least 37 entries.
 */
public final class AgnibanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AgnibanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        // The entry is read at each click, not at construction, so later changes to urls are seen.
        intent.putExtra("url", activity.urls[36]);
        activity.startActivity(intent);
    }
}
