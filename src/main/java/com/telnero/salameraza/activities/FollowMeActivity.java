/*
 * Shows one of three social pages inside an embedded WebView, chosen by three tab buttons. Each
 * tab first lights its own icon and dims the other two. It then loads its page only if
 * Utilities.isOnline reports a connection, and otherwise shows a no-internet toast. A
 * WebViewClient set in onCreate ties a single ProgressDialog to page loads: the dialog is shown
 * when a page starts and dismissed when it finishes, and onDestroy dismisses it if it is still up.
 * The first page loads at the end of onCreate, after the client is installed, so that load also
 * drives the dialog.
 */
package com.telnero.salameraza.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telnero.salameraza.R;
import com.telnero.salameraza.utils.Utilities;

public class FollowMeActivity extends AppCompatActivity {

    WebView web_page;
    LinearLayout facebook,insta,twitter;
    ImageView fb_img,insta_img,twitter_img;
    /**
     * One dialog is reused for every load. It is created in onCreate before any listener or page
     * event can show it.
     */
    ProgressDialog pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_me);

        headerInitialize();

        pg = new ProgressDialog(this);
        pg.setMessage(" Loading \n Please wait...");

        facebook = findViewById(R.id.facebook);
        insta = findViewById(R.id.insta);
        twitter = findViewById(R.id.twitter);
        web_page = findViewById(R.id.web_page);

        insta_img = findViewById(R.id.insta_img);
        twitter_img = findViewById(R.id.twitter_img);
        fb_img = findViewById(R.id.fb_img);


        // Turned on before any loadUrl call, so every page loaded here runs its scripts.
        web_page.getSettings().setJavaScriptEnabled(true);


        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon highlight changes before the connectivity check, so it follows the tap
                // even when no page is loaded.
                fb_img.setBackgroundResource(R.drawable.fb_on);
                insta_img.setBackgroundResource(R.drawable.insta_off);
                twitter_img.setBackgroundResource(R.drawable.twitter_off);

                if (Utilities.isOnline(getApplicationContext())) {
                    web_page.loadUrl("https://www.facebook.com/sample.page");
                } else {
                    showToast(getString(R.string.no_internet));
                }
            }
        });

        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fb_img.setBackgroundResource(R.drawable.fb_off);
                insta_img.setBackgroundResource(R.drawable.insta_on);
                twitter_img.setBackgroundResource(R.drawable.twitter_off);

                if (Utilities.isOnline(getApplicationContext())) {
                    web_page.loadUrl("https://www.instagram.com/samplepage");
                } else {
                    showToast(getString(R.string.no_internet));
                }
            }
        });

        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fb_img.setBackgroundResource(R.drawable.fb_off);
                insta_img.setBackgroundResource(R.drawable.insta_off);
                twitter_img.setBackgroundResource(R.drawable.t_on);

                if (Utilities.isOnline(getApplicationContext())) {
                    web_page.loadUrl("https://twitter.com/sampleaccount");
                } else {
                    showToast(getString(R.string.no_internet));
                }
            }
        });



        // Once a WebViewClient is installed, links followed in the page load inside this WebView
        // instead of being handed to another app.
        web_page.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                // Runs for each page start, which covers the tab loads and links followed inside
                // the page.
                pg.show();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // The check stops a finish with no matching start, or a second finish, from
                // dismissing a dialog that is not showing.
                if (pg.isShowing())
                {
                    pg.dismiss();
                }
            }
        });




        // Opens on the first tab when online. When offline, the icons keep their layout defaults
        // and only the toast appears.
        if (Utilities.isOnline(getApplicationContext())) {
            web_page.loadUrl("https://www.facebook.com/sample.page");
            fb_img.setBackgroundResource(R.drawable.fb_on);
            insta_img.setBackgroundResource(R.drawable.insta_off);
            twitter_img.setBackgroundResource(R.drawable.twitter_off);
        }
        else
        {
            showToast(getString(R.string.no_internet));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A page still loading leaves the dialog up; it goes with the window.
        if (pg.isShowing())
            pg.dismiss();
    }

    private void showToast(String s) {
        // Short toast tied to the activity context; each tab uses it for the no-internet message.
        Toast.makeText(FollowMeActivity.this, s, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same header setup as FavoritesActivity: search and menu are hidden and disabled, and back is
     * shown and routed to onBackPressed.
     */
    private void headerInitialize() {
        findViewById(R.id.search).setVisibility(View.GONE);
        findViewById(R.id.search).setClickable(false);

        findViewById(R.id.menu).setVisibility(View.GONE);
        findViewById(R.id.menu).setClickable(false);

        findViewById(R.id.backActivity).setVisibility(View.VISIBLE);

        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

}
