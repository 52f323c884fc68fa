/*
 * Checks KalamListActivity: a strip of initial letters above one group per letter, each group
 * holding that letter's kalam headings. assertListed reads the strip and every group, then clicks
 * each heading to collect the headId it starts. This checks both the grouping and the ids for each
 * category. The scroll test taps a letter, then drags back. After each step, assertMarked checks
 * that the current letter is saved in preferences and is the only tab drawn highlighted.
 */
package com.telnero.salameraza;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telnero.salameraza.activities.KalamListActivity;
import com.telnero.salameraza.utils.Utilities;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class KalamListActivityTest extends AppCase {

    /**
     * Letters the fixture categories are expected to list, used both as expected strip text and as
     * the selectedWord value.
     */
    private static final String ALIF = "\u0627", BE = "\u0628", TE = "\u062a";

    @Test
    public void eachCategoryListsOnlyItsOwnLettersAndKalams() {
        // Category 2 shares a letter with category 1 yet must list only headings 4, 5 and 6, so
        // groups are filtered by category, not just by letter.
        assertListed(1, Arrays.asList(ALIF, BE), Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3)));
        assertListed(2, Arrays.asList(BE, TE), Arrays.asList(Arrays.asList(4), Arrays.asList(5, 6)));
    }

    /** A short screen, so the second group can come to the top. */
    @Test
    @Config(qualifiers = "w360dp-h200dp")
    public void tappingALetterBringsItsGroupToTheTopAndScrollingMarksTheFirstGroupsLetter() {
        KalamListActivity list = start(KalamListActivity.class, new Intent().putExtra("cateId", 1));
        RecyclerView strip = list.findViewById(R.id.rcySort);
        RecyclerView groups = list.findViewById(R.id.recycler);

        row(strip, 1).findViewById(R.id.wordParent).performClick();
        idle();
        assertEquals(1, ((LinearLayoutManager) groups.getLayoutManager()).findFirstVisibleItemPosition());
        // A top of 0 means the tapped group sits flush with the list's top edge, not just partly
        // visible.
        assertEquals(0, groups.findViewHolderForAdapterPosition(1).itemView.getTop());
        assertMarked(list, strip, BE);

        // a finger drags the list down, back to the first group
        long now = SystemClock.uptimeMillis();
        groups.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        groups.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 1000, 0));
        // The up event comes a second after the last move at the same point, so the list gets no
        // fling speed and stops where the drag left it.
        groups.dispatchTouchEvent(MotionEvent.obtain(now, now + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
        // Idling lets the scroll listener update the marked letter before it is read.
        idle();
        assertEquals(0, ((LinearLayoutManager) groups.getLayoutManager()).findFirstVisibleItemPosition());
        assertMarked(list, strip, ALIF);
    }

    /**
     * Starts a fresh list for category and compares the strip's letters, the group count and each
     * group's letter in order. It then clicks every inner row and collects the headId carried by
     * the intent each click starts. This shows every row is wired to its own heading, not merely
     * labelled with it.
     */
    private static void assertListed(int category, List<String> letters, List<List<Integer>> headings) {
        KalamListActivity list = start(KalamListActivity.class, new Intent().putExtra("cateId", category));
        RecyclerView strip = list.findViewById(R.id.rcySort);
        RecyclerView groups = list.findViewById(R.id.recycler);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            shown.add(((TextView) row(strip, i).findViewById(R.id.txtWord)).getText().toString());
        }
        assertEquals(letters, shown);
        assertEquals(letters.size(), groups.getAdapter().getItemCount());
        for (int g = 0; g < letters.size(); g++) {
            View group = row(groups, g);
            assertEquals(letters.get(g), ((TextView) group.findViewById(R.id.tvLetter)).getText().toString());
            RecyclerView kalams = group.findViewById(R.id.inner_rcy_list);
            List<Integer> opened = new ArrayList<>();
            for (int k = 0; k < kalams.getAdapter().getItemCount(); k++) {
                row(kalams, k).findViewById(R.id.tv_alphabet).performClick();
                opened.add(nextStarted().getIntExtra("headId", 0));
            }
            assertEquals(headings.get(g), opened);
        }
    }

    /**
     * A tab counts as marked when its background came from tab_hover and its text is white; every
     * other tab needs the plain tab background and non-white text. The selectedWord preference
     * must hold the same letter; its empty default makes a missing value fail.
     */
    private static void assertMarked(KalamListActivity list, RecyclerView strip, String letter) {
        assertEquals(letter, Utilities.getPreference(list, "selectedWord", ""));
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            View tab = row(strip, i).findViewById(R.id.wordParent);
            boolean marked = letter.equals(((TextView) tab.findViewById(R.id.txtWord)).getText().toString());
            assertEquals(marked ? R.drawable.tab_hover : R.drawable.tab,
                    shadowOf(tab.getBackground()).getCreatedFromResId());
            assertEquals(marked, ((TextView) tab.findViewById(R.id.txtWord)).getCurrentTextColor() == Color.WHITE);
        }
    }
}
