/*
 * Exercises media download, playback, sharing and deletion for heading 1 through AudioActivity,
 * VideoActivity and MyCollectionActivity, using Robolectric's DownloadManager, MediaPlayer, dialog
 * and toast shadows. Each test reaches a media screen as a user would, from TextActivity's audio
 * or video button. Dialogs are confirmed by checking their heading before pressing a button. The
 * app keeps each request id as a long preference keyed by the target file path, and the tests read
 * it back that way. finish stands in for the system completing a download. Audio tests bind a real
 * AudioService first, so the activity's bind gets its binder.
 */
package com.telnero.salameraza;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.salameraza.activities.AudioActivity;
import com.telnero.salameraza.activities.MainActivity;
import com.telnero.salameraza.activities.MyCollectionActivity;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.activities.VideoActivity;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.enums.MediaType;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.models.Media;
import com.telnero.salameraza.services.AudioService;
import com.telnero.salameraza.utils.Utilities;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MediaTest extends AppCase {

    /** Urdu heading 1, which has audio and video by vocalists 1 and 2. */
    private static final String HEADING = "\u0627\u06d2 \u062e\u0627\u0644\u0642\u0650 \u0635\u0628\u062d \u0648 \u0634\u0627\u0645";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Robolectric's DownloadManager; its shadow holds the enqueued requests, which the tests look
     * up by id and count.
     */
    private final DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    /** The device's storage: mounted, and the app may write to it. */
    @Before
    public void storageAllowed() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void audioDownloadCompletesThenPlaysAndPausesInAudioServiceThenIsDeleted() throws Exception {
        // Bound before the activity starts, so the activity's bind request is answered by this
        // service's binder.
        AudioService service = bindAudioService();
        AudioActivity audio = start(AudioActivity.class, fromKalam(R.id.btn_audio));
        // Heading 1's audio has two vocalists, and the first is the one selected on open.
        assertEquals(2, ((RecyclerView) audio.findViewById(R.id.recycler_horizontal)).getAdapter().getItemCount());
        assertEquals("Vocalist One", ((TextView) audio.findViewById(R.id.tvVocalName)).getText().toString());
        View download = audio.findViewById(R.id.downloadMedia);
        View play = audio.findViewById(R.id.imagePlay);

        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        // The file name is the heading prefixed with 1- for the first vocalist (2- for the second)
        // and placed under the MP3 folder.
        String path = Constants.MEDIA_PATH_MP3 + "/1-" + HEADING + ".mp3";
        // -1 means no id was stored under this path; getRequest would then find no request.
        long id = Utilities.getLongPreference(app, path, -1);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        assertEquals("http://127.0.0.1:8089/media/h1-v1.mp3", shadowOf(request).getUri().toString());
        assertEquals(path, shadowOf(request).getDestination().getPath());
        assertEquals(R.drawable.cancel_media, icon(download));
        // Audio download records land under the (1, 1) query here; the video test reads (1, 2).
        Downloads row = FavoriteDBHelper.getInstance(app).getDownloads(1, 1).get(0);
        assertEquals("1-" + HEADING, row.getKalamTitle());
        assertEquals(path, row.getPath());

        // While the request is still running, play must answer with a Downloading toast.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        play.performClick();
        assertEquals("Downloading", ShadowToast.getTextOfLatestToast());

        finish(id, path);
        assertEquals(R.drawable.delete_media, icon(download));
        audio.findViewById(R.id.shareContent).performClick();
        assertSharedFile(nextStarted(), path, "audio/mpeg");
        // The shadow player needs media info for a data source before it can prepare it. The
        // 125000 ms duration given here must also become the seek bar's maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.fromFile(new File(path))),
                new ShadowMediaPlayer.MediaInfo(125000, 0));
        play.performClick();
        // Idling lets the service's prepare and start complete before its state is read.
        idle();
        assertTrue(service.isPlaying());
        // The service reports the local path, so the played source is the downloaded file, not the
        // stream URL.
        assertEquals(path, service.getAudioId());
        assertEquals(125000, ((SeekBar) audio.findViewById(R.id.seekbar)).getMax());
        assertEquals(R.drawable.pause, icon(play));
        play.performClick();
        assertFalse(service.isPlaying());
        assertEquals(R.drawable.play, icon(play));

        // Once the file is complete, the same button offers Delete, and confirming removes the
        // file and restores the download icon.
        download.performClick();
        answer("Delete", R.id.dialogButtonOK);
        assertFalse(new File(path).exists());
        assertEquals(R.drawable.download, icon(download));

        // thread is AudioService's private executor, read by reflection. Unbinding the last client
        // must leave it shut down.
        Field ticker = AudioService.class.getDeclaredField("thread");
        ticker.setAccessible(true);
        service.onUnbind(null);
        assertTrue(((ExecutorService) ticker.get(service)).isShutdown());
    }

    @Test
    public void downloadedVideoOpensThroughFileProviderAndIsListedPlayedAndDeletedInMyCollection() throws Exception {
        VideoActivity video = start(VideoActivity.class, fromKalam(R.id.btn_video));
        video.findViewById(R.id.downloadMedia).performClick();
        answer("Download", R.id.dialogButtonOK);
        String path = Constants.MEDIA_PATH_MP4 + "/1-" + HEADING + ".mp4";
        assertEquals(path, FavoriteDBHelper.getInstance(app).getDownloads(1, 2).get(0).getPath());
        // finish reads back the id the app stored under the video's path.
        finish(Utilities.getLongPreference(app, path, -1), path);
        assertEquals(R.drawable.delete_media, icon(video.findViewById(R.id.downloadMedia)));
        video.findViewById(R.id.shareContent).performClick();
        assertSharedFile(nextStarted(), path, "video/mp4");
        // Playing a downloaded video starts an outside viewer through the app's content provider,
        // not a file URI.
        video.findViewById(R.id.playbtn).performClick();
        assertLocalVideo(nextStarted(), path);

        MainActivity home = start(MainActivity.class, new Intent());
        ((ListView) home.findViewById(R.id.listMenu)).performItemClick(null, 2, 2);
        MyCollectionActivity collection = start(MyCollectionActivity.class, nextStarted());
        RecyclerView videos = collection.findViewById(R.id.collection_video);
        // The audio tab is empty because this test downloaded only a video.
        assertEquals(0, ((RecyclerView) collection.findViewById(R.id.collection_audio)).getAdapter().getItemCount());
        collection.findViewById(R.id.btn_video).performClick();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.tab2).getVisibility());
        View item = row(videos, 0);
        assertEquals("1-" + HEADING, ((TextView) item.findViewById(R.id.textFavorite)).getText().toString());
        assertEquals("Vocalist One", ((TextView) item.findViewById(R.id.textVocalist)).getText().toString());
        item.performClick();
        assertLocalVideo(nextStarted(), path);

        // Deleting from the collection must remove the file, the row and the stored download
        // record together.
        item.findViewById(R.id.deleteFavorite).performClick();
        answer("Delete", R.id.dialogButtonOK);
        assertFalse(new File(path).exists());
        assertEquals(0, videos.getAdapter().getItemCount());
        assertTrue(FavoriteDBHelper.getInstance(app).getDownloads(1, 2).isEmpty());
    }

    @Test
    public void otherVocalistStreamsInAnotherAppUntilDownloadedAndCancelRemovesTheRequestOnlyOnOk() {
        bindAudioService();
        AudioActivity audio = start(AudioActivity.class, fromKalam(R.id.btn_audio));
        // The second vocalist's audio is not downloaded, so play hands its stream URL to another
        // app through a view intent.
        row((RecyclerView) audio.findViewById(R.id.recycler_horizontal), 1).performClick();
        assertEquals("Vocalist Two", ((TextView) audio.findViewById(R.id.tvVocalName)).getText().toString());
        audio.findViewById(R.id.imagePlay).performClick();
        assertEquals("http://127.0.0.1:8089/media/h1-v2.mp3", nextStarted().getDataString());

        View download = audio.findViewById(R.id.downloadMedia);
        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        // The second vocalist's file carries the 2- prefix.
        long id = Utilities.getLongPreference(app, Constants.MEDIA_PATH_MP3 + "/2-" + HEADING + ".mp3", -1);
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        // In the Cancel dialog, its own Cancel button keeps the request. Its OK removes the
        // request and brings back the download icon.
        download.performClick();
        answer("Cancel", R.id.dialogButtonCancel);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        download.performClick();
        answer("Cancel", R.id.dialogButtonOK);
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals(R.drawable.download, icon(download));
    }

    @Test
    public void eachVocalistsAudioKeepsItsOwnDownloadAcrossSwitchesAndReopening() throws Exception {
        bindAudioService();
        Intent kalam = fromKalam(R.id.btn_audio);
        AudioActivity audio = start(AudioActivity.class, kalam);
        RecyclerView vocalists = audio.findViewById(R.id.recycler_horizontal);
        View download = audio.findViewById(R.id.downloadMedia);
        String one = Constants.MEDIA_PATH_MP3 + "/1-" + HEADING + ".mp3";
        String two = Constants.MEDIA_PATH_MP3 + "/2-" + HEADING + ".mp3";
        // The second vocalist is downloaded fully and the first is left running. Switching back to
        // the second must then offer Delete, which is declined here.
        row(vocalists, 1).performClick();
        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        finish(Utilities.getLongPreference(app, two, -1), two);

        row(vocalists, 0).performClick();
        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        long running = Utilities.getLongPreference(app, one, -1);
        shadowOf(shadowOf(downloads).getRequest(running)).setStatus(DownloadManager.STATUS_RUNNING);

        row(vocalists, 1).performClick();
        download.performClick();
        answer("Delete", R.id.dialogButtonCancel);

        // A reopened screen selects the first vocalist again, so its button offers Cancel for the
        // running request.
        View reopened = start(AudioActivity.class, kalam).findViewById(R.id.downloadMedia);
        reopened.performClick();
        answer("Cancel", R.id.dialogButtonOK);
        // Cancelling removes only the first vocalist's request; the second's file and record are
        // untouched.
        assertNull(shadowOf(downloads).getRequest(running));
        assertTrue(new File(two).exists());
        // Only the second vocalist's record remains under (1, 1) after the first's cancel.
        List<Downloads> kept = FavoriteDBHelper.getInstance(app).getDownloads(1, 1);
        assertEquals(1, kept.size());
        assertEquals("2-" + HEADING, kept.get(0).getKalamTitle());
    }

    @Test
    public void anotherVocalistsVideoDownloadsWhileTheFirstRuns() {
        VideoActivity video = start(VideoActivity.class, fromKalam(R.id.btn_video));
        View download = video.findViewById(R.id.downloadMedia);
        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        long first = Utilities.getLongPreference(app, Constants.MEDIA_PATH_MP4 + "/1-" + HEADING + ".mp4", -1);
        shadowOf(shadowOf(downloads).getRequest(first)).setStatus(DownloadManager.STATUS_RUNNING);

        // Starting the second vocalist's video while the first request runs must add a second
        // request, neither replacing nor blocking it.
        row((RecyclerView) video.findViewById(R.id.recycler_horizontal), 1).performClick();
        download.performClick();
        answer("Download", R.id.dialogButtonOK);
        assertEquals(2, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void screensOfAKalamWithoutMediaIgnoreTheirButtonsAndOtherAppsDownloads() {
        // Heading 2 has no media, so every share, play and download button on both screens must
        // start nothing.
        Intent none = new Intent().putExtra(Constants.HEADING_ID, 2).putExtra(Constants.HEADING_NAME, "none");
        bindAudioService();
        Activity audio = start(AudioActivity.class, none);
        Activity video = start(VideoActivity.class, none);
        for (View button : new View[]{audio.findViewById(R.id.shareLink), audio.findViewById(R.id.shareContent),
                audio.findViewById(R.id.imagePlay), audio.findViewById(R.id.downloadMedia), video.findViewById(R.id.shareLink),
                video.findViewById(R.id.shareContent), video.findViewById(R.id.playbtn), video.findViewById(R.id.downloadMedia)}) {
            button.performClick();
        }
        // A completion broadcast for an id the app never enqueued must also start no activity.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 99L));
        idle();
        assertNull(nextStarted());
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKalamsMediaKeepTheirOwnIdsAndOrderInTheVocalistsOrder() {
        // The type is passed as its int value. For heading 104, the first entry must be media 10
        // by Vocalist Two and the second media 11.
        List<Media> media = DatabaseHelper.getInstance(app).getMedia(104, MediaType.AUDIO.getValue());
        assertEquals(2, media.size());
        assertEquals(10, media.get(0).getId());
        assertEquals("Vocalist Two", media.get(0).getName());
        assertEquals(11, media.get(1).getId());
    }

    /** Hands the bound connection AudioService's binder, as Android does once the service is created. */
    private AudioService bindAudioService() {
        Intent intent = new Intent(app, AudioService.class);
        AudioService service = Robolectric.buildService(AudioService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class), service.onBind(intent));
        return service;
    }

    /** The intent TextActivity of heading 1 starts from its audio or video button. */
    private static Intent fromKalam(int button) {
        TextActivity text = start(TextActivity.class, new Intent().putExtra(Constants.HEADING_ID, 1));
        text.findViewById(button).performClick();
        return nextStarted();
    }

    /** The host's DownloadManager finishes the download: status, file, completion broadcast. */
    private void finish(long id, String path) throws Exception {
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Files.write(new File(path).toPath(), new byte[]{1});
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        idle();
    }

    /**
     * Checking the heading first makes a wrong dialog fail here instead of being clicked through.
     * Idling then runs whatever the click posted.
     */
    private static void answer(String heading, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(heading, ((TextView) dialog.findViewById(R.id.heading)).getText().toString());
        dialog.findViewById(button).performClick();
        idle();
    }

    private static void assertLocalVideo(Intent view, String path) {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.telnero.salameraza.provider", view.getData().getAuthority());
        assertEquals("/media/Video/" + new File(path).getName(), view.getData().getPath());
        assertEquals("video/*", view.getType());
    }
}
