/*
 * Wraps the system DownloadManager in static methods, and init must run first because every other
 * call uses the service it fetches. startDownload enqueues a file and records its id under the
 * URL. Later code can then look the id up by URL, query its state with checkStatus, cancel it, or
 * forget it. The URL map lives only in memory, so it is empty again after the process restarts.
 */
package com.telnero.salameraza.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telnero.salameraza.constants.Constants;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Static front of Android's DownloadManager. It remembers which download id belongs to which URL
 * and reports a download's state as one of the Constants.STATUS_* tags.
 */
public class MediaDownloadManager {

    private static DownloadManager downloadManager;
    /**
     * Keyed by URL, so starting the same URL again replaces the earlier id.
     */
    private static Map<String, Long> references = new HashMap<>();

    public static void init(Context context) {
        // The application context is used so the stored service does not hold on to a screen.
        downloadManager = (DownloadManager) context.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Enqueues url to the file at path and returns the download id.
     */
    public static long startDownload(String title, String url, String path) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        // The destination is a file URI built from path, so the download lands at exactly that
        // path.
        request.setDestinationUri(Uri.fromFile(new File(path)));
        long id = downloadManager.enqueue(request);
        references.put(url, id);
        return id;
    }

    public static void cancelDownload(long id) {
        // Does not touch references; the mapping is dropped with removeDownloadReference.
        downloadManager.remove(id);
    }

    /**
     * An id the DownloadManager does not know gives STATUS_EMPTY.
     */
    public static String checkStatus(long id) {
        // Starts as STATUS_EMPTY, so a missing row or a code not in the switch both return it.
        String status = Constants.STATUS_EMPTY;
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor.moveToFirst()) {
            switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_PENDING:
                    status = Constants.STATUS_PENDING;
                    break;
                case DownloadManager.STATUS_RUNNING:
                    status = Constants.STATUS_RUNNING;
                    break;
                case DownloadManager.STATUS_PAUSED:
                    status = Constants.STATUS_PAUSED;
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    status = Constants.STATUS_SUCCESSFUL;
                    break;
                case DownloadManager.STATUS_FAILED:
                    status = Constants.STATUS_FAILED;
                    break;
            }
        }
        // Closed on both paths before returning.
        cursor.close();
        return status;
    }

    /**
     * Returns -1 when no download was started for url.
     */
    public static long getDownloadReference(String url) {
        Long id = references.get(url);
        // A missing key gives null, so the unboxing is guarded.
        return id == null ? -1 : id;
    }

    public static void removeDownloadReference(long id) {
        // Removes the first map entry whose value equals id, which also drops its URL key; id is
        // boxed to a Long so the comparison matches.
        references.values().remove(id);
    }
}
