/*
 * Shows the user's downloaded audio and video entries from the favorites database in two tabbed
 * lists and plays the tapped one. onResume reloads both lists with a first argument of 1, builds
 * fresh adapters for them, and repaints the background from the saved color. The tab buttons call
 * tabHost, which swaps the icons, switches which list is visible and records typeOfMedia. When the
 * adapters call getPosition, it uses typeOfMedia to pick which list to index. playMedia opens a
 * local copy through a FileProvider content URI when the file exists on storage, and otherwise
 * hands the entry's stored path to a viewer.
 */
package com.telnero.salameraza.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telnero.salameraza.R;
import com.telnero.salameraza.adapters.CollectionAdapter;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.interfaces.AdapterClickListner;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.utils.MediaDownloadManager;
import com.telnero.salameraza.utils.SDCardManager;
import com.telnero.salameraza.utils.Utilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Both CollectionAdapters report taps through AdapterClickListner.getPosition, and this activity
 * is passed to them as that listener.
 */
public class MyCollectionActivity extends AppCompatActivity implements AdapterClickListner {


    /**
     * typeOfMedia picks the list that getPosition reads from, so it must always match the visible
     * tab.
     */
    private int typeOfMedia = MediaType.AUDIO.getValue();
    private LinearLayout tab1;
    private LinearLayout tab2;
    private ImageView tab_audio;
    private ImageView tab_video;
    private FavoriteDBHelper favoritedb;
    private RecyclerView collectionAudio;
    private RecyclerView collectionVideo;
    /**
     * The download lists are replaced on every onResume, and getPosition indexes the latest ones.
     */
    List<Downloads> audioMediaList;
    List<Downloads> audioDownloads;
    List<Downloads> videoDownloads;
    List<Downloads> videoMediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        // init must run before tabHost, because tabHost reads the tab views it looks up.
        init();
        headerInitialize();
        MediaDownloadManager.init(this);
        tabHost(MediaType.AUDIO.getValue());

        // favoritedb is set here so it exists before onResume first reads it.
        favoritedb = FavoriteDBHelper.getInstance(this);

        collectionAudio = findViewById(R.id.collection_audio);
        collectionAudio.setLayoutManager(new LinearLayoutManager(this));

        collectionVideo = findViewById(R.id.collection_video);
        collectionVideo.setLayoutManager(new LinearLayoutManager(this));

        audioMediaList = new ArrayList<>();
        videoMediaList = new ArrayList<>();

