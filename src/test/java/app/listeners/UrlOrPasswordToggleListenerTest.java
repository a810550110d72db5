/*
 * Checks that the toggle listener, built with mode 2 around an a0_2 whose f is an EditText, masks
 * the text on one click and unmasks it on the next, keeping the cursor each time.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import e5.a0_2;

@RunWith(RobolectricTestRunner.class)
public class UrlOrPasswordToggleListenerTest {

    @Test
    public void togglesPasswordVisibilityKeepingTheCursor() {
        final a0_2 holder = new a0_2();
        holder.f = new EditText(RuntimeEnvironment.getApplication());
        holder.f.setText("secret");
        // The cursor sits at 3 inside the six-letter text, so a jump to 0 or 6 after a toggle
        // would fail the checks.
        holder.f.setSelection(3);
        final UrlOrPasswordToggleListener toggle = new UrlOrPasswordToggleListener(2, holder);

        toggle.onClick(holder.f);
        assertTrue(holder.f.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, holder.f.getSelectionEnd());

        toggle.onClick(holder.f);
        // Unmasking clears the transformation to null rather than installing another one.
        assertNull(holder.f.getTransformationMethod());
        assertEquals(3, holder.f.getSelectionEnd());

        // Without an EditText nothing happens, and q(), which needs one, is not reached.
        new UrlOrPasswordToggleListener(2, new a0_2()).onClick(null);
    }
}
