/*
 * Page viewer opened with a "url" extra. onCreate sets up a WebView, checks connectivity, and then
 * either loads the page or hides the view and starts ErrorPage. A WebViewClient ties the
 * pull-to-refresh spinner to page start and finish, back steps through web history before leaving,
 * and a banner ad built in code lives in a container until onDestroy releases it.
 */
package com.welriro.hindinewspapers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.listeners.WebViewRefreshListener;
import app.listeners.DownloadStartListener;

public class mainwebview extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    public AdView adView;

    @SuppressLint({"SetJavaScriptEnabled"})
    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainwebview);
        Toast.makeText(this, "Loading....Please Wait....", Toast.LENGTH_SHORT).show();

        webView = findViewById(R.id.webviewdefaultmw);
        swipeRefresh = findViewById(R.id.swipedefaultmw);

        // A plain client so links open inside the WebView; it is replaced further down by the
        // client that drives the spinner.
        webView.setWebViewClient(new WebViewClient());
        final WebSettings web = webView.getSettings();
        web.setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        web.setDomStorageEnabled(true);
        web.setUseWideViewPort(true);
        web.setSaveFormData(true);

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        web.setBuiltInZoomControls(true);
        web.setDisplayZoomControls(false);
        swipeRefresh.setOnRefreshListener(new WebViewRefreshListener(this));

        // Callers must put the address under the exact key "url".
        final String location = getIntent().getStringExtra("url");

        final ConnectivityManager mymanager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo mynetinfo = mymanager.getActiveNetworkInfo();
        // A null result (no active network) is treated the same as a network that is not
        // connected.
        if (!(mynetinfo != null && mynetinfo.isConnected())) {
            // Only hidden, not finished, so this activity stays under ErrorPage in the back stack.
            webView.setVisibility(View.INVISIBLE);
            final Intent errorIntent = new Intent(getApplicationContext(), ErrorPage.class);
            startActivity(errorIntent);
        } else {

            webView.loadUrl(location);
            // Shows the spinner right away for the first load; onPageFinished turns it off.
            swipeRefresh.setRefreshing(true);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                swipeRefresh.setRefreshing(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                swipeRefresh.setRefreshing(true);
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setDownloadListener(new DownloadStartListener(this));

        // The banner is built in code, attached to its container, and only then loaded.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        final LinearLayout adContainer = findViewById(R.id.banner_container2);
        adContainer.addView(adView);

        adView.loadAd();

    }

    @Override
    public final void onBackPressed() {
        // Goes back through pages visited in the WebView; back closes the activity only when no
        // earlier page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onDestroy() {

        adView.destroy();
        super.onDestroy();
    }

}
