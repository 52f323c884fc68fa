/*
 * Robolectric tests for two home drawer entries, the about page and the connect page. Each test
 * opens the main screen, checks the drawer row's label and clicks it, then starts the screen from
 * the intent the app asked for. The about test checks that the page is wrapped by two asset files
 * and drawn on a white rounded background. The connect tests check that each tab loads its page
 * and swaps the icon states, and that when offline a toast is shown and no page loads.
 */
package com.telnero.salameraza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.telnero.salameraza.activities.FollowMeActivity;
import com.telnero.salameraza.activities.KaramatActivity;
import com.telnero.salameraza.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutConnectTest extends AppCase {

    /** Clicks the home drawer's item and returns what it asked Android to start, or null. */
    private static Intent fromHomeDrawer(String label, int position) {
        // A freshly started main screen gives the drawer its adapter, and the label check fails
        // fast if the rows are reordered.
        ListView menu = start(MainActivity.class, new Intent()).findViewById(R.id.listMenu);
        assertEquals(label, menu.getAdapter().getItem(position));
        // A click with a null view still reaches the list's item click listener.
        menu.performItemClick(null, position, position);
        // Returns null when the click started nothing, which the offline test relies on.
        return nextStarted();
    }

    private static String asset(String name) throws Exception {
        // The stream is closed by try-with-resources, and the bytes are read as UTF-8 to compare
        // with the page text.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static int icon(Activity screen, int id) {
        // Reads which drawable resource a view's background was created from, so icons are
        // compared by resource id.
        return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void aboutLoadsThePageWholeBetweenStartAndEndOnTheRoundedBackground() throws Exception {
        Intent opened = fromHomeDrawer("About Kalam-e-Ala Hazrat", 6);
        KaramatActivity about = start(KaramatActivity.class, opened);

        // Gives the HTML string that was handed to the WebView.
        String page = shadowOf((WebView) about.findViewById(R.id.about)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.startsWith(asset("html/start.txt")));
        assertTrue(page.endsWith(asset("html/end.txt")));
        assertTrue(page.contains("<h1 dir=RTL>"));
        GradientDrawable back = (GradientDrawable) about.findViewById(R.id.layout_back).getBackground();
        // A fresh test app has no saved background colour, so the screen's white fallback applies.
        assertEquals(Color.WHITE, back.getColor().getDefaultColor());
    }

    @Test
    public void connectSwitchesTheIconsAndLoadsEachPage() {
        FollowMeActivity follow = start(FollowMeActivity.class, fromHomeDrawer("Connect With Us", 7));
        WebView web = follow.findViewById(R.id.web_page);
        // The first tab is loaded on start, with its icon in the on state.
        assertEquals("https://www.facebook.com/sample.page", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.fb_on, icon(follow, R.id.fb_img));

        // Each tap loads that tab's page and sets every icon, so the previous tab's icon returns
        // to off.
        follow.findViewById(R.id.insta).performClick();
        assertEquals("https://www.instagram.com/samplepage", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.fb_off, icon(follow, R.id.fb_img));
        assertEquals(R.drawable.insta_on, icon(follow, R.id.insta_img));
        assertEquals(R.drawable.twitter_off, icon(follow, R.id.twitter_img));

        follow.findViewById(R.id.twitter).performClick();
        assertEquals("https://twitter.com/sampleaccount", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.insta_off, icon(follow, R.id.insta_img));
        assertEquals(R.drawable.t_on, icon(follow, R.id.twitter_img));

        follow.findViewById(R.id.facebook).performClick();
        assertEquals("https://www.facebook.com/sample.page", shadowOf(web).getLastLoadedUrl());
        assertEquals(R.drawable.fb_on, icon(follow, R.id.fb_img));
        assertEquals(R.drawable.twitter_off, icon(follow, R.id.twitter_img));
    }

    @Test
    public void offlineConnectShowsTheToastAndLoadsNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes the app treat itself as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        String noInternet = app.getString(R.string.no_internet);

        // When offline, the drawer click starts nothing and only raises the toast.
        assertNull(fromHomeDrawer("Connect With Us", 7));
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());

        // Reset so the next assertion sees only toasts raised after this point.
        ShadowToast.reset();
        // Starting the screen directly shows that the screen checks the network by itself as well.
        FollowMeActivity follow = start(FollowMeActivity.class, new Intent(app, FollowMeActivity.class));
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        follow.findViewById(R.id.insta).performClick();
        assertEquals(noInternet, ShadowToast.getTextOfLatestToast());
        // The tapped icon still switches to on even though no page loads.
        assertEquals(R.drawable.insta_on, icon(follow, R.id.insta_img));
        // Null shows that no URL was loaded at all, not even the first tab's on start.
        assertNull(shadowOf((WebView) follow.findViewById(R.id.web_page)).getLastLoadedUrl());
    }
}
