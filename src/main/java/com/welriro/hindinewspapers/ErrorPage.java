/*
 * Shows the offline error layout and turns the back key into a non-cancelable alert dialog, so
 * pressing back shows the dialog instead of leaving the screen.
 */
package com.welriro.hindinewspapers;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DismissDialogListener;

public class ErrorPage extends AppCompatActivity
{

    public static final int DEFAULT_CODE = 0;

    /**
     * Never calls super, so back never finishes this activity; setCancelable(false) keeps taps
     * outside the dialog and back from dismissing it, leaving Ok as its only exit.
     */
    @Override
    public final void onBackPressed()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Error!!!");
        builder.setMessage("No Internet Connection....Please Turn On Your Internet Connection....& Open The App Again....");
        builder.setCancelable(false);

        builder.setPositiveButton("Ok", new DismissDialogListener());

        builder.create().show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_page);
    }
}
