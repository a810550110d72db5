/*
 * Opens one of two entries of the main activity's urls array in the mainwebview screen on click,
 * passing it as the "url" extra. The mode fixed at construction picks the entry: 0 gives urls[9],
 * anything else gives urls[41].
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

public final class OpenUrl9Or41Listener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public OpenUrl9Or41Listener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch(this.mode) {
            case 0: {
                Intent intent = new Intent(this.activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", this.activity.urls[9]);
                this.activity.startActivity(intent);
                break;
            }
            // Every nonzero mode lands here, so mode 1 and mode -2 both open urls[41], which needs
            // at least 42 entries in urls.
            default: {
                Intent intent = new Intent(this.activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", this.activity.urls[41]);
                this.activity.startActivity(intent);
            }
        }
    }
}
