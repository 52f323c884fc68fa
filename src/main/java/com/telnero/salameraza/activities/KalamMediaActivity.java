/*
 * Shows one program from a shared list, with audio and video tabs, a horizontal picker of all
 * programs, and buttons to play, download, delete, cancel and share its media. onCreate reads the
 * current program and the full list from the AppListMediaResponse singleton and builds a parallel
 * Media list. tabHost then sets typeOfMedia, the visible panel and the picker adapter, and picking
 * an item replaces program and refreshes the header and download icon. Download state is a long
 * preference keyed by the local file path, holding the DownloadManager id, plus
 * MediaDownloadManager's reference map; checkDownloadIcon, isMediaDownloading and downloadMedia
 * all read that key. A download-complete receiver lives from onCreate to onDestroy, and permission
 * results route back to either playing or downloading.
 */
package com.telnero.salameraza.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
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
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.NamgmatAdapter;
import com.telnero.salameraza.adapters.VocalistAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.interfaces.OnAudioComplete;
import com.telnero.salameraza.models.AppListMediaResponse;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.utils.MediaDownloadManager;
import com.telnero.salameraza.utils.SDCardManager;
import com.telnero.salameraza.utils.TypeFace;
import com.telnero.salameraza.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KalamMediaActivity extends BaseAudioActivity {

    private TextView title;
    private ImageView thumbnailAudio, thumbnailVideo, audioMedia, videoMedia, btnAudio, btnVideo;
    private RecyclerView recyclerVocalist;
    private ImageView shLink, shCont, dnMedia;
    /**
     * Every program from the singleton; getProgram searches it to turn a picked Media back into a
     * program.
     */
    private List<AppListMediaResponse> programList;
    /**
     * Built from programList in the same order, so an adapter position indexes it directly; stays
     * null when programList is null.
     */
    private List<Media> mediaList;
    private RelativeLayout tabAudio, tabVideo;
    private SeekBar seekBar;
    private TextView timer;
    private TextView tvVocalist;
    /**
     * The program currently shown; every button handler reads it at tap time, so a pick in the
     * picker redirects all later actions.
     */
    private AppListMediaResponse program;
    private Media media;
    private String mediaPath;
    /**
     * DownloadManager id for the current program and tab, or -1 when none is stored;
     * checkDownloadIcon reloads it from preferences on each tab switch or pick.
     */
    private long downloadReference = -1;
    private Dialog dialog;
    /**
     * Holds a MediaType value; it is 0 until tabHost runs, and every audio-or-video choice below
     * compares against it.
     */
    private int typeOfMedia = 0;
    /**
     * Preference key, the local file path, of the last download started here; it is set only when
     * downloadMedia starts a download, and isMediaDownloading's cleanup branch reads it.
     */
    private String downloadReferenceKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalam_media);

        // MediaDownloadManager must be ready before tabHost at the end of setup, because
        // checkDownloadIcon queries download status through it.
        MediaDownloadManager.init(this);
        // Paired with unregisterReceiver in onDestroy, so completion toasts and icon changes
        // arrive only while this screen exists.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        // init fills every view field; setLayout, tabHost and the listeners below all dereference
        // those fields, so it has to come first.
        init();
        headerInitialize();
        Intent i = getIntent();

        // programList may be null, which leaves mediaList null, while program is used right away
        // by setLayout and the listeners.
        programList = AppListMediaResponse.getInstance().getCompleteModel();
        program = AppListMediaResponse.getInstance().getModel();


        // The caller chooses the opening tab through the "value" extra; when it is absent the
        // audio tab opens.
        int value = i.getIntExtra("value", MediaType.AUDIO.getValue());
        recyclerVocalist = findViewById(R.id.recycler_horizontal);
        recyclerVocalist.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerVocalist.setLayoutManager(layoutManager);

        setLayout(program.getNameInNative(), program.getThumbnailUrl());
        if (programList != null) {
            mediaList = getMediaList(programList);
        }

        // Runs after mediaList is built, because the adapter it creates is handed that list.
        tabHost(value);

        btnAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabHost(MediaType.AUDIO.getValue());
            }
        });
        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabHost(MediaType.VIDEO.getValue());
            }
        });

        dnMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Below Android M storage permission is granted at install, so the download starts
                // without a runtime check.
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
                shareMediaLink();
            }
        });

        shCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a local copy can be shared as content; the file name is the native name
                // plus ".mp3" or ".mp4", matching the name downloadMedia writes.
                if (MediaType.AUDIO.getValue() == typeOfMedia) {
                    if (SDCardManager.isMediaDownloaded(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                        shareMediaContent(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3);
                    } else {
                        showToast("Please download media");
                    }
                } else {
                    if (SDCardManager.isMediaDownloaded(program.getNameInNative() + ".mp4", Constants.MEDIA_PATH_MP4)) {
                        shareMediaContent(program.getNameInNative() + ".mp4", Constants.MEDIA_PATH_MP4);
                    } else {
                        showToast("Please download media");
                    }
                }
            }
        });

        audioMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Three cases in order: a running download only toasts, a downloaded file plays
                // locally, anything else streams through an external app when online.
                if (isMediaDownloading(downloadReference)) {
                    showToast("Downloading");
                } else if (SDCardManager.isMediaDownloaded(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3)) {
                    // A different path from the one BaseAudioActivity reports as playing starts
                    // fresh playback; the same path toggles pause and play and swaps the icon to
                    // match.
                    if (!getPlayingAudioId().equals(SDCardManager.getMediaPath(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3))) {
                        startPlay(SDCardManager.getMediaPath(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3));
                        // Without permission startPlay only asks for it, so the icon stays.
                        if (checkPermission())
                            audioMedia.setImageResource(R.drawable.pause);
                    } else {
                        if (isPlaying()) {
                            playPause();
                            audioMedia.setImageResource(R.drawable.play);
                        } else {
                            playPause();
                            audioMedia.setImageResource(R.drawable.pause);
                        }
                    }
                } else {
                    // Without a local file the remote audio URL is handed to another app instead
                    // of the in-screen player.
                    if (Utilities.isOnline(KalamMediaActivity.this)) {
                        playMediaAudio(program.getAudioUrl());
                    } else {
                        showToast(getString(R.string.no_internet));
                    }
                }
            }
        });

        videoMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The program is passed as it is at tap time, so a prior pick in the picker is
                // honoured.
                playMediaVideo(program);
            }

        });
    }

    /**
     * Chooses the download button icon in a fixed order: a download still in progress shows
     * cancel, an existing file shows delete, otherwise download. It also reloads downloadReference
     * from the preference keyed by the local path, with -1 when nothing is stored. Example: on the
     * audio tab for a program named N, the key is getMediaPath("N.mp3", MEDIA_PATH_MP3).
     */
    private void checkDownloadIcon(AppListMediaResponse program) {
        String folderPath;
        if (MediaType.AUDIO.getValue() == typeOfMedia) {
            folderPath = Constants.MEDIA_PATH_MP3;
        } else {
            folderPath = Constants.MEDIA_PATH_MP4;
        }
        String extension;
        if (MediaType.AUDIO.getValue() == typeOfMedia) {
            extension = ".mp3";
        } else {
            extension = ".mp4";
        }

        downloadReference = Utilities.getLongPreference(this, SDCardManager.getMediaPath(program.getNameInNative() + extension, folderPath), -1);
        // A stored -1 skips the status query inside isMediaDownloading, so a program never
        // downloaded falls through to the file check.
        if (isMediaDownloading(downloadReference)) {
            dnMedia.setImageResource(R.drawable.cancel_media);
        } else if (SDCardManager.isMediaDownloaded(program.getNameInNative() + extension, folderPath)) {
            dnMedia.setImageResource(R.drawable.delete_media);
        } else {
            dnMedia.setImageResource(R.drawable.download);
        }
    }

    /**
     * Plays a local file through BaseAudioActivity's player; on Android M and later it first needs
     * storage permission.
     */
    private void startPlay(final String path) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            playAudio(path);
        } else {
            if (checkPermission()) {
                playAudio(path);
            } else {
                // Request code 2 makes a grant continue with playing, not with downloadMedia.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so a background colour changed on another screen shows on
        // return.
        setMainBackground(this);
    }

    /**
     * Resets the background to the rounded-corner drawable and tints it, which requires that
     * drawable to be a GradientDrawable for the cast. A stored colour of 0 means white; any other
     * value is turned into a hex string and parsed by Color.parseColor.
     */
    private void setMainBackground(Context context) {
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable shape = (GradientDrawable) view.getBackground();

        int currentTheme = Utilities.getBackgroundColor(context);
        if (currentTheme == 0) {
            shape.setColor(Color.WHITE);
        } else {
            String color = Utilities.getHexColor(currentTheme);
            shape.setColor(Color.parseColor(color));
        }

    }

    /**
     * Opens the video file in an external player. From Android N a FileProvider content URI is
     * used with a read grant, older versions get a plain file URI, and a missing player shows a
     * toast.
     */
    private void videoPlay() {
        Intent videoIntent = null;
        try {
            File file = new File(SDCardManager.getMediaPath(program.getNameInNative(), Constants.MEDIA_PATH_MP4));
            videoIntent = new Intent(Intent.ACTION_VIEW);
            videoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri fileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fileUri = FileProvider.getUriForFile(KalamMediaActivity.this, "com.telnero.salameraza.provider", file);
            } else {
                fileUri = Uri.fromFile(file);
            }
            videoIntent.setDataAndType(fileUri, "video/*");
            startActivity(videoIntent);
        } catch (ActivityNotFoundException e) {
            showToast("MP4 player not install ...");
        }

    }

    /**
     * Hides the shared header's search and menu and shows a back control that calls onBackPressed.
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
     * Both branches do the same steps and differ only in tab images, share icon, visible panel and
     * adapter class. typeOfMedia is set before checkDownloadIcon because that method picks the
     * folder and extension from it. Each adapter's click maps the position into mediaList, finds
     * the matching program by thumbnail, then refreshes the header and icon.
     */
    private void tabHost(int mediaType) {
        if (mediaType == MediaType.AUDIO.getValue()) {
            btnAudio.setImageResource(R.drawable.tab_hover_audio);
            btnVideo.setImageResource(R.drawable.tab_video);
            shCont.setImageResource(R.drawable.share_audio);
            tabAudio.setVisibility(View.VISIBLE);
            tabVideo.setVisibility(View.GONE);
            typeOfMedia = mediaType;
            checkDownloadIcon(program);
            // The adapter reports a position into mediaList; mediaList must be non-null by the
            // time an item is tapped.
            recyclerVocalist.setAdapter(new VocalistAdapter(KalamMediaActivity.this, new AdapterClickListner() {
                @Override
                public void getPosition(int position) {
                    program = getProgram(mediaList.get(position));
                    setLayout(program.getNameInNative(), program.getThumbnailUrl());
                    checkDownloadIcon(program);
                }
            }, mediaList));
        } else {
            btnAudio.setImageResource(R.drawable.tab_audio);
            btnVideo.setImageResource(R.drawable.tab_hover_video);
            shCont.setImageResource(R.drawable.share_video);
            tabAudio.setVisibility(View.GONE);
            tabVideo.setVisibility(View.VISIBLE);

            typeOfMedia = mediaType;
            checkDownloadIcon(program);
            recyclerVocalist.setAdapter(new NamgmatAdapter(KalamMediaActivity.this, new AdapterClickListner() {
                @Override
                public void getPosition(int position) {
                    program = getProgram(mediaList.get(position));
                    setLayout(program.getNameInNative(), program.getThumbnailUrl());
                    checkDownloadIcon(program);
                }
            }, mediaList));
        }

    }

    /**
     * Binds every view field and sets typefaces; nothing else in this class assigns these fields.
     */
    private void init() {
        thumbnailAudio = findViewById(R.id.equilzier);
        thumbnailVideo = findViewById(R.id.playImage);
        audioMedia = findViewById(R.id.audioPlay);
        videoMedia = findViewById(R.id.videoPlay);
        title = findViewById(R.id.tvHeading);
        // The heading uses a bundled font loaded from assets through TypeFace.
        title.setTypeface(TypeFace.get(KalamMediaActivity.this, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf"));
        shLink = findViewById(R.id.shareLink);
        shCont = findViewById(R.id.shareContent);
        dnMedia = findViewById(R.id.downloadMedia);
        btnAudio = findViewById(R.id.btn_audio);
        btnVideo = findViewById(R.id.btn_video);
        tabAudio = findViewById(R.id.div_audio);
        tabVideo = findViewById(R.id.div_video);
        seekBar = findViewById(R.id.seekbar);
        timer = findViewById(R.id.timer);
        timer.setTypeface(TypeFace.getEnglishRegular(this));
        tvVocalist = findViewById(R.id.tvVocalist);
        tvVocalist.setTypeface(TypeFace.getEnglishBold(this));
    }

    /**
     * Both thumbnails get the same image, so switching tabs shows the same artwork without another
     * load.
     */
    private void setLayout(String heading, String thumb) {
        title.setText(heading);
        Glide.with(this).load(thumb).into(thumbnailAudio);
        Glide.with(this).load(thumb).into(thumbnailVideo);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(downloadReceiver);
    }


    /**
     * Reacts to DownloadManager completion broadcasts; -1 is the fallback when the id extra is
     * missing, and such a broadcast is ignored.
     */
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long downRef = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (-1 != downRef) {
                downloadComplete(downRef);
            }
        }
    };

    /**
     * Sets the delete icon only when the finished id matches the stored reference for the current
     * program's audio or video URL; removing the reference and the toast happen for any id. An
     * exception from the lookups is caught, which also skips the toast.
     */
    private void downloadComplete(long downRef) {
        try {
            if (MediaDownloadManager.getDownloadReference(program.getAudioUrl()) == downRef) {
                dnMedia.setImageResource(R.drawable.delete_media);
            }
            if (MediaDownloadManager.getDownloadReference(program.getMediaUrl()) == downRef) {
                dnMedia.setImageResource(R.drawable.delete_media);
            }
            MediaDownloadManager.removeDownloadReference(downRef);
            showToast("Download Complete");
        } catch (Exception e) {

        }

    }

    /**
     * Records a video row in the downloads table with title, thumbnail, local mp4 path, type and
     * the given status; downloadMedia passes 1 when a download starts.
     */
    private void addVideoDownload(int status) {
        FavoriteDBHelper.getInstance(KalamMediaActivity.this).addDownload(program.getNameInNative(), program.getThumbnailUrl(),
                SDCardManager.getMediaPath(program.getNameInNative() + ".mp4", Constants.MEDIA_PATH_MP4), MediaType.VIDEO.getValue(), status, 0, "");

    }

    /**
     * The audio counterpart of addVideoDownload, storing the local mp3 path and the audio type.
     */
    private void addAudioDownload(int status) {
        FavoriteDBHelper.getInstance(KalamMediaActivity.this).addDownload(program.getNameInNative(), program.getThumbnailUrl(),
                SDCardManager.getMediaPath(program.getNameInNative() + ".mp3", Constants.MEDIA_PATH_MP3), MediaType.AUDIO.getValue(), status, 0, "");

    }

    /**
     * True only for pending, running or paused ids. An id of -1 or lower skips the status query.
     * The finished, failed and empty states have a side effect: the id stored under
     * downloadReferenceKey is removed from MediaDownloadManager and the icon is set to delete, or
     * to download when the download did not succeed.
     */
    private boolean isMediaDownloading(long reference) {
        boolean result = false;
        if (reference > -1) {
            String status = MediaDownloadManager.checkStatus(reference);
            switch (status) {
                case "status_running":
                case "status_paused":
                case "status_pending":
                    result = true;
                    break;
                case "status_successful":
                case "status_failed":
                case "status_empty":
                    // The cleanup reads downloadReferenceKey rather than the reference argument,
                    // so it acts on the last download started on this screen.
                    if (Utilities.isLongPreference(this, downloadReferenceKey)) {
                        long ref = Utilities.getLongPreference(this, downloadReferenceKey, -1);
                        MediaDownloadManager.removeDownloadReference(ref);
                        dnMedia.setImageResource(Constants.STATUS_SUCCESSFUL.equals(status) ? R.drawable.delete_media : R.drawable.download);
                    }
                    break;

            }
        }

        return result;
    }

    /**
     * path is the file name and filePath the folder, in the same order used by
     * SDCardManager.getMediaPath. setPackage limits the share to a single target app, which may
     * read the file through the app's FileProvider.
     */
    private void shareMediaContent(String path, String filePath) {
        String downloadMediaPath = SDCardManager.getMediaPath(path, filePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", new File(downloadMediaPath)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The MIME type follows the folder: the mp3 folder gives audio/mpeg and any other folder
        // video/mp4.
        shareIntent.setType(Constants.MEDIA_PATH_MP3.equals(filePath) ? "audio/mpeg" : "video/mp4");
        shareIntent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(shareIntent, "share from \nhttps://play.google.com/store/apps/details?id=" + getPackageName()));
    }

    /**
     * Shares the remote URL as plain text, not the file: the audio URL on the audio tab, the media
     * URL otherwise, after the native name and a fixed caption.
     */
    private void shareMediaLink() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (typeOfMedia == MediaType.AUDIO.getValue()) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, program.getNameInNative() + "\n An Inspiring Audio of Kalame-e-Ala Hazrat \n " + program.getAudioUrl());
        } else {
            shareIntent.putExtra(Intent.EXTRA_TEXT, program.getNameInNative() + "\n An Inspiring Video of Kalame-e-Ala Hazrat \n " + program.getMediaUrl());
        }
        startActivity(shareIntent);
    }

    /**
     * Runs after permission is held and shows one of three confirm dialogs, in this order of
     * checks: cancel when a download is running, delete when the file exists, download otherwise.
     * Offline, every case only shows the no-internet toast, including delete. The folder and
     * extension follow typeOfMedia exactly as in checkDownloadIcon, so both build the same
     * preference key.
     */
    private void downloadMedia() {
        String folderPath;
        if (MediaType.AUDIO.getValue() == typeOfMedia) {
            folderPath = Constants.MEDIA_PATH_MP3;
        } else {
            folderPath = Constants.MEDIA_PATH_MP4;
        }
        String extension;
        if (MediaType.AUDIO.getValue() == typeOfMedia) {
            extension = ".mp3";
        } else {
            extension = ".mp4";
        }

        // The local path doubles as the preference key for the download id, the same key
        // checkDownloadIcon reads.
        final String key = SDCardManager.getMediaPath(program.getNameInNative() + extension, folderPath);
        // Captured when the dialog is built; the OK handlers below reuse this value rather than
        // rereading it.
        final long reference = Utilities.getLongPreference(this, key, -1);
        if (Utilities.isOnline(this)) {
            if (isMediaDownloading(reference)) {
                dialog = new Dialog(KalamMediaActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Cancel");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Are you sure you want to cancel download?");

                Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both branches cancel the id stored under the key and drop it from
                        // MediaDownloadManager; the earlier status check only decides nothing
                        // else.
                        if (isMediaDownloading(reference)) {
                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(KalamMediaActivity.this, key, -1));
                            if (Utilities.isLongPreference(KalamMediaActivity.this, key)) {
                                long ref = Utilities.getLongPreference(KalamMediaActivity.this, key, -1);
                                MediaDownloadManager.removeDownloadReference(ref);
                            }
                        } else {
                            MediaDownloadManager.cancelDownload(Utilities.getLongPreference(KalamMediaActivity.this, key, -1));
                            if (Utilities.isLongPreference(KalamMediaActivity.this, key)) {
                                long ref = Utilities.getLongPreference(KalamMediaActivity.this, key, -1);
                                MediaDownloadManager.removeDownloadReference(ref);
                            }

                        }
                        // Removes the program's download row of this type, on the same tap that
                        // cancels the download.
                        for (Downloads row : FavoriteDBHelper.getInstance(getApplicationContext()).getDownloads(1, typeOfMedia))
                            if (row.getKalamTitle().equals(program.getNameInNative()))
                                FavoriteDBHelper.getInstance(getApplicationContext()).deleteDownload(row.getId());
                        dnMedia.setImageResource(R.drawable.download);
                        showToast("Download cancelled");
                        dialog.dismiss();
                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else if (SDCardManager.isMediaDownloaded(program.getNameInNative() + extension, folderPath)) {
                dialog = new Dialog(KalamMediaActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Delete");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Are you sure you want to delete media?");

                Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletes the file at the same path isMediaDownloaded checked, then resets
                        // the icon to download so the next tap offers a new download.
                        deleteDownloadedFile(SDCardManager.getMediaPath(program.getNameInNative() + extension, folderPath));
                        dnMedia.setImageResource(R.drawable.download);
                        dialog.dismiss();
                        showToast("Delete media");
                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                dialog = new Dialog(KalamMediaActivity.this);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_popup_message);
                TextView heading = dialog.findViewById(R.id.heading);
                heading.setText("Download");
                TextView text = dialog.findViewById(R.id.text);
                text.setText("Do you want to download video?");

                Button dialogButtonOK = dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // File and status are checked again because either can change while the
                        // dialog waits for a tap.
                        if (typeOfMedia == MediaType.AUDIO.getValue()) {
                            if (!SDCardManager.isMediaDownloaded(program.getNameInNative() + extension, folderPath)) {
                                if (!isMediaDownloading(reference)) {

                                    String downloadUrl = program.getAudioUrl();

                                    mediaPath = SDCardManager.getMediaPath(program.getNameInNative() + extension, folderPath);

                                    // The returned id is kept three ways: in downloadReference,
                                    // with its path in downloadReferenceKey for
                                    // isMediaDownloading's cleanup, and in the preference under
                                    // key so later visits find it.
                                    downloadReference = MediaDownloadManager.startDownload(program.getNameInNative() + extension, downloadUrl, mediaPath);
                                    downloadReferenceKey = mediaPath;
                                    // Audio downloads also save the id under the program's roman
                                    // name through Utilities.saveRef.
                                    Utilities.saveRef(getApplicationContext(), program.getNameInRoman(), downloadReference);

                                    addAudioDownload(1);
                                    dnMedia.setImageResource(R.drawable.cancel_media);
                                    Utilities.setLongPreference(KalamMediaActivity.this, key, downloadReference);
                                    showToast("Download started");
                                } else {
                                    showToast("Media is Downloading");
                                }

                            } else {
                                showToast("Media is Downloaded");
                            }
                        } else {
                            if (!SDCardManager.isMediaDownloaded(program.getNameInNative() + extension, folderPath)) {
                                if (!isMediaDownloading(reference)) {


                                    String downloadUrl = program.getMediaUrl();

                                    mediaPath = SDCardManager.getMediaPath(program.getNameInNative() + extension, folderPath);

                                    // Same sequence as the audio branch, using the media URL and a
                                    // video row.
                                    downloadReference = MediaDownloadManager.startDownload(program.getNameInNative() + extension, downloadUrl, mediaPath);
                                    downloadReferenceKey = mediaPath;

                                    addVideoDownload(1);
                                    dnMedia.setImageResource(R.drawable.cancel_media);
                                    Utilities.setLongPreference(KalamMediaActivity.this, key, downloadReference);
                                    showToast("Download started");
                                } else {
                                    showToast("Media is Downloading");
                                }

                            } else {
                                showToast("Media is Downloaded");
                            }
                        }
                        dialog.dismiss();
                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        } else {
            showToast(getString(R.string.no_internet));
        }
    }

    /**
     * Plays the local mp4 through a FileProvider URI with a read grant when it exists; otherwise,
     * if online, opens the remote media URL in an external viewer as video/mp4.
     */
    private void playMediaVideo(AppListMediaResponse program) {
        if (SDCardManager.isMediaDownloaded(program.getNameInNative() + ".mp4", Constants.MEDIA_PATH_MP4)) {
            Intent videoIntent = new Intent();
            videoIntent.setAction(Intent.ACTION_VIEW);
            videoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String path = SDCardManager.getMediaPath(program.getNameInNative() + ".mp4", Constants.MEDIA_PATH_MP4);
            File mediaFile = new File(path);
            videoIntent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", mediaFile), "video/*");
            PackageManager packageManager = getPackageManager();
            videoIntent.resolveActivity(packageManager);
            startActivity(videoIntent);
        } else {
            if (Utilities.isOnline(this)) {
                Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(program.getMediaUrl()));
                videoIntent.setDataAndType(Uri.parse(program.getMediaUrl()), "video/mp4");
                startActivity(videoIntent);
            } else {
                showToast(getString(R.string.no_internet));
            }
        }
    }

    /**
     * Sends the given URL to an external app through ACTION_VIEW with the MIME type set on the
     * intent.
     */
    private void playMediaAudio(String url) {

        Intent videoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        videoIntent.setDataAndType(Uri.parse(url), "video/mp4");
        startActivity(videoIntent);
    }

    /**
     * Hands the timer and seek bar to BaseAudioActivity before starting playback of the path, and
     * toasts when playback finishes.
     */
    private void playAudio(String url) {
        setTimeCompleted(timer);
        setSeekBar(seekBar);
        playAudio(url, new OnAudioComplete() {
            @Override
            public void onFinish() {
                showToast("onFinish");
            }
        });

    }

    /**
     * Builds one Media per program in the same order, copying name, thumbnail and media URL; an
     * empty list gives an empty result.
     */
    private List<Media> getMediaList(List<AppListMediaResponse> programs) {
        List<Media> mediaList = new ArrayList<>();
        for (AppListMediaResponse program : programs) {
            Media media = new Media();
            media.setTitle(program.getNameInNative());
            media.setThumbnail(program.getThumbnailUrl());
            media.setLink(program.getMediaUrl());
            mediaList.add(media);
        }
        return mediaList;
    }

    /**
     * Scans every program and keeps the last whose thumbnail URL equals the media's. Example: if
     * entries 2 and 5 share that URL, entry 5 is returned. With no match it returns a newly
     * constructed, empty AppListMediaResponse.
     */
    private AppListMediaResponse getProgram(Media media) {
        AppListMediaResponse match = new AppListMediaResponse();
        for (int i = 0; i < programList.size(); i++) {
            if (media.getThumbnail().equals(programList.get(i).getThumbnailUrl())) {
                match = programList.get(i);
            }
        }
        return match;
    }

    /**
     * Returns true only when the path is non-empty, the file exists and File.delete succeeds; a
     * null or empty path returns false.
     */
    private boolean deleteDownloadedFile(String filePath) {
        boolean flag = false;
        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            if (file.exists()) {
                flag = file.delete();
            }

        }
        return flag;
    }

    /**
     * Uses the application context and a long duration, so a toast can outlive this screen.
     */
    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


    /**
     * Its result comes back to onRequestPermissionsResult under Constants.REQUEST_PERMISSION_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2 came from play: a grant taps play again.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            audioMedia.performClick();
        if (requestCode == Constants.REQUEST_PERMISSION_CODE) {

            // grantResults can be empty when the permission request is interrupted, so the length
            // is checked before indexing.
            if (grantResults.length > 0) {

                boolean permissionToWrite = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (permissionToWrite) {
                    // A grant continues with downloadMedia, which the download button asked for.
                    downloadMedia();
                }

            }
        }
    }

    /**
     * Returns true only when WRITE_EXTERNAL_STORAGE is currently granted; both the download and
     * play paths call it before touching storage.
     */
    public boolean checkPermission() {

        int result = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {

            return true;

        } else {

            return false;

        }
    }

}
