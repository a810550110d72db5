package app.listeners;

import android.app.DownloadManager;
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
        // 1 keeps the notification shown during and after the download.
        request.setNotificationVisibility(1);
        ((DownloadManager) webView.getSystemService("download")).enqueue(request);
        Toast.makeText(webView, "Downloading...", 0).show();
    }
}
