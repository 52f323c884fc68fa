/*
 * Shows the videos under one heading and lets the user play, share, download, cancel or delete
 * them. onCreate reads the heading id and name from the launching intent, loads that heading's
 * video media from the database, shows the first item in a card and lists all items in a
 * horizontal list, where a tap replaces the shown item. The fields media, downloadReference and
 * downloadReferenceKey hold the shown item and its stored download id, and both the click handlers
 * and the download receiver read them. Download ids are kept in preferences keyed by the target
 * file path, and a receiver registered in onCreate and unregistered in onDestroy reacts to
 * finished downloads. Playing uses the local file through a FileProvider uri when it exists, and
 * otherwise the remote link.
 */
package com.telnero.salameraza.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.NamgmatAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.utils.MediaDownloadManager;
import com.telnero.salameraza.utils.SDCardManager;
import com.telnero.salameraza.utils.Utilities;

import java.io.File;
import java.util.List;

public class VideoActivity extends AppCompatActivity {

    /**
     * View references, all set by init(), which onCreate calls before anything reads them.
     */
    private ImageView thumbnail, imageMedia, shLink, shCont, dnMedia;
    private String mediaPath;
    private TextView title, vocalName;
    private DatabaseHelper db;
    private RecyclerView recyclerVocalist;
    private List<Media> mediaList;
    /**
     * Full target path of the shown media's video file, used as the preference key for its
     * download id. checkDownloadIcon sets it, and so does the start of a new download.
     */
    private String downloadReferenceKey;
    /**
     * The item shown in the card; it stays null while the list is empty, so every click handler
     * checks it first.
     */
    private Media media;
    /**
     * The last confirmation dialog opened; each branch of downloadMedia replaces it, and its
     * buttons dismiss whatever dialog is stored when they are clicked.
     */
    private Dialog dialog;
    /**
     * -1 means no download is stored for the shown media. isMediaDownloading treats any value of -1
     * or below as not downloading.
     */
    private long downloadReference = -1;

    /**
     * Receives DownloadManager completion broadcasts. A missing id extra reads as -1 and is
     * ignored.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (-1 != downloadId)
                downloadComplete(downloadId);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Runs before any other MediaDownloadManager call in this class; those calls come later,
        // from checkDownloadIcon and the click handlers.
        MediaDownloadManager.init(this);
        db = DatabaseHelper.getInstance(this);

        // Registered before the first download can start, so a completion is not missed while the
        // activity lives; onDestroy must unregister it exactly once.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        init();

        // A missing headId extra gives 0, which is then passed to the database query as the
        // heading id.
        int headId = getIntent().getIntExtra("headId", 0);
        final String headingName = getIntent().getStringExtra("headName");

        // get media from database
        mediaList = db.getMedia(headId, MediaType.VIDEO.getValue());

        //recycler which show list of vocalist while clicking vocalist name
        // video related to that vocalist or album will be played
        recyclerVocalist = findViewById(R.id.recycler_horizontal);
        // The list's size doesn't depend on its content, so the RecyclerView can skip relayout
        // when items change.
        recyclerVocalist.setHasFixedSize(true);
        recyclerVocalist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // With an empty list, media stays null, and the share, play and download handlers do
        // nothing.
        if (mediaList.size() > 0) {
            media = mediaList.get(0);
            // The title is replaced by the heading name, so every item under one heading shares
            // it. The file name becomes vocalId + "-" + title + ".mp4"; for example, id 7 under
            // heading "Naat" gives "7-Naat.mp4". Every place that builds this name must build it
            // the same way, or a downloaded file will not be found.
            media.setTitle(headingName);
            setLayout(headingName, media.getThumbnail());
            vocalName.setText(media.getName());

            checkDownloadIcon(media);

        }

        // The position is an index into mediaList. The title is overwritten as for the first item,
        // and checkDownloadIcon then reloads the stored download id for the new item, so later
        // download or cancel taps act on it and not on the previous one.
        recyclerVocalist.setAdapter(new NamgmatAdapter(this, new AdapterClickListner() {
            @Override
            public void getPosition(int position) {


                media = mediaList.get(position);
                media.setTitle(headingName);

                setLayout(headingName, media.getThumbnail());
                vocalName.setText(media.getName());

                checkDownloadIcon(media);
            }
        }, mediaList));

        // Below API 23 the storage permission is granted at install, so no runtime check is made;
        // above it, a missing permission only triggers the request.
        dnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (media == null)
                    return;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    downloadMedia();
                } else {
                    if (checkPermission()) {

                        downloadMedia();
                    } else {
                        requestPermission();
                    }
                }
            }
        });

        shLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media != null)
                    shareMediaLink();
            }
        });

        // Sharing the file needs the local copy; the same vocalId-title.mp4 name is used for the
        // existence check and for the path.
        shCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media == null)
                    return;
                if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4)) {
                    shareMediaContent(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4);
                } else {
                    showToast("Please download media");
                }
            }
        });

        imageMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media == null)
                    return;
                // Only the download stored for the shown media is checked. With -1 the check
                // falls through to the online test.
                if (isMediaDownloading(downloadReference)) {
                    showToast("Downloading");
                } else if (Utilities.isOnline(VideoActivity.this)) {


                    playMediaVideo(media);

                } else {
                    showToast(getString(R.string.no_internet));
                }

            }
        });

    }

    /**
     * Glide loads the thumbnail URL asynchronously into the card's image view; the heading text is
     * set at once.
     */
    private void setLayout(String headingName, String thumbnailUrl) {
        title.setText(headingName);
        Glide.with(this).load(thumbnailUrl).into(thumbnail);
    }


