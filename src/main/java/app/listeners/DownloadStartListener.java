/*
 * Turns each WebView download request into a DownloadManager job for its URL and shows a short
 * toast. The mainwebview activity is kept only to reach the download service and to host the
 * toast.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.welriro.hindinewspapers.mainwebview;

public final class DownloadStartListener implements DownloadListener {

    public final mainwebview activity;

    public DownloadStartListener(mainwebview activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Lets the media scanner index the file once it is saved.
        request.allowScanningByMediaScanner();
        // The notification stays shown during and after the download.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast appears as soon as the job is queued, not when the download finishes.
        Toast.makeText(activity, "Downloading...", Toast.LENGTH_SHORT).show();
    }
}
