package com.telnero.salameraza;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import java.lang.reflect.Field;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test starts from the shipped databases and keeps external storage
 * where Constants resolved it once for the process, so the FileProvider root and the app's media
 * folder agree.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @Before
    public void freshApp() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(Constants.SD_CARD));
        for (Class<?> helper : new Class<?>[]{DatabaseHelper.class, FavoriteDBHelper.class}) {
            Field field = helper.getDeclaredField("helper");
            field.setAccessible(true);
            field.set(null, null);
        }
        AppListMediaResponse.setInstance(null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** The next activity the app asked Android to start, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The row at position of a laid-out RecyclerView. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
