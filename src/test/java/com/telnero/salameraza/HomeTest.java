/*
 * Checks the home grid of MainActivity. It must show six tiles in a fixed order with the expected
 * titles. A category tile opens KalamListActivity with its category id, and the last tile opens
 * ProgramActivity. A separate check expects TypeFace.get to return null, rather than fail, for the
 * font named by Constants.URDU_FONT_TEST.
 */
package com.telnero.salameraza;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnero.salameraza.activities.KalamListActivity;
import com.telnero.salameraza.activities.MainActivity;
import com.telnero.salameraza.activities.ProgramActivity;
import com.telnero.salameraza.constants.Constants;
import com.telnero.salameraza.utils.TypeFace;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HomeTest extends AppCase {

    @Test
    public void homeListsTheLanguagesCategoriesAndTheNaghmatTileAndOpensThem() {
        MainActivity home = start(MainActivity.class, new Intent());
        RecyclerView grid = home.findViewById(R.id.rcy_list);
        String[] titles = {"\u062d\u0645\u062f", "\u0646\u0639\u062a", "\u0645\u0646\u0642\u0628\u062a",
                "\u06cc\u0627\u062f\u0650 \u0645\u062f\u06cc\u0646\u06c1", "\u0627\u0633\u062a\u063a\u0627\u062b\u06c1",
                "\u0646\u063a\u0645\u0627\u062a\u0650 \u0631\u0636\u0627"};
        assertEquals(6, grid.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(grid, i).findViewById(R.id.text_view)).getText().toString());
        }

        row(grid, 1).performClick();
        Intent opened = nextStarted();
        assertEquals(KalamListActivity.class.getName(), opened.getComponent().getClassName());
        // Tile positions start at 0 but category ids at 1, so the second tile carries cateId 2.
        // The 0 default keeps a missing extra from matching.
        assertEquals(2, opened.getIntExtra("cateId", 0));

        // The sixth tile is not a category and opens the program list instead.
        row(grid, 5).performClick();
        assertEquals(ProgramActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFontTheAppDoesNotShipComesBackAsNoTypeface() {
        assertNull(TypeFace.get(RuntimeEnvironment.getApplication(), Constants.URDU_FONT_TEST));
    }
}
