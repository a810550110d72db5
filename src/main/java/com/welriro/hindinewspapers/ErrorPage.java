package com.welriro.hindinewspapers;

import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.b_2;

import app.listeners.DismissDialogListener;

public class ErrorPage extends AppCompatActivity
{

    public static final int DEFAULT_CODE = 0;

    /**
     * Back never calls super, so it cannot close this page. Each press only builds and shows a new
     * dialog, whose button goes to DismissDialogListener.
     */
    @Override
    public final void onBackPressed()
    {
        final b_2.a_2 builder = new b_2.a_2(this);
        final AlertController.b_2 ad = builder.a;
        ad.d = "Error!!!";
        ad.f = "No Internet Connection....Please Turn On Your Internet Connection....& Open The App Again....";
        ad.i = false;
        
        ad.g = "Ok";
        ad.h = new DismissDialogListener();
        
        builder.a().show();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_page);
    }
}
