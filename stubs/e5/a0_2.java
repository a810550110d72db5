// Stand-in for a text-field library's password end-icon holder: its EditText, and q(), where the
// library refreshes its end icon after a toggle.
package e5;

import android.widget.EditText;

public class a0_2 {

    public EditText f;

    public void q() {
        f.refreshDrawableState();
    }
}
