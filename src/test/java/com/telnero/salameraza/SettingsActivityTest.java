/*
 * Checks that choices made on the settings screen reach the other screens. The kalam list is kept
 * alive through a controller while settings is opened from its menu. The test changes font size,
 * font colour, background colour and language, then brings the same list instance back through
 * restart, so the list must reread the saved choices. It then checks the home tiles' titles and
 * that a new settings screen shows the chosen values. The helpers tap the seek bar with real touch
 * events, click radio buttons found by their tag, and check all of the settings screen's controls
 * at once.
 */
package com.telnero.salameraza;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.salameraza.activities.KalamListActivity;
import com.telnero.salameraza.activities.MainActivity;
import com.telnero.salameraza.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsActivityTest extends AppCase {

    @Test
    public void choicesMadeInSettingsAreWhatTheListHomeAndSettingsShowAfterwards() {
        ActivityController<KalamListActivity> list =
                Robolectric.buildActivity(KalamListActivity.class, new Intent().putExtra("cateId", 1)).setup();
        idle();
        ListView menu = list.get().findViewById(R.id.listMenu);
        // Menu item 1 is the entry expected to open settings; performItemClick needs a row view,
        // so one is built from the menu's adapter.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        Intent opened = nextStarted();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        // The list is paused and stopped rather than destroyed, so it can be restarted later and
        // must pick up the new settings.
        list.pause().stop();

        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, opened).setup();
        idle();
        SettingsActivity screen = settings.get();
        assertShows(screen, 22, "#000000", "#FFFFFF", "ur");

        SeekBar size = screen.findViewById(R.id.fontSize);
        // Tapping one pixel inside the right edge moves the bar to its maximum, which the final
        // check shows is size 40, that is progress 28.
        tap(size, size.getWidth() - 1);
        choose(screen, R.id.fontColor, "#0D47A1");
        choose(screen, R.id.backgroundColor, "#FFF8E1");
        choose(screen, R.id.language, "en");
        settings.pause().stop().destroy();

        list.restart().start().resume();
        idle();
        RecyclerView groups = list.get().findViewById(R.id.recycler);
        RecyclerView kalams = row(groups, 0).findViewById(R.id.inner_rcy_list);
        TextView title = row(kalams, 0).findViewById(R.id.tv_alphabet);
        // Text size is given in sp, so 40 sp is converted with the test display's metrics before
        // it is compared with the pixel size TextView reports.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
                screen.getResources().getDisplayMetrics()), title.getTextSize(), 0.01f);
        // The radio tag #0D47A1 is expected back as an opaque ARGB int, 0xFF0D47A1; the background
        // tag #FFF8E1 likewise becomes 0xFFFFF8E1 below.
        assertEquals(0xFF0D47A1, title.getCurrentTextColor());
        GradientDrawable back = (GradientDrawable) list.get().findViewById(R.id.layout_back).getBackground();
        assertEquals(0xFFFFF8E1, back.getColor().getDefaultColor());

        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView grid = home.findViewById(R.id.rcy_list);
        // With language tag en chosen, the home tiles are expected to carry these titles, in this
        // order.
        String[] titles = {"Hamd", "Naat", "Manqabat", "Yaad-e-Madina", "Istighasa"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(grid, i).findViewById(R.id.text_view)).getText().toString());
        }

        assertShows(start(SettingsActivity.class, new Intent()), 40, "#0D47A1", "#FFF8E1", "en");
    }

    /** A finger down and up at x on the bar, as a user taps it. */
    private static void tap(SeekBar bar, float x) {
        long now = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes at the same point 50 ms later, making a single tap rather than a
        // drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void choose(SettingsActivity screen, int group, String tag) {
        ((RadioGroup) screen.findViewById(group)).findViewWithTag(tag).performClick();
        idle();
    }

    private static void assertShows(SettingsActivity screen, int size, String font, String background, String language) {
        assertEquals(String.valueOf(size), ((TextView) screen.findViewById(R.id.tvFontSize)).getText().toString());
        // Progress is the size less 12, so the default 22 is progress 10 and the maximum 40 is
        // progress 28.
        assertEquals(size - 12, ((SeekBar) screen.findViewById(R.id.fontSize)).getProgress());
        assertTrue(((RadioButton) screen.findViewById(R.id.fontColor).findViewWithTag(font)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.backgroundColor).findViewWithTag(background)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.language).findViewWithTag(language)).isChecked());
    }
}
