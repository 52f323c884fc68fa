/*
 * Base class that every screen test extends, run under Robolectric. freshApp resets shared state
 * before each test. start drives an activity through its setup and drains the main looper, and
 * nextStarted pops the next requested intent. The other helpers bind and return a list row, read
 * the resource id an image shows, and check the chooser intent built for a shared file.
 */
package com.telnero.salameraza;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.models.AppListMediaResponse;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test starts from the shipped databases and no downloaded media,
 * and keeps external storage where Constants resolved it once for the process, so the FileProvider
 * root and the app's media folder agree.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @Before
    public void freshApp() throws Exception {
        // Must come first so the media folders below resolve under the same root that Constants
        // computed.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.SD_CARD));
        for (Class<?> helper : new Class<?>[]{DatabaseHelper.class, FavoriteDBHelper.class}) {
            // Each helper's static field named helper is cleared by reflection; the test fails
            // with NoSuchFieldException if that field is renamed.
            Field field = helper.getDeclaredField("helper");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Clears the cached media response through its own setter rather than by reflection.
        AppListMediaResponse.setInstance(null);
        for (String folder : new String[]{Constants.MEDIA_PATH_MP3, Constants.MEDIA_PATH_MP4}) {
            File[] downloaded = new File(folder).listFiles();
            // listFiles gives null when the folder is missing, so the loop then does nothing; the
            // result of delete is not checked.
            for (int i = 0; downloaded != null && i < downloaded.length; i++) downloaded[i].delete();
        }
    }

    protected static void idle() {
        // Runs every task queued on the main looper, so posted work finishes before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup drives the activity through create, start, resume and becoming visible before the
        // looper is drained.
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** The next activity the app asked Android to start, or null. */
    protected static Intent nextStarted() {
        // Each call pops one recorded intent, so a second call returns the one after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at position of a laid-out RecyclerView. */
    protected static View row(RecyclerView list, int position) {
        // Scrolling first binds a holder at that position; a row off screen has no holder, and the
        // lookup would return null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The drawable resource an ImageView shows. */
    protected static int icon(View image) {
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    /** The chooser a share of a local file started: the file as a readable content uri of the app's provider. */
    protected static void assertSharedFile(Intent chooser, String path, String type) {
        // The chooser carries the real send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.telnero.salameraza.provider", stream.getAuthority());
        // Only the last path segment is compared with the file's name, so the provider's folder
        // mapping is not fixed by the test.
        assertEquals(new File(path).getName(), stream.getLastPathSegment());
        assertEquals(type, send.getType());
        // The read grant must be on the send intent so the receiving app may open the content uri.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
