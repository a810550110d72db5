/*
 * Runs one of three click actions, chosen by the mode fixed at construction. Modes 0 and 1 treat
 * the target as the main activity and open urls[15] or urls[7] in mainwebview under the "url"
 * extra. Any other mode treats the target as an a0_2 and flips the password transformation on its
 * field f, then calls q().
 */
package app.listeners;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.welriro.hindinewspapers.MainActivity;
import com.welriro.hindinewspapers.mainwebview;

import e5.a0_2;

public final class UrlOrPasswordToggleListener implements View.OnClickListener {

    public final int mode;

    /**
     * The runtime type must match the mode, MainActivity for 0 and 1 and a0_2 otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;

    public UrlOrPasswordToggleListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.mode) {

            case 0: {
                MainActivity activity = (MainActivity) target;
                Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", activity.urls[15]);
                activity.startActivity(intent);
                break;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Intent intent = new Intent(activity.getApplicationContext(), mainwebview.class);
                intent.putExtra("url", activity.urls[7]);
                activity.startActivity(intent);
                break;
            }
            default:
                a0_2 holder = (a0_2) this.target;

                // When f is null the click does nothing, and q() is not called.
                if (holder.f != null) {

                    // The cursor position is saved before the transformation changes and put back
                    // after it, so toggling leaves the cursor where it was.
                    int selectionEnd = holder.f.getSelectionEnd();

                    // Toggle between hidden and visible password text
                    holder.f.setTransformationMethod(holder.f != null
                            && holder.f.getTransformationMethod() instanceof PasswordTransformationMethod
                                ? null : PasswordTransformationMethod.getInstance());

                    // getSelectionEnd returns -1 when there is no selection, and then no position
                    // is restored.
                    if (selectionEnd >= 0) {
                        holder.f.setSelection(selectionEnd);
                    }

                    holder.q();
                }
        }
    }
}
