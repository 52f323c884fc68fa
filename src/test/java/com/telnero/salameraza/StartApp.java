/*
 * Boots the app the way a launcher would and records what its home screen shows. The launcher
 * activity is found through the package manager from the manifest rather than named in code. Each
 * home tile is scrolled into view and printed, the grid is returned to the top, and the whole
 * window is then drawn into a PNG by save.
 */
package com.telnero.salameraza;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android does: the manifest's Application, then its launcher
 * activity. Prints the home tiles and saves the home screen to target/home.png (tests run in target/).
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match, so the test fails here if the manifest declares
        // no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();

        RecyclerView grid = home.findViewById(R.id.rcy_list);
        System.out.println("Home screen of " + home.getClass().getSimpleName() + ":");
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // A RecyclerView keeps view holders only for rows near the screen, so each tile is
            // scrolled to and the main looper run before its holder is looked up; otherwise the
            // lookup could give null.
            grid.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View tile = grid.findViewHolderForAdapterPosition(i).itemView;
            System.out.println("  tile " + (i + 1) + ": " + ((TextView) tile.findViewById(R.id.text_view)).getText());
        }
        grid.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen.out system property overrides the output path; a relative path resolves
        // against the working directory.
        File png = new File(System.getProperty("screen.out", "home.png")).getAbsoluteFile();
        save(home.getWindow().getDecorView(), png);
        System.out.println("Screen saved to " + png.getAbsolutePath());
    }

    public static void save(View view, File png) throws Exception {
        // The bitmap takes the view's laid-out size, so the view must already have been measured
        // and laid out; ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Missing parent directories are created first, so a nested screen.out path can still be
        // opened for writing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
