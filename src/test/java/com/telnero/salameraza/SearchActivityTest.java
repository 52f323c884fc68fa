/*
 * Drives the search screen end to end. Each test reaches it the way a user does, through the kalam
 * list's search control, then types a word, presses the search button and reads the result rows.
 * The first test checks three things: a title hit is listed before a verse hit, tapping a hit
 * opens the text screen with the right head id, verse position and highlight word, and the
 * searched word is offered again by autocomplete on a later visit. The second test checks a blank
 * word and a word with no hits.
 */
package com.telnero.salameraza;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.telnero.salameraza.activities.KalamListActivity;
import com.telnero.salameraza.activities.SearchActivity;
import com.telnero.salameraza.activities.TextActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class SearchActivityTest extends AppCase {

    /** Opens the search screen from the kalam list's search icon, as the app does. */
    private static SearchActivity openSearch() {
        KalamListActivity list = start(KalamListActivity.class, new Intent().putExtra("cateId", 1));
        list.findViewById(R.id.search).performClick();
        // The search control starts the screen through an intent, so the test captures that
        // intent, checks its target and starts SearchActivity from it, keeping any extras the list
        // put in.
        Intent opened = nextStarted();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        return start(SearchActivity.class, opened);
    }

    private static void search(SearchActivity screen, String word) {
        ((AutoCompleteTextView) screen.findViewById(R.id.searchWord)).setText(word);
        screen.findViewById(R.id.btnSearch).performClick();
        idle();
    }

    private static String hit(RecyclerView results, int position) {
        // Title hits and verse hits use the same row view, so one helper reads either; trim drops
        // leading and trailing whitespace so the two-line verse compares exactly.
        return ((TextView) row(results, position).findViewById(R.id.tv_alphabet)).getText().toString().trim();
    }

    @Test
    public void aWordListsTitleThenVerseHitsOpensTheVerseAtItsPlaceAndIsOfferedAgain() {
        SearchActivity screen = openSearch();
        search(screen, "lantern");
        RecyclerView results = screen.findViewById(R.id.recycler);
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals("Bright Lantern of Guidance", hit(results, 0));
        assertEquals("The moon hangs low, a lantern made of silver,\nto guide the traveller safely to his door.", hit(results, 1));

        row(results, 1).findViewById(R.id.tv_alphabet).performClick();
        Intent verse = nextStarted();
        assertEquals(TextActivity.class.getName(), verse.getComponent().getClassName());
        assertEquals(103, verse.getIntExtra("headId", 0));
        // A verse hit carries its place within its kalam (here 2) and the searched word for
        // highlighting, while the title hit checked below carries showOrder 0 and no highlight
        // extra.
        assertEquals(2, verse.getIntExtra("showOrder", 0));
        assertEquals("lantern", verse.getStringExtra("hightlight_text"));

        row(results, 0).findViewById(R.id.tv_alphabet).performClick();
        Intent title = nextStarted();
        assertEquals(104, title.getIntExtra("headId", 0));
        // The default of -1 proves that 0 was actually sent rather than read back as a missing
        // extra.
        assertEquals(0, title.getIntExtra("showOrder", -1));
        assertFalse(title.hasExtra("hightlight_text"));

        // A fresh search screen must offer the word from the earlier search exactly once as an
        // autocomplete suggestion.
        AutoCompleteTextView again = openSearch().findViewById(R.id.searchWord);
        assertEquals(1, again.getAdapter().getCount());
        assertEquals("lantern", again.getAdapter().getItem(0));
    }

    @Test
    public void anEmptyWordRunsNoQueryAndAWordWithoutHitsSaysSo() {
        SearchActivity screen = openSearch();
        AutoCompleteTextView word = screen.findViewById(R.id.searchWord);
        RecyclerView results = screen.findViewById(R.id.recycler);

        search(screen, "   ");
        // A whitespace-only word counts as empty: no adapter is ever set on the results list, and
        // nothing is added to the suggestions.
        assertNull(results.getAdapter());
        assertEquals(0, word.getAdapter().getCount());
        assertEquals("Please enter a word to search", ShadowToast.getTextOfLatestToast());

        search(screen, "nowhere");
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals("No result found", ShadowToast.getTextOfLatestToast());
        // Even a search with no hits is remembered and offered as a suggestion.
        assertEquals("nowhere", word.getAdapter().getItem(0));
    }
}
