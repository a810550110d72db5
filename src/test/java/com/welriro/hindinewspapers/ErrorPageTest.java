/*
 * Presses back on ErrorPage and checks that it raises a non-cancelable alert with the
 * no-connection title, message and an Ok button instead of finishing. Ok closes the alert, and a
 * later back press builds and shows a new dialog rather than reshowing the old one.
 */
package com.welriro.hindinewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorPageTest {

    @Test
    public void backShowsTheErrorDialogAndOkDismissesIt() {
        final ErrorPage page = Robolectric.buildActivity(ErrorPage.class).setup().get();

        page.onBackPressed();
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back must not fall through to the default finish while the dialog is shown.
        assertFalse(page.isFinishing());
        assertEquals("Error!!!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("No Internet Connection....Please Turn On Your Internet Connection....& Open The App Again....",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button click dismisses through a message on the main looper, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        page.onBackPressed();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
