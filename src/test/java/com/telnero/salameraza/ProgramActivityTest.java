/*
 * Checks ProgramActivity, which pages programs from a web service whose base URL comes from the
 * programServiceUrl preference, served here by a local MediaLibraryStub. The list must show the
 * first page and ask for the next when scrolled to its end. A failed page is asked for again, no
 * page is asked for twice while one is in flight, and nothing more is asked after an empty page. A
 * tapped program opens KalamMediaActivity, whose download is enqueued with DownloadManager and
 * recorded for My Collection.
 */
package com.telnero.salameraza;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnero.salameraza.activities.KalamMediaActivity;
import com.telnero.salameraza.activities.ProgramActivity;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.models.Downloads;
import com.telnero.salameraza.services.AudioService;
import com.telnero.salameraza.utils.MediaDownloadManager;
import com.telnero.salameraza.utils.Utilities;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import medialibrary.MediaLibraryStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProgramActivityTest extends AppCase {

    /**
     * Started by a test and stopped after it to free its port; a test that stops it itself sets it
     * to null.
     */
    private MediaLibraryStub stub;

    @After
    public void stopStub() {
        if (stub != null) stub.stop();
    }

    /** Starts the program list against a service at base and returns its list. */
    private static RecyclerView programs(String base) {
        // Must be set before start. Later page requests read it again, which the paging test uses
        // to switch servers mid-way.
        Utilities.setPreference(RuntimeEnvironment.getApplication(), "programServiceUrl", base);
        return start(ProgramActivity.class, new Intent()).findViewById(R.id.program_recycler);
    }

    /** Volley answers on the main looper from its own threads: idle until the list changes (10 s at most). */
    private static void awaitChange(RecyclerView list, int count) throws InterruptedException {
        // Returns once the count differs from count, or after 200 rounds of 50 ms; the caller's
        // assert then catches a list that never changed.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == count; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Hands on base's answers and notes the page (pn) of each request. */
    private static HttpServer recording(String base, List<String> pages) throws Exception {
        // Port 0 lets the system pick a free port, which the caller reads back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Keeps only the pn digits, so a query like a=b&pn=2&c=d records 2. A query without pn
            // is recorded whole.
            pages.add(exchange.getRequestURI().getQuery().replaceAll(".*pn=(\\d+).*", "$1"));
            byte[] body;
            // Forwards the same path and query to base and replies with its body as a 200, so the
            // list sees base's real answers.
            try (InputStream in = new URL(base + exchange.getRequestURI()).openStream()) {
                body = in.readAllBytes();
            }
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Idles while the program list's request is in flight, its dialog up (10 s at most). */
    private static void awaitAnswer() throws InterruptedException {
        // Expects a dialog to have been shown already; stops once the latest dialog is hidden, or
        // after 10 s.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void firstPageLoadsThenTheNextOneOnScroll() throws Exception {
        stub = MediaLibraryStub.start(0);
        RecyclerView list = programs(stub.baseUrl());
        awaitChange(list, 0);
        // The first page holds 20 programs. Scrolling to position 19 asks for the second page,
        // which brings the total to 28.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("\u0635\u0628\u062d \u06a9\u06cc \u0631\u0648\u0634\u0646\u06cc", name(list, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        list.scrollToPosition(19);
        awaitChange(list, 20);
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals("28", ((TextView) row(list, 27).findViewById(R.id.count)).getText().toString());
    }

    @Test
    public void aTappedProgramOpensWithItsTitleAndDownloadsItsAudio() throws Exception {
        stub = MediaLibraryStub.start(0);
        RecyclerView list = programs(stub.baseUrl());
        awaitChange(list, 0);
        // Read before the click so the heading can be compared on the opened screen.
        String name = name(list, 1);
        row(list, 1).findViewById(R.id.parent_container).performClick();

        Application app = RuntimeEnvironment.getApplication();
        // Registered just before KalamMediaActivity starts, so its bind to AudioService gets this
        // binder.
        Intent bind = new Intent(app, AudioService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioService.class),
                Robolectric.buildService(AudioService.class, bind).create().get().onBind(bind));
        Intent opened = nextStarted();
        assertEquals(KalamMediaActivity.class.getName(), opened.getComponent().getClassName());
        KalamMediaActivity media = start(KalamMediaActivity.class, opened);
        assertEquals(name, ((TextView) media.findViewById(R.id.tvHeading)).getText().toString());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        media.findViewById(R.id.downloadMedia).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // Here the request id is looked up by audio URL through MediaDownloadManager, not by the
        // path preference the kalam screens use.
        String audioUrl = stub.baseUrl() + "/media/p2102.mp3";
        DownloadManager dm = (DownloadManager) media.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(MediaDownloadManager.getDownloadReference(audioUrl));
        assertEquals(audioUrl, shadowOf(request).getUri().toString());
        // A program's file is named by the program name alone, with no vocalist prefix.
        String path = Constants.MEDIA_PATH_MP3 + "/" + name + ".mp3";
        assertEquals(path, shadowOf(request).getDestination().getPath());
        assertEquals("file", shadowOf(request).getDestination().getScheme());
        List<Downloads> downloads = FavoriteDBHelper.getInstance(media).getDownloads(1, 1);
        assertEquals(1, downloads.size());
        assertEquals(name, downloads.get(0).getKalamTitle());
        assertEquals(path, downloads.get(0).getPath());

        // Sharing needs the file, so storage is mounted and a one-byte file is written at the
        // download path first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Files.write(new File(path).toPath(), new byte[]{1});
        media.findViewById(R.id.shareContent).performClick();
        assertSharedFile(nextStarted(), path, "audio/mpeg");
    }

    @Test
    public void eachPageIsAskedForOnceAtATimeAgainAfterAFailureAndNoMoreAfterAnEmptyOne() throws Exception {
        stub = MediaLibraryStub.start(0);
        // Started then stopped at once, so its base URL refuses connections and yields a failing
        // page request.
        MediaLibraryStub closed = MediaLibraryStub.start(0);
        closed.stop();
        // Synchronized because the server's handler threads add to it while the test thread reads
        // it.
        List<String> pages = Collections.synchronizedList(new ArrayList<>());
        HttpServer recorder = recording(stub.baseUrl(), pages);
        String recorded = "http://127.0.0.1:" + recorder.getAddress().getPort();
        try {
            RecyclerView list = programs(recorded);
            awaitChange(list, 0);
            // Pointing at the closed server makes the request for the second page fail, so the
            // list must stay at 20.
            Utilities.setPreference(RuntimeEnvironment.getApplication(), "programServiceUrl", closed.baseUrl());
            list.scrollToPosition(19);
            idle();
            awaitAnswer();
            assertEquals(20, list.getAdapter().getItemCount());

            Utilities.setPreference(RuntimeEnvironment.getApplication(), "programServiceUrl", recorded);
            // Each small scroll pair re-runs the end-of-list check; with page 1 in flight, the
            // jiggles must still lead to a single request for it.
            for (int i = 0; i < 3; i++) {
                list.scrollBy(0, -10);
                list.scrollBy(0, 10);
            }
            awaitChange(list, 20);
            assertEquals(28, list.getAdapter().getItemCount());
            // Scrolling to the last of 28 asks for page 2, which adds nothing. The jiggle after it
            // must not ask again.
            list.scrollToPosition(27);
            idle();
            awaitAnswer();
            list.scrollBy(0, -10);
            list.scrollBy(0, 10);
            awaitAnswer();
            // The failed page-1 request went to the closed server, so the recorder sees page 1
            // only once.
            assertEquals(Arrays.asList("0", "1", "2"), pages);
        } finally {
            // A delay of 0 stops the recorder without waiting for open exchanges.
            recorder.stop(0);
        }
    }

    @Test
    public void aServiceThatDoesNotAnswerShowsAToastAndHidesTheDialog() throws Exception {
        stub = MediaLibraryStub.start(0);
        // A stopped stub's URL gives a refused connection. stub is cleared so stopStub does not
        // stop it a second time.
        String closed = stub.baseUrl();
        stub.stop();
        stub = null;
        RecyclerView list = programs(closed);
        // Polls up to 10 s for the error toast, since the failure arrives from Volley's threads.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
