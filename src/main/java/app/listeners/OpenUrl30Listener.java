/*
 * Opens the main activity's urls[30] in the mainwebview screen whenever the view is clicked.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

public final class OpenUrl30Listener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenUrl30Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        // The entry is read at click time and sent under the "url" key, so urls needs at least 31
        // entries.
        intent.putExtra("url", activity.urls[30]);
        activity.startActivity(intent);
    }
}
