/*
 * Drives the Favorites screen end to end. One kalam heading and one of its verses are saved
 * through FavoriteDBHelper, and the screen is reached from the home drawer's second item. Its two
 * tabs are then checked for listing, opening and removal. openFavorites sets the shared verse
 * field that the assertions read, so each test must call it first. Rows open TextActivity with a
 * heading id and a show order, and removal goes through a confirm dialog that touches only the
 * tapped table.
 */
package com.telnero.salameraza;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.salameraza.activities.FavoritesActivity;
import com.telnero.salameraza.activities.MainActivity;
import com.telnero.salameraza.activities.TextActivity;
import com.telnero.salameraza.databases.DatabaseHelper;
import com.telnero.salameraza.databases.FavoriteDBHelper;
import com.telnero.salameraza.models.Text;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FavoritesActivityTest extends AppCase {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openFavorites: the saved verse whose text and id the ashaar assertions compare
     * against.
     */
    private Text verse;

    /** Saves kalam 1 and its third verse, then opens Favorites from the home drawer. */
    private FavoritesActivity openFavorites() {
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        FavoriteDBHelper.getInstance(app).addFavoriteKalam(db.getHeading("ur", 1));
        // Index 2 is the third verse of kalam 1 as returned; the row opened from it is expected to
        // carry showOrder 3.
        verse = db.getTextData("ur", 1).get(2);
        FavoriteDBHelper.getInstance(app).addFavoriteAshaar(verse);

        ListView menu = start(MainActivity.class, new Intent()).findViewById(R.id.listMenu);
        assertEquals("Favorites", menu.getAdapter().getItem(1));
        menu.performItemClick(null, 1, 1);
        Intent opened = nextStarted();
        assertEquals(FavoritesActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the started intent, so it is replayed here into a new
        // FavoritesActivity.
        return start(FavoritesActivity.class, opened);
    }

    @Test
    public void bothTabsListWhatWasSavedAndARowOpensTheText() {
        FavoritesActivity favorites = openFavorites();
        RecyclerView ashaar = favorites.findViewById(R.id.fav_ashaar);
        RecyclerView kalam = favorites.findViewById(R.id.fav_kalam);

        assertEquals(View.VISIBLE, favorites.findViewById(R.id.tab1).getVisibility());
        assertEquals(1, ashaar.getAdapter().getItemCount());
        View row = row(ashaar, 0);
        assertEquals(verse.getText(), ((TextView) row.findViewById(R.id.textFavorite)).getText().toString());
        row.performClick();
        Intent opened = nextStarted();
        assertEquals(TextActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("headId", 0));
        assertEquals(3, opened.getIntExtra("showOrder", 0));

        favorites.findViewById(R.id.btn_kalam).performClick();
        assertEquals(View.GONE, favorites.findViewById(R.id.tab1).getVisibility());
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.tab2).getVisibility());
        row = row(kalam, 0);
        // The same heading string MediaTest keeps for heading 1, as stored in the database.
        assertEquals("\u0627\u06d2 \u062e\u0627\u0644\u0642\u0650 \u0635\u0628\u062d \u0648 \u0634\u0627\u0645",
                ((TextView) row.findViewById(R.id.textFavorite)).getText().toString());
        row.performClick();
        opened = nextStarted();
        assertEquals(1, opened.getIntExtra("headId", 0));
        // A whole kalam opens at showOrder 0; the -1 default makes a missing extra fail instead of
        // passing as 0.
        assertEquals(0, opened.getIntExtra("showOrder", -1));
    }

    @Test
    public void removingAsksFirstThenDropsTheRowAndOnlyThatRecord() {
        FavoritesActivity favorites = openFavorites();
        RecyclerView ashaar = favorites.findViewById(R.id.fav_ashaar);
        FavoriteDBHelper fav = FavoriteDBHelper.getInstance(app);

        row(ashaar, 0).findViewById(R.id.deleteFavorite).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // Cancel must close the dialog and leave both the row and the stored verse in place.
        ask.findViewById(R.id.dialogButtonCancel).performClick();
        assertFalse(ask.isShowing());
        assertEquals(1, ashaar.getAdapter().getItemCount());
        assertTrue(fav.isFavoriteAshaar(verse.getId()));

        // Both tables start empty, so the verse and the kalam share row id 1: only the verse may go.
        row(ashaar, 0).findViewById(R.id.deleteFavorite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        // Idling lets the removal reach the adapter before the counts are read.
        idle();
        assertEquals(0, ashaar.getAdapter().getItemCount());
        // The child count checks that the row view itself is gone, not only the adapter's count.
        assertEquals(0, ashaar.getChildCount());
        assertFalse(fav.isFavoriteAshaar(verse.getId()));
        assertTrue(fav.isFavoriteKalam(1));

        favorites.findViewById(R.id.btn_kalam).performClick();
        RecyclerView kalam = favorites.findViewById(R.id.fav_kalam);
        // The kalam delete then removes the last remaining favorite, with the same confirm step.
        row(kalam, 0).findViewById(R.id.deleteFavorite).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonOK).performClick();
        idle();
        assertEquals(0, kalam.getAdapter().getItemCount());
        assertFalse(fav.isFavoriteKalam(1));
    }
}
