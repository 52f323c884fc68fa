/*
 * Lists the audio rows of one heading from the local database, lets the user pick a vocalist in a
 * horizontal list, and plays, downloads, deletes or shares the selected rendition. The selected
 * Media in `media` is the state every handler shares: picking a vocalist replaces it, stamps the
 * heading name as its title and, through checkDownloadIcon, resets downloadReferenceKey and
 * downloadReference, which later clicks read. Downloads run through MediaDownloadManager, and each
 * download id is kept as a long preference keyed by the file path, so a restarted screen can find
 * a running download again. A receiver registered in onCreate and removed in onDestroy handles
 * finished downloads. Local files play through the bound service inherited from BaseAudioActivity,
 * while media not on disk is handed by its link to another app.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.VocalistAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.interfaces.OnAudioComplete;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.utils.MediaDownloadManager;
import com.telnero.salameraza.utils.SDCardManager;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.io.File;
import java.util.List;

/**
 * Shows one heading's audio renditions, one per vocalist. Every local file is named vocalId + "-"
 * + title + ".mp3" under Constants.MEDIA_PATH_MP3. The title is replaced by the heading name, so
 * vocal id 7 under heading "Salam" gives "7-Salam.mp3". That full path is also the preference key
 * for the download reference.
 */
public class AudioActivity extends BaseAudioActivity {

    private ImageView thumbnail;
    private ImageView imageMedia;
    private SeekBar seekBar;
    private TextView title;
    private TextView vocalName;

    /**
     * One field is shared by all three confirmation prompts; each OK or Cancel handler dismisses
     * whichever dialog was last assigned here.
     */
    private Dialog dialog;
    private TextView timer;

    private ImageView shLink;
    private ImageView shCont;
    private ImageView dnMedia;

    private RecyclerView recyclerVocalist;

    private DatabaseHelper db;
    private Media media;
    private List<Media> mediaList;

    /**
     * -1 means no known download, and isMediaDownloading skips any value below 0 without querying
     * the manager.
     */
    private long downloadReference = -1;
    /**
     * Full file path of the shown media, used as the preference key for its download id;
     * checkDownloadIcon and the download prompt both set it.
     */
    private String downloadReferenceKey;
    /**
     * Assigned only when a download is started.
     */
    private String mediaPath;

