/*
 * Reloads the mainwebview activity's webView each time the user pulls to refresh.
 */
package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welriro.hindinewspapers.mainwebview;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept so each refresh reaches the activity's current webView field.
     */
    public final mainwebview activity;

    public WebViewRefreshListener(mainwebview activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.webView.reload();
    }
}
