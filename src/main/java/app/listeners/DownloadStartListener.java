package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.welriro.hindinewspapers.mainwebview;

public final class DownloadStartListener implements DownloadListener {

    public final mainwebview webView;

    public DownloadStartListener(mainwebview webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Every download goes to the system DownloadManager; user agent, disposition, mime type
        // and length are ignored.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        // The notification stays shown during and after the download.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) webView.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        Toast.makeText(webView, "Downloading...", Toast.LENGTH_SHORT).show();
    }
}