    /**
     * Lives only between onCreate and onDestroy; an intent without a download id extra reads as -1
     * and is ignored.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (-1 != downloadId) {
                downloadComplete(downloadId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);

        // Runs before checkDownloadIcon below, which queries download status through this manager.
        MediaDownloadManager.init(this);
        headerInitialize();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // Must run before the texts, icons and click listeners below, which all use views found
        // there.
        init();
        db = DatabaseHelper.getInstance(this);
        // A missing extra gives heading 0, and a missing name gives null, which string
        // concatenation turns into a title of "null", e.g. file "7-null.mp3".
        int headingId = getIntent().getIntExtra("headId", 0);
        final String headingName = getIntent().getStringExtra("headName");
        mediaList = db.getMedia(headingId, MediaType.AUDIO.getValue());
        // With no audio rows, media stays null, every click handler returns at its null check, and
        // the icons keep their layout defaults.
        if (mediaList.size() > 0) {
            media = mediaList.get(0);
            // Overwrites the row's title so every file name built later from getTitle uses the
            // heading name.
            media.setTitle(headingName);
            title.setText(headingName);
            vocalName.setText(media.getName());
            checkDownloadIcon(media);
        }
        recyclerVocalist = findViewById(R.id.recycler_horizontal);
        recyclerVocalist.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerVocalist.setLayoutManager(layoutManager);
        // The adapter's position indexes the same mediaList; a pick repeats the first-item setup
        // and refreshes the download icon and reference, but leaves any playing track running.
        recyclerVocalist.setAdapter(new VocalistAdapter(this, new AdapterClickListner() {
            @Override
            public void getPosition(int position) {
                media = mediaList.get(position);
                media.setTitle(headingName);
                title.setText(headingName);
                vocalName.setText(media.getName());
                checkDownloadIcon(media);
            }
        }, mediaList));

        dnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (media == null)
                    return;
                // Below API 23 the storage permission is granted at install; from 23 on it is
                // checked at run time, and a request only asks, so the user taps again after
                // granting.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    downloadMedia();
                } else {
                    if (checkPermission())
                        downloadMedia();
                    else
                        requestPermission();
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

        shCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (media == null)
                    return;
                // Sharing needs the file on disk; a streamed rendition cannot be shared as
                // content.
                if (!SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                    showToast("Please download media");
                } else
                    shareMediaContent(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3);
            }
        });

        imageMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (media == null)
                    return;
                // This checks the reference stored for the current media.
                if (isMediaDownloading(downloadReference))
                    showToast("Downloading");
                else {
                    // Downloaded files play in the app, anything else is streamed externally
                    // below.
                    if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                        // A different id from the service starts this file fresh; the same id
                        // means this file is loaded, so the tap only toggles it.
                        if (!getPlayingAudioId().equals(SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3))) {
                            startPlay(SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3));
                            // Without permission startPlay only asks for it, so the icon stays.
                            if (checkPermission())
                                imageMedia.setImageResource(R.drawable.pause);
                        } else {
                            // The icon is set to the state after the toggle: pause while playing,
                            // play while paused.
                            if (isPlaying()) {
                                playPause();
                                imageMedia.setImageResource(R.drawable.play);
                            } else {
                                playPause();
                                imageMedia.setImageResource(R.drawable.pause);
                            }
                        }
                    } else {
                        // Not on disk: online, the link opens in another app; offline, only a
                        // message is shown.
                        if (Utilities.isOnline(AudioActivity.this))
                            playMediaAudio(media.getLink());
                        else
                            showToast(getString(R.string.no_internet));
                    }
                }
            }
        });
    }

    /**
     * Three states, checked in this order: the reference stored under the file path is still
     * active, then the file exists, then neither. A missing preference reads as -1, which
     * isMediaDownloading treats as not downloading. The key and reference become those of the
     * shown media, so download, cancel and play act on it.
     */
    private void checkDownloadIcon(Media media) {
        downloadReferenceKey = SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3);
        downloadReference = Utilities.getLongPreference(this, downloadReferenceKey, -1);
        // isMediaDownloading may itself set the icon and clear the preference when the stored
        // download has ended; the branches below then set the final icon from the file's presence.
        if (isMediaDownloading(downloadReference)) {
            dnMedia.setImageResource(R.drawable.cancel_media);
        } else if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3)) {
            dnMedia.setImageResource(R.drawable.delete_media);
        } else {
            dnMedia.setImageResource(R.drawable.download);
        }
    }

    /**
     * Opens the link in whichever app handles it, so the in-app seek bar and timer are not used
     * for streamed media.
     */
    private void playMediaAudio(String link) {
        Intent vidIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        vidIntent.setDataAndType(Uri.parse(link), "video/mp4");
        startActivity(vidIntent);
    }

    /**
     * Same permission gate as downloading; when permission must be requested, nothing plays on
     * this tap.
     */
    private void startPlay(String path) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            playAudio(path);
        else {
            if (checkPermission()) {
                playAudio(path);
            } else {
                requestPermission();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so a background colour saved while this screen was hidden
        // shows on return.
        setMainBackground(AudioActivity.this);
    }

    private void setMainBackground(Context context) {

        GradientDrawable gradientDrawable;
        View v = findViewById(R.id.layout_back);
        // Set first so getBackground returns this resource's drawable; the cast below needs it to
        // inflate to a GradientDrawable, otherwise a ClassCastException is thrown.
        v.setBackgroundResource(R.drawable.layout_rounded_corners);

        gradientDrawable = (GradientDrawable) v.getBackground();
        int color = Utilities.getBackgroundColor(context);
        // A stored colour of 0 means none was chosen and gives white; any other value goes through
        // a hex string and back through Color.parseColor.
        if (color == 0)
            gradientDrawable.setColor(Color.WHITE);
        else
            gradientDrawable.setColor(Color.parseColor(Utilities.getHexColor(color)));
    }

    private void setLayout(String headName, String vocalist) {
        title.setText(headName);
    }

    /**
     * Looks up the views the handlers use and sets fonts: the title gets a script face loaded by
     * file name, the other texts the English faces.
     */
    private void init() {
        thumbnail = findViewById(R.id.equilzier);
        imageMedia = findViewById(R.id.imagePlay);
        seekBar = findViewById(R.id.seekbar);
        title = findViewById(R.id.tvHeading);
        vocalName = findViewById(R.id.tvVocalName);
        shLink = findViewById(R.id.shareLink);
        shCont = findViewById(R.id.shareContent);
        dnMedia = findViewById(R.id.downloadMedia);
        TextView heading = findViewById(R.id.headingScrren);
        heading.setTypeface(TypeFace.getEnglishBold(this));
        title.setTypeface(TypeFace.get(this, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        TextView vocalistText = findViewById(R.id.tvVocalist);
        vocalistText.setTypeface(TypeFace.getEnglishRegular(this));
        timer = findViewById(R.id.timer);
        timer.setTypeface(TypeFace.getEnglishRegular(this));
        vocalName.setTypeface(TypeFace.getEnglishRegular(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the registration in onCreate; unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(downloadReceiver);
    }

    /**
     * Adapts the shared header: search and menu are hidden and disabled, and the back icon is
     * shown and tied to onBackPressed.
     */
    private void headerInitialize() {
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);
        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);
        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Offline, nothing is prompted, even for deleting a local file. Online, one of three prompts
     * is chosen in the same order as checkDownloadIcon: an active download gives a cancel prompt,
     * an existing file a delete prompt, otherwise a download prompt.
     */
    private void downloadMedia() {
        if (Utilities.isOnline(this)) {
            if (isMediaDownloading(downloadReference)) {
                dialog = new Dialog(this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                ((TextView) dialog.findViewById(R.id.heading)).setText("Cancel");
                ((TextView) dialog.findViewById(R.id.text)).setText("Are you sure you want to cancel download?");
                Button buttonOk = dialog.findViewById(R.id.dialogButtonOK);
                Button buttonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Status is checked again because the download may have ended while the
                        // dialog was open; both branches cancel the id stored under the current
                        // key and then drop its reference if that preference exists.
                        if (isMediaDownloading(downloadReference)) {
                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(AudioActivity.this, downloadReferenceKey, -1));
                            if (Utilities.isLongPreference(AudioActivity.this, downloadReferenceKey))
                                MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(AudioActivity.this, downloadReferenceKey, -1));
                        } else {
                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(AudioActivity.this, downloadReferenceKey, -1));
                            if (Utilities.isLongPreference(AudioActivity.this, downloadReferenceKey))
                                MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(AudioActivity.this, downloadReferenceKey, -1));
                        }

                        // Cancelling also deletes any partial file and the download rows with flag
                        // 1 whose title matches the one addAudioDownload stored, e.g. "7-Salam".
                        deleteDownloadedFile(SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3));
                        for (Downloads row : FavoriteDBHelper.getInstance(getApplicationContext()).getDownloads(1, MediaType.AUDIO.getValue()))
                            if (row.getKalamTitle().equals(media.getVocalId() + "-" + media.getTitle()))
                                FavoriteDBHelper.getInstance(getApplicationContext()).deleteDownload(row.getId());
                        dnMedia.setImageResource(R.drawable.download);
                        showToast("Download cancelled");
                        dialog.dismiss();
                    }
                });
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                dialog = new Dialog(this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                ((TextView) dialog.findViewById(R.id.heading)).setText("Delete");
                ((TextView) dialog.findViewById(R.id.text)).setText("Are you sure you want to delete Audio?");
                Button buttonOk = dialog.findViewById(R.id.dialogButtonOK);
                Button buttonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes only the file; the icon then returns to download.
                        deleteDownloadedFile(SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3));
                        dnMedia.setImageResource(R.drawable.download);
                        dialog.dismiss();
                        showToast("Delete media");
                    }
                });
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                dialog = new Dialog(this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                ((TextView) dialog.findViewById(R.id.heading)).setText("Download");
                ((TextView) dialog.findViewById(R.id.text)).setText("Do you want to download video?");
                Button buttonOk = dialog.findViewById(R.id.dialogButtonOK);
                Button buttonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                buttonOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // File and status are checked again at confirm time, since either may have
                        // changed while the prompt was open.
                        if (!SDCardManager.isMediaDownloaded(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                            if (!isMediaDownloading(downloadReference)) {
                                String link = media.getLink();
                                mediaPath = SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3);
                                // The returned id is stored under the file path so
                                // checkDownloadIcon can find it later; the key is set before
                                // setLongPreference so both refer to the same path.
                                downloadReference = MediaDownloadManager.startDownload(media.getVocalId() + "-" + media.getTitle() + ".mp3", link, mediaPath);
                                downloadReferenceKey = mediaPath;
                                addAudioDownload(1);
                                dnMedia.setImageResource(R.drawable.cancel_media);
                                Utilities.setLongPreference(AudioActivity.this, downloadReferenceKey, downloadReference);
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
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        } else {
            // Shown for every tap while offline, whatever the media's state.
            showToast(getString(R.string.no_internet));
        }
    }

    /**
     * The icon changes only when the reference the manager holds for the current media's link
     * equals the finished id; the reference is removed and the toast shown for every id received,
     * including other vocalists' downloads.
     */
    private void downloadComplete(long downloadId) {
        if (media != null && MediaDownloadManager.getDownloadReference(media.getLink()) == downloadId) {
            dnMedia.setImageResource(R.drawable.delete_media);
        }
        MediaDownloadManager.removeDownloadReference(downloadId);
        showToast("Download Complete");
    }

    /**
     * Stores the row title without ".mp3" (e.g. "7-Salam") next to the full path; the cancel path
     * matches on that title.
     */
    private void addAudioDownload(int downloadFlag) {
        FavoriteDBHelper.getInstance(AudioActivity.this).addDownload(media.getVocalId() + "-" + media.getTitle(),
                media.getThumbnail(), SDCardManager.getMediaPath(media.getVocalId() + "-" + media.getTitle() + ".mp3", Constants.MEDIA_PATH_MP3), MediaType.AUDIO.getValue(), downloadFlag, media.getVocalId(), media.getName());
    }

    /**
     * Maps the manager's status string to a flag, e.g. id 42 with "status_running" gives true. An
     * id below 0 or an unlisted status gives false with no side effects. An ended download also
     * clears the stored reference and sets the icon, so this check can change the UI.
     */
    private boolean isMediaDownloading(long downloadReference) {
        boolean downloading = false;
        if (downloadReference > -1) {
            String status = MediaDownloadManager.checkStatus(downloadReference);
            switch (status) {
                case "status_successful":
                case "status_failed":
                case "status_empty":
                    // Finished, failed or empty downloads clear the reference stored under the
                    // current key. The cleanup runs only if such a preference exists, and only a
                    // successful one shows delete.
                    if (Utilities.isLongPreference(AudioActivity.this, downloadReferenceKey)) {
                        MediaDownloadManager.removeDownloadReference(Utilities.getLongPreference(AudioActivity.this, downloadReferenceKey, -1));
                        dnMedia.setImageResource(Constants.STATUS_SUCCESSFUL.equals(status) ? R.drawable.delete_media : R.drawable.download);
                    }
                    break;
                case "status_running":
                case "status_pending":
                case "status_paused":
                    downloading = true;
                    break;
            }
        }
        return downloading;
    }

    /**
     * Sent only to WhatsApp through setPackage, as a content uri of the app's FileProvider that the
     * receiver may read. The chooser title carries this package's store link.
     */
    private void shareMediaContent(String mediaName, String path) {
        String mediaPath = SDCardManager.getMediaPath(mediaName, path);
        Intent share = new Intent(Intent.ACTION_SEND);
        // The authority must match a FileProvider declared for this app, and getUriForFile throws
        // IllegalArgumentException for a path outside its configured roots.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", new File(mediaPath)));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("audio/mpeg");
        share.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(share, "share from \nhttps://play.google.com/store/apps/details?id=" + getPackageName()));
    }

    /**
     * Plain-text share of title, a fixed tagline and the remote link, sent straight to
     * startActivity so the system resolves the target.
     */
    private void shareMediaLink() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sendIntent.putExtra(Intent.EXTRA_TEXT, media.getTitle() + "\n An Inspiring Audio of Kalame-e-Ala Hazrat \n " + media.getLink());
        startActivity(sendIntent);
    }

    /**
     * Timer and seek bar are handed to the service before playback so it can update them; the
     * finish callback only shows a toast.
     */
    private void playAudio(String audioPath) {
        Log.d("PLAY_MEDIA_PATH", audioPath);
        setTimeCompleted(timer);
        setSeekBar(seekBar);
        playAudio(audioPath, new OnAudioComplete() {
            @Override
            public void onFinish() {
                showToast("Finish Media");
            }
        });
    }

    /**
     * Returns false when the file is absent or deletion fails; the callers ignore the result.
     */
    private boolean deleteDownloadedFile(String path) {
        boolean deleted = false;
        File downloadMediaFile = new File(path);
        if (downloadMediaFile.exists()) {
            deleted = downloadMediaFile.delete();
        }
        return deleted;
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * The answer arrives in onRequestPermissionsResult under Constants.REQUEST_PERMISSION_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a local flag is computed; nothing pending is started after a grant, so the user
        // repeats the tap.
        if (requestCode == Constants.REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0) {
                boolean permissionWriteExternalStorage = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Serves both as the gate for downloads and playback and to decide whether the pause icon is
     * shown after startPlay.
     */
    public boolean checkPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
