/*
 * Checks that the home drawer's Submit Review entry opens this package's store web page in a
 * browser. Only a browser activity is registered for that web link, and activity checking is on,
 * so any started intent that nothing resolves would fail. The started intent must therefore be the
 * web link itself.
 */
package com.telnero.salameraza;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ListView;

import com.telnero.salameraza.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppCase {

    @Test
    public void submitReviewFallsBackToTheWebStoreWhenNoMarketAppIsInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "a.browser";
        browser.activityInfo.name = "a.browser.Open";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With checking on, starting an activity that no installed component resolves fails
        // instead of being recorded.
        shadowOf(app).checkActivities(true);

        ListView menu = start(MainActivity.class, new Intent()).findViewById(R.id.listMenu);
        assertEquals("Submit Review", menu.getAdapter().getItem(4));
        // Both the position and the id passed are 4, and no row view is given.
        menu.performItemClick(null, 4, 4);

        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(web, opened.getDataString());
    }
}
