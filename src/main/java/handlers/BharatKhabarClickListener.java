/*
 * Click handler that holds its activity as a plain Object, casts it on each click and opens one
 * urls entry in the web view screen.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

/**
 * Opens mainwebview on the page stored at urls[35]; target must be the MainActivity. MainActivity
 * only ever passes mode 1.
 */
public final class BharatKhabarClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public BharatKhabarClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The constructor accepts a target of any type; one that is not a MainActivity fails only
        // on a tap, with ClassCastException.
        MainActivity activity = (MainActivity) target;
        Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
        intent.putExtra("url", activity.urls[35]);
        activity.startActivity(intent);
    }
}
