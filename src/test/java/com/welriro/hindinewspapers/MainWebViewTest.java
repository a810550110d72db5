/*
 * Opens mainwebview with a url extra, as the card listeners send it, and checks its start both
 * online and offline, pull to refresh, back through history and downloads. Robolectric's web view
 * fetches nothing, so page events are driven by hand and results are read from its shadow.
 */
package com.welriro.hindinewspapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebSettings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainWebViewTest {

    private static final String URL = "https://www.jagran.com/";

    /**
     * setup() runs create, start, postCreate, resume and visible, so whatever onCreate starts is
     * in place before the test reads it.
     */
    private ActivityController<mainwebview> open() {
        return Robolectric.buildActivity(mainwebview.class,
                new Intent(RuntimeEnvironment.getApplication(), mainwebview.class).putExtra("url", URL)).setup();
    }

    @Test
    public void onlineLoadsTheUrlWithSpinnerAndBanner() {
        final mainwebview activity = open().get();

        // Only the latest toast is returned, so no later toast may have replaced the loading one
        // during setup.
        assertEquals("Loading....Please Wait....", ShadowToast.getTextOfLatestToast());
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());
        final WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        assertTrue(settings.getBuiltInZoomControls());
        assertTrue(activity.swipeRefresh.isRefreshing());
        // false means the client leaves the load to the web view itself rather than handing the
        // address elsewhere.
        assertFalse(shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView, URL));
        // The spinner set at start must stay on until this callback, which the test invokes
        // itself.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, URL);
        assertFalse(activity.swipeRefresh.isRefreshing());

        // The banner must be the first child of banner_container2; anything else fails the cast.
        final AdView banner = (AdView) activity.<android.widget.LinearLayout>findViewById(R.id.banner_container2).getChildAt(0);
        assertTrue(banner.loaded);
    }

    @Test
    public void offlineHidesTheWebViewAndOpensErrorPage() {
        final ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before open(), so the device is already offline while the activity is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        final mainwebview activity = open().get();

        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        // Null shows that loadUrl was never called, not just that the page is hidden.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(ErrorPage.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        final mainwebview activity = open().get();
        // SwipeRefreshLayout has no public getter for its listener, so its private mListener field
        // is read by reflection. If the field is renamed, getDeclaredField throws
        // NoSuchFieldException.
        final Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);

        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeRefresh)).onRefresh();

        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
    }

    @Test
    public void backGoesThroughHistoryThenLeaves() {
        final mainwebview activity = open().get();
        // With two history entries, the first back press has an earlier page to return to and must
        // call goBack; the second finds none and finishes.
        shadowOf(activity.webView).pushEntryToHistory(URL);
        shadowOf(activity.webView).pushEntryToHistory("https://www.jagran.com/news");

        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadGoesToDownloadManager() {
        final mainwebview activity = open().get();

        // The arguments are url, user agent, content disposition, mime type and length; only the
        // url reaches the checks below.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("https://www.jagran.com/paper.pdf", "agent", "attachment", "application/pdf", 100);

        final DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        final DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("https://www.jagran.com/paper.pdf", shadowOf(request).getUri().toString());
        // The download's notification must show while running and remain once the download is
        // complete.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, shadowOf(request).getNotificationVisibility());
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
    }
}
