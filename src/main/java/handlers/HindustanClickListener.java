/*
 * Click handler that stores its target untyped; each click casts it to MainActivity and starts the
 * web view screen on urls[2] through the "url" extra.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens mainwebview on the page stored at urls[2]; target must be the MainActivity. MainActivity
 * only ever passes mode 1.
 */
public final class HindustanClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public HindustanClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = (MainActivity) target;
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        // If urls is still null when the card is tapped, this throws NullPointerException.
        intent.putExtra("url", activity.urls[2]);
        activity.startActivity(intent);
    }
}
