package app.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welriro.hindinewspapers.mainwebview;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final mainwebview webView;

    public WebViewRefreshListener(mainwebview webView) {
        this.webView = webView;
    }

    @Override
    public final void onRefresh() {
        // Pull-to-refresh reloads whatever page the screen's web view currently shows.
        webView.webView.reload();
    }
}