        tab_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabHost(MediaType.AUDIO.getValue());
                typeOfMedia = MediaType.AUDIO.getValue();
            }
        });

        tab_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabHost(MediaType.VIDEO.getValue());
                typeOfMedia = MediaType.VIDEO.getValue();
            }
        });

    }

    private List<Downloads> checkAvailableMedia(List<Downloads> downloadsList) {


        List<Downloads> downloads = new ArrayList<>();
        for (Downloads download : downloadsList) {

            String dir;
            if (MediaType.AUDIO.getValue() == typeOfMedia)
                dir = Constants.MEDIA_PATH_MP3;
            else
                dir = Constants.MEDIA_PATH_MP4;

            String extension;
            if (MediaType.AUDIO.getValue() == typeOfMedia)
                extension = ".mp3";
            else
                extension = ".mp4";

            String localPath = SDCardManager.getMediaPath(download.getKalamTitle() + extension, dir);
            boolean isAvailable = SDCardManager.isMediaDownloaded(download.getKalamTitle() + extension, dir);
            long id = Utilities.getLongPreference(this, localPath, -1);
            downloads.add(download);
        }

        return downloads;
    }

    /**
     * Treats pending, running and paused as in progress. Successful, empty, failed and any other
     * status string give false. An id of -1 or lower, the default stored for an unknown path,
     * returns false without asking MediaDownloadManager.
     */
    private boolean isMediaDownloading(long id) {

        boolean isDownloading = false;
        if (id > -1) {

            String status = MediaDownloadManager.checkStatus(id);
            switch (status) {
                case "status_pending":
                case "status_running":
                case "status_paused":
                    isDownloading = true;
                    break;
                case "status_successful":
                case "status_empty":
                case "status_failed":
                    isDownloading = false;
                    break;
            }
        }
        return isDownloading;
    }

    private void playMedia(Downloads download) {

        Intent intent;

        String dir;
        if (download.getType() == MediaType.AUDIO.getValue())
            dir = Constants.MEDIA_PATH_MP3;
        else
            dir = Constants.MEDIA_PATH_MP4;

        String extension;
        if (download.getType() == MediaType.AUDIO.getValue())
            extension = ".mp3";
        else
            extension = ".mp4";

        String type;
        if (download.getType() == MediaType.AUDIO.getValue())
            type = "audio/*";
        else
            type = "video/*";

        String playType;
        if (download.getType() == MediaType.AUDIO.getValue())
            playType = "audio/mp3";
        else
            playType = "video/mp4";

        if (SDCardManager.isMediaDownloaded(download.getKalamTitle() + extension, dir)) {

            intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            // The read grant lets the receiving player open the content URI, which it could not
            // read from this app's storage otherwise.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File mediaFile = new File(SDCardManager.getMediaPath(download.getKalamTitle() + extension, dir));
            // The authority string must equal the provider authority declared in the manifest.
            // getUriForFile throws IllegalArgumentException for a file outside the provider's
            // configured paths.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.salameraza.provider", mediaFile);
            intent.setDataAndType(uri, type);
            intent.resolveActivity(this.getPackageManager());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(download.getPath()));
            // setDataAndType clears the data the constructor set and sets it again, together with
            // an exact MIME type for the remote path.
            intent.setDataAndType(Uri.parse(download.getPath()), playType);
        }
        startActivity(intent);
    }


    /**
     * The layout background must be a shape drawable, because it is cast to GradientDrawable. A
     * saved color of 0 gives white. Any other value is turned into a hex string by Utilities and
     * parsed back into a color.
     */
    private void setMainBackground(Context context) {
        View view = findViewById(R.id.layout_back);
        view.setBackgroundResource(R.drawable.layout_rounded_corners);
        GradientDrawable drawable = (GradientDrawable) view.getBackground();
        int codeColor = Utilities.getBackgroundColor(context);
        if (codeColor == 0) {
            drawable.setColor(Color.WHITE);
        } else {
            String hexColor = Utilities.getHexColor(codeColor);
            drawable.setColor(Color.parseColor(hexColor));
        }
    }

    private void init() {

        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);
        tab_audio = findViewById(R.id.btn_audio);
        tab_video = findViewById(R.id.btn_video);
    }

    /**
     * The parameter shadows the field, so the field is written through this. Any value other than
     * audio shows the video tab.
     */
    private void tabHost(int typeOfMedia) {

        if (typeOfMedia == MediaType.AUDIO.getValue()) {
            tab_audio.setImageResource(R.drawable.tab_hover_audio);
            tab_video.setImageResource(R.drawable.tab_video);
            tab1.setVisibility(View.VISIBLE);
            tab2.setVisibility(View.GONE);
            this.typeOfMedia = typeOfMedia;
        } else {
            tab_audio.setImageResource(R.drawable.tab_audio);
            tab_video.setImageResource(R.drawable.tab_hover_video);
            tab1.setVisibility(View.GONE);
            tab2.setVisibility(View.VISIBLE);
            this.typeOfMedia = typeOfMedia;

        }

    }

    /**
     * Hides the header's search and menu controls and wires the back view to the normal back
     * behavior.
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


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up entries added or removed while this screen was in the
        // background.
        audioDownloads = favoritedb.getDownloads(1, MediaType.AUDIO.getValue());
        collectionAudio.setAdapter(new CollectionAdapter(audioDownloads, this));
        videoDownloads = favoritedb.getDownloads(1, MediaType.VIDEO.getValue());
        collectionVideo.setAdapter(new CollectionAdapter(videoDownloads, this));
        setMainBackground(this);
    }

    @Override
    public void getPosition(int position) {

        // The position indexes the list for the current tab. If typeOfMedia disagreed with the
        // visible tab, the tap would play an entry from the other list or go out of range.
        if (typeOfMedia == MediaType.AUDIO.getValue())
            playMedia(audioDownloads.get(position));
        else
            playMedia(videoDownloads.get(position));
    }
}
