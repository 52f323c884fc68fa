/*
 * Tests the kalam text screen, opened with a head id and a show order the way the list, search and
 * favourites open it. It checks four things: verses are listed in order, numbered, with the verse
 * at the show order framed; kalam and verse favourite toggles persist, and appear in and vanish
 * from the favourites screen without leaving cursors open; share opens one chooser per visit while
 * copy fills the clipboard; and the audio button shows only for a kalam that has audio.
 */
package com.telnero.salameraza;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.salameraza.activities.AudioActivity;
import com.telnero.salameraza.activities.FavoritesActivity;
import com.telnero.salameraza.activities.TextActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TextActivityTest extends AppCase {

    private static final String TITLE = "اے خالقِ صبح و شام";

    /** The intent the kalam list (showOrder 0) or a search / favourite hit (showOrder n) sends. */
    private static Intent kalam(int headId, int showOrder) {
        // Only these two extras are set, so the screen must work without any highlight word.
        return new Intent().putExtra("headId", headId).putExtra("showOrder", showOrder);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void versesShowInOrderNumberedWithTheShowOrderVerseFramed() {
        // showOrder counts from 1, so with 3 the third verse, at index 2, is the only row drawn
        // with a GradientDrawable frame.
        TextActivity screen = start(TextActivity.class, kalam(1, 3));
        RecyclerView verses = screen.findViewById(R.id.recycler);
        // The first row starts with the same text as the heading, so the kalam's title is also
        // listed as verse 1.
        String[] starts = {TITLE, "تو نے ہی زمیں", "ہر شام مرے گھر", "جب دل مرا"};

        assertEquals(TITLE, text(screen.findViewById(R.id.tvHeading)));
        assertEquals(4, verses.getAdapter().getItemCount());
        for (int i = 0; i < starts.length; i++) {
            View row = row(verses, i);
            assertTrue(text(row.findViewById(R.id.text)).startsWith(starts[i]));
            assertEquals(String.valueOf(i + 1), text(row.findViewById(R.id.text_no)));
            assertEquals(i == 2, row.findViewById(R.id.text).getBackground() instanceof GradientDrawable);
        }
    }

    @Test
    public void kalamAndVerseFavouritesToggleAndShowInTheirFavouriteTabs() {
        // Close-guard errors are cleared first, so the check at the end sees only resources left
        // open during this test.
        ShadowCloseGuard.reset();
        TextActivity screen = start(TextActivity.class, kalam(1, 0));
        TextView favoriteKalam = screen.findViewById(R.id.favoriteKalam);
        View verse = row((RecyclerView) screen.findViewById(R.id.recycler), 1);
        TextView favoriteVerse = verse.findViewById(R.id.favorite);
        String on = screen.getString(R.string.fill_favorite);
        String off = screen.getString(R.string.not_favorite);
        assertEquals(off, text(favoriteKalam));
        assertEquals(off, text(favoriteVerse));

        favoriteKalam.performClick();
        favoriteVerse.performClick();
        assertEquals(on, text(favoriteKalam));
        assertEquals(on, text(favoriteVerse));
        // A newly started screen for the same kalam already shows it as a favourite, so the toggle
        // was stored and not only redrawn.
        assertEquals(on, text(start(TextActivity.class, kalam(1, 0)).findViewById(R.id.favoriteKalam)));

        ActivityController<FavoritesActivity> favourites = Robolectric.buildActivity(FavoritesActivity.class).setup();
        idle();
        RecyclerView ashaar = favourites.get().findViewById(R.id.fav_ashaar);
        RecyclerView kalams = favourites.get().findViewById(R.id.fav_kalam);
        // The verse tab is expected to be showing first; the kalam tab's list is checked only
        // after its button is pressed.
        assertEquals(1, ashaar.getAdapter().getItemCount());
        assertEquals(text(verse.findViewById(R.id.text)), text(row(ashaar, 0).findViewById(R.id.textFavorite)));
        favourites.get().findViewById(R.id.btn_kalam).performClick();
        idle();
        assertEquals(1, kalams.getAdapter().getItemCount());
        assertEquals(TITLE, text(row(kalams, 0).findViewById(R.id.textFavorite)));

        favoriteKalam.performClick();
        favoriteVerse.performClick();
        assertEquals(off, text(favoriteKalam));
        assertEquals(off, text(favoriteVerse));
        // The lists are read again after a pause and resume and must now be empty, so the
        // favourites screen has to reload from storage when it resumes.
        favourites.pause().resume();
        assertEquals(0, ((RecyclerView) favourites.get().findViewById(R.id.fav_ashaar)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) favourites.get().findViewById(R.id.fav_kalam)).getAdapter().getItemCount());
        // Any close-guard error whose message mentions Cursor fails the test with that message, so
        // every cursor opened by the toggles and lists must be closed.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
        }
    }

    @Test
    public void shareSendsOneChooserPerVisitAndCopyFillsTheClipboard() {
        ActivityController<TextActivity> controller = Robolectric.buildActivity(TextActivity.class, kalam(1, 0)).setup();
        idle();
        View verse = row((RecyclerView) controller.get().findViewById(R.id.recycler), 0);
        String verseText = text(verse.findViewById(R.id.text));

        verse.findViewById(R.id.share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(verseText, send.getStringExtra(Intent.EXTRA_TEXT));
        // A second share in the same visit must start nothing; only after a pause and resume does
        // sharing open a chooser again.
        verse.findViewById(R.id.share).performClick();
        assertNull(nextStarted());
        controller.pause().resume();
        verse.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());

        verse.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(verseText, clipboard.getText().toString());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioOpensWithTheKalamsIdAndNameAndIsHiddenWithoutAudio() {
        TextActivity screen = start(TextActivity.class, kalam(1, 0));
        // Kalam 1 has audio, so its button is visible and opens the audio screen with the kalam's
        // id and its title as headName; kalam 2 has none, and its button is gone.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_audio).getVisibility());
        screen.findViewById(R.id.btn_audio).performClick();
        Intent opened = nextStarted();
        assertEquals(AudioActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("headId", 0));
        assertEquals(TITLE, opened.getStringExtra("headName"));

        TextActivity noMedia = start(TextActivity.class, kalam(2, 0));
        assertEquals(View.GONE, noMedia.findViewById(R.id.btn_audio).getVisibility());
        RecyclerView verses = noMedia.findViewById(R.id.recycler);
        for (int i = 0; i < verses.getAdapter().getItemCount(); i++) {
            // Opened with showOrder 0, no verse of kalam 2 gets the frame.
            assertFalse(row(verses, i).findViewById(R.id.text).getBackground() instanceof GradientDrawable);
        }
    }
}