    /**
     * Runs on every return to the foreground, so the header state and the card color are applied
     * again each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        headerInitialize();
        setMainBackground(this);
    }

    //change background color of media layout card
    private void setMainBackground(Context context) {
        // Resetting the background resource gives the view the rounded shape drawable before the
        // cast; the cast only holds while that resource is a shape drawable.
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable shape = (GradientDrawable) view.getBackground();
        int color = Utilities.getBackgroundColor(context);
        // A stored color of 0 counts as unset and gives white; any other value is turned into a
        // hex string and parsed back into a color.
        if (color == 0) {
            shape.setColor(Color.WHITE);
        } else {
            shape.setColor(Color.parseColor(Utilities.getHexColor(color)));
        }
    }

    private void checkDownloadIcon(Media media) {

        // The preference key is the full target path of the video, and the stored value is the
        // download id. -1 comes back when no id was saved for this path. Both become the shown
        // media's, so download and cancel act on it.
        downloadReferenceKey = SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4);
        downloadReference = Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1);

        // The running-download check comes first, so an item still downloading shows cancel even
        // if a partial file exists. When the stored download has finished, isMediaDownloading sets
        // an icon itself, and the next branches then set it again from the file check.
        if (isMediaDownloading(downloadReference)) {
            dnMedia.setImageResource(R.drawable.cancel_media);
        } else if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4)) {
            dnMedia.setImageResource(R.drawable.delete_media);
        } else {
            dnMedia.setImageResource(R.drawable.download);
        }
    }

    /**
     * The authority passed to FileProvider must match the provider declared for the app, or
     * getUriForFile throws. setPackage limits the chooser to one target app.
     */
    private void shareMediaContent(String mediaTitle, String mediaType) {
        String path = SDCardManager.getMediaPath(mediaTitle, mediaType);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A content uri of the app's FileProvider, which the receiving app may read.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("video/mp4");
        intent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(intent, "share from \nhttps://play.google.com/store/apps/details?id=" + getPackageName()));
    }

    /**
     * The body is the title, a fixed line and the link, joined by newlines. For example, title
     * "Naat" and link L give "Naat\n An Inspiring Video of Kalame-e-Ala Hazrat \n L".
     */
    private void shareMediaLink() {
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        String mediaInfo = "An Inspiring Video of Kalame-e-Ala Hazrat";
        String shareBodyText = media.getTitle() + "\n " + mediaInfo + " \n " + media.getLink();
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
        startActivity(shareIntent);
    }


    private void playMediaVideo(Media media) {
        Intent intent;
        // A downloaded file is preferred over streaming. The local path goes through FileProvider
        // with a read grant. setFlags replaces all the intent's flags, so that grant is the only
        // flag set.
        if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4)) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File file = new File(SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4));
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", file);
            intent.setDataAndType(uri, "video/*");
            intent.resolveActivity(getPackageManager());
        } else {
            // Without a local copy, the remote link is opened as video/mp4, which is why the click
            // handler requires the device to be online first.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(media.getLink()));
            intent.setDataAndType(Uri.parse(media.getLink()), "video/mp4");
        }
        startActivity(intent);
    }

    //initialize views
    private void init() {
        thumbnail = findViewById(R.id.playImage);
        imageMedia = findViewById(R.id.playbtn);
        title = findViewById(R.id.tvHeading);
        vocalName = findViewById(R.id.tvVocalName);
        shLink = findViewById(R.id.shareLink);
        shCont = findViewById(R.id.shareContent);
        dnMedia = findViewById(R.id.downloadMedia);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; unregistering a receiver that is not registered
        // throws, so the two calls must stay one to one.
        unregisterReceiver(downloadReceiver);
    }


    /**
     * Every branch first requires a network connection, even cancel and delete. The state then
     * picks the dialog: a running download asks to cancel, an existing file asks to delete, and
     * otherwise it asks to download. All three dialogs use the same layout and can't be dismissed
     * by tapping outside.
     */
    private void downloadMedia() {
        if (Utilities.isOnline(VideoActivity.this)) {
            if (isMediaDownloading(downloadReference)) {

                dialog = new Dialog(VideoActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);

                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Cancel");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Are you sure you want to cancel download?");
                Button okButton = dialog.findViewById(R.id.dialogButtonOK);
                Button cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // State is checked again at click time because the download may finish
                        // while the dialog is open. Both branches cancel the id stored under
                        // downloadReferenceKey and remove that reference, so the outcome is the
                        // same either way.
                        if (isMediaDownloading(downloadReference)) {

                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1));

                            if (Utilities.isLongPreference(VideoActivity.this, downloadReferenceKey)) {
                                MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1));
                            }

                        } else {


                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1));

                            //delete stored download reference from shared preferences
                            if (Utilities.isLongPreference(VideoActivity.this, downloadReferenceKey)) {
                                MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1));
                            }
                        }
                        // The icon returns to download whichever branch ran.
                        dnMedia.setImageResource(R.drawable.download);

                        showToast("Download cancelled");

                        dialog.dismiss();
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            } else if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4)) {
                dialog = new Dialog(VideoActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);

                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Delete");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Are you sure you want to delete Video?");
                Button okButton = dialog.findViewById(R.id.dialogButtonOK);
                Button cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only the local file is removed. The path is rebuilt from the shown
                        // media, which can't change while the modal dialog is open.
                        String filePath = SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4);
                        deleteDownloadedFile(filePath);
                        dnMedia.setImageResource(R.drawable.download);
                        dialog.dismiss();
                        showToast("Delete media");

                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            } else {
                dialog = new Dialog(VideoActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);

                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Download");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Do you want to download video?");
                Button okButton = dialog.findViewById(R.id.dialogButtonOK);
                Button cancelButton = dialog.findViewById(R.id.dialogButtonCancel);
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Both conditions are checked again on OK, because the file or the
                        // download can change state between opening the dialog and tapping.
                        if (!SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4)) {
                            if (!isMediaDownloading(downloadReference)) {
                                String mediaLink = media.getLink();
                                mediaPath = SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4);
                                // startDownload returns the new download id. The key becomes the
                                // target path, the same key checkDownloadIcon builds, so a
                                // reopened screen finds the id.
                                downloadReference = MediaDownloadManager.startDownload(media.getVocalId() + "-" + media.getTitle() + ".mp4", mediaLink, mediaPath);
                                downloadReferenceKey = mediaPath;

                                // Records the download in the favorites database with status 1
                                // before the id is saved to preferences.
                                addVideoDownload(1);
                                dnMedia.setImageResource(R.drawable.cancel_media);
                                //store download reference to shared preferences
                                Utilities.setLongPreference(VideoActivity.this, downloadReferenceKey, downloadReference);
                                showToast("Download started");
                            } else {
                                showToast("Media is Downloading");
                            }

                        } else {
                            showToast("Media is Downloaded");
                        }

                        dialog.dismiss();
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialog.dismiss();
                    }
                });

                dialog.show();

            }


        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    private void downloadComplete(long downloadId) {
        // The icon changes only when the finished id matches the current media's reference. The
        // reference is removed and the toast shown for any completed id, also with no media.
        long downRef = media == null ? -1 : MediaDownloadManager.getDownloadReference(media.getLink());
        if (downRef == downloadId) {
            dnMedia.setImageResource(R.drawable.delete_media);

        }
        MediaDownloadManager.removeDownloadReference(downloadId);
        showToast("Download Complete");
    }

    /**
     * The stored name has no extension, for example "7-Naat", while the stored path ends in
     * "7-Naat.mp4". The record also holds the thumbnail, media type, status, vocal id and vocalist
     * name.
     */
    private void addVideoDownload(int status) {
        FavoriteDBHelper.getInstance(this).addDownload(media.getVocalId() + "-" + media.getTitle(), media.getThumbnail(), SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp4", Constants.MEDIA_PATH_MP4), MediaType.VIDEO.getValue(), status, media.getVocalId(), media.getName());

    }

    /* check download status*/
    private boolean isMediaDownloading(long downloadReference) {
        boolean isDownloading = false;
        if (downloadReference > -1) {
            String status = MediaDownloadManager.checkStatus(downloadReference);
            switch (status) {
                case "status_failed":

                case "status_successful":
                case "status_empty":
                    // On any finished status, including failure, the reference stored under
                    // downloadReferenceKey is removed and the icon switches to delete, or to
                    // download when the download did not succeed. So calling this check has side
                    // effects, not just a result.
                    if (Utilities.isLongPreference(VideoActivity.this,
                            downloadReferenceKey)) {
                        MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(VideoActivity.this, downloadReferenceKey, -1));
                        dnMedia.setImageResource(Constants.STATUS_SUCCESSFUL.equals(status) ? R.drawable.delete_media : R.drawable.download);
                    }
                    isDownloading = false;
                    break;
                case "status_running":

                case "status_paused":

                case "status_pending":

                    isDownloading = true;
                    break;
            }
        }
        return isDownloading;
    }

    //this method hide the options icons
    private void headerInitialize() {
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);
        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }

    //method for deleting downloaded file
    private boolean deleteDownloadedFile(String path) {
        // Returns false when the file doesn't exist; otherwise it returns the result of
        // File.delete().
        File file = new File(path);
        return file.exists() ? file.delete() : false;
    }

    private void showToast(String msg) {
        // The application context is used, so the toast doesn't depend on this activity staying
        // alive.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    private void requestPermission() {
        // The answer comes back through onRequestPermissionsResult with the same request code.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantResults) {
        // Only the code sent by requestPermission is handled. A grant doesn't start the download,
        // so the user taps download again.
        switch (requestcode) {
            case Constants.REQUEST_PERMISSION_CODE:
                if (grantResults.length > 0) {
                    int storagePermission = grantResults[0];
                }
                break;

        }
    }

    public boolean checkPermission() {
        // True only when write access to external storage is granted; the download handler calls
        // this only on API 23 and above.
        int storagePerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return storagePerm == PackageManager.PERMISSION_GRANTED;
    }


}
