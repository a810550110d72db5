/*
 * Opens the main activity's urls[17] in the mainwebview screen whenever the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

public final class OpenUrl17Listener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenUrl17Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        // The entry is read at click time and sent under the "url" key, so urls needs at least 18
        // entries.
        intent.putExtra("url", activity.urls[17]);
        activity.startActivity(intent);
    }
}
