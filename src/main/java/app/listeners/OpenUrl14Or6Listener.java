/*
 * Opens one of two entries of the main activity's urls array in the mainwebview screen on click,
 * passing it as the "url" extra. The mode fixed at construction picks the entry: 0 gives urls[14],
 * anything else gives urls[6].
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

public final class OpenUrl14Or6Listener implements   View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public OpenUrl14Or6Listener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch(this.mode) {
            case 0: {
                Intent intent = new Intent(this.activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", this.activity.urls[14]);
                this.activity.startActivity(intent);
                break;
            }
            // Every nonzero mode lands here, so mode 1 and mode -2 both open urls[6].
            default: {
                Intent intent = new Intent(this.activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", this.activity.urls[6]);
                this.activity.startActivity(intent);
            }
        }
    }
}
