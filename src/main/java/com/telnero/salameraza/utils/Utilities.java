/*
 * Static helpers for an Android app, mostly built on SharedPreferences. General string and long
 * values and the app language share one preference file. Font size, font colour and background
 * colour each have their own file, which stores the value with a flag telling a saved value apart
 * from the default. updateSize reads the saved font size and applies it to a WebView. The other
 * helpers read HTML fragments from assets, check connectivity and running tasks, format a
 * timestamp and hide the soft keyboard.
 */
package com.telnero.salameraza.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utilities {

    /**
     * Shared by the string and long preference helpers and by the language setting, so their keys
     * must not collide.
     */
    private static final String PREFS_NAME = "preference_kalam_ala_hazrat";
    private static final String PREFS_NAME_SIZE = "preference_text_size";
    private static final String PREFS_NAME_COLOR = "preference_font_color";
    private static final String PREFS_NAME_BACKGROUND = "preference_background_color";

    public static boolean setPreference(Context context, String pref, String value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putString(pref, value);
        // commit writes synchronously and returns whether the write succeeded.
        return prefs.commit();
    }

    public static boolean removePreference(Context context, String pref) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.remove(pref);
        return prefs.commit();
    }

    public static String getPreference(Context context, String pref, String def) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(pref, def);
    }

    public static boolean setLongPreference(Context context, String pref, long value) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.putLong(pref, value);
        return prefs.commit();
    }

    /**
     * Removes the key whatever type it holds, exactly as removePreference does.
     */
    public static boolean unsetLongPreference(Context context, String pref) {
        SharedPreferences.Editor prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefs.remove(pref);
        return prefs.commit();
    }

    public static long getLongPreference(Context context, String pref, long def) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getLong(pref, def);
    }

    public static boolean isLongPreference(Context context, String pref) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // True for a key of any type, not only a long.
        return prefs.contains(pref);
    }

    public static boolean saveRef(Context context, String ref, long value) {
        // The ref is used as both the file name and the key, so each ref is kept in its own
        // preference file apart from PREFS_NAME.
        SharedPreferences.Editor prefs = context.getSharedPreferences(ref, Context.MODE_PRIVATE).edit();
        prefs.putLong(ref, value);
        return prefs.commit();
    }

    public static long getRef(Context context, String ref, long def) {
        SharedPreferences prefs = context.getSharedPreferences(ref, Context.MODE_PRIVATE);
        return prefs.getLong(ref, def);
    }

    public static boolean isActivityRunning(Context context, Class activityClass) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(Integer.MAX_VALUE)) {
            // Only the root activity of each task is compared, by class name and ignoring case, so
            // an activity further up a task's stack is not found.
            if (activityClass.getCanonicalName().equalsIgnoreCase(task.baseActivity.getClassName()))
                return true;
        }
        return false;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active.
        return netInfo != null && netInfo.isConnected();
    }

    public static void saveLanguage(Context context, String language) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("appLang", language);
        // apply writes in the background, so unlike the commit-based setters this returns nothing.
        editor.apply();
    }

    public static String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String lang = prefs.getString("appLang", "");
        // Any value other than "en", including the empty default when nothing is saved, gives
        // "ur".
        switch (lang) {
            case "ur":
                return "ur";
            case "en":
                return "en";
            default:
                return "ur";
        }
    }

    public static String getStart(Context context) {
        String start = null;
        InputStream is;
        try {
            is = context.getAssets().open("html/start.txt");
            // The buffer size comes from available() and is filled by a single read; the bytes are
            // decoded with the platform default charset. On IOException the method returns null.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            start = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return start;
    }

    public static String getEnd(Context context) {
        String end = null;
        InputStream is;
        try {
            is = context.getAssets().open("html/end.txt");
            // Reads the end.txt asset the same way getStart reads start.txt, and also returns null
            // on IOException.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            end = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return end;
    }

    public static void updateSize(WebView webView, Context context) {
        int size;
        if (isFontSaved(context)) {
            size = getFontSize(context);
        } else {
            // The same default that getFontSize uses when nothing has been saved.
            size = 22;
        }
        // API 14 and above get a continuous text zoom; older versions get one of five fixed
        // TextSize steps.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            updateFontSizeHigherAPI(webView.getSettings(), size);
        } else {
            updateFontSizeLowerAPI(webView.getSettings(), size);
        }
    }

    private static void updateFontSizeHigherAPI(WebSettings webSettings, int size) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // The zoom is a percentage, so a size of 22 gives 220%.
            webSettings.setTextZoom(size * 10);
        }
    }

    private static void updateFontSizeLowerAPI(WebSettings webSettings, int size) {
        // round to the nearest multiple of 5, then map to a fixed text size step
        int remainder = size % 5;
        // Example: 22 has remainder 2 and rounds down to 20, which is step 4, LARGEST. 13 has
        // remainder 3 and rounds up to 15, which is step 3, LARGER.
        if (remainder != 0) {
            if (remainder >= 3) {
                size += (5 - remainder);
            } else {
                size -= remainder;
            }
        }
        // A rounded size of 25 or more gives a step above 4, which matches no case and leaves the
        // text size unchanged.
        switch (size / 5) {
            case 0:
                webSettings.setTextSize(WebSettings.TextSize.SMALLEST);
                break;
            case 1:
                webSettings.setTextSize(WebSettings.TextSize.SMALLER);
                break;
            case 2:
                webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                break;
            case 3:
                webSettings.setTextSize(WebSettings.TextSize.LARGER);
                break;
            case 4:
                webSettings.setTextSize(WebSettings.TextSize.LARGEST);
                break;
        }
    }

    public static void saveFontSize(Context context, int fontSize) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_SIZE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Clearing first leaves the file holding only the new value and its flag. apply and commit
        // both write the same edit, and commit blocks until the write finishes.
        editor.clear();
        editor.putInt("font", fontSize);
        editor.putBoolean("is_font_saved", true);
        editor.apply();
        editor.commit();
    }

    public static int getFontSize(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_SIZE, Context.MODE_PRIVATE);
        return prefs.getInt("font", 22);
    }

    public static boolean isFontSaved(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_SIZE, Context.MODE_PRIVATE);
        // Lets callers tell a saved size apart from the default of 22.
        return prefs.getBoolean("is_font_saved", false);
    }

    public static void saveFontColor(Context context, int color) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_COLOR, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.putInt("font_color", color);
        editor.putBoolean("is_font_color_saved", true);
        editor.apply();
        editor.commit();
    }

    public static int getFontColor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_COLOR, Context.MODE_PRIVATE);
        // 0 is returned when nothing is saved; isFontColorSaved tells this apart from a saved
        // colour.
        return prefs.getInt("font_color", 0);
    }

    public static boolean isFontColorSaved(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_COLOR, Context.MODE_PRIVATE);
        return prefs.getBoolean("is_font_color_saved", false);
    }

    public static String getHexColor(int color) {
        // The mask drops the alpha byte, so 0xFF336699 becomes "#336699".
        return String.format("#%06X", (0xFFFFFF & color));
    }

    public static void saveBackgroundColor(Context context, int color) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_BACKGROUND, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Same clear-then-write sequence as saveFontSize, in the background colour file.
        editor.clear();
        editor.putInt("back_color", color);
        editor.putBoolean("is_back_color_saved", true);
        editor.apply();
        editor.commit();
    }

    public static int getBackgroundColor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_BACKGROUND, Context.MODE_PRIVATE);
        return prefs.getInt("back_color", Color.TRANSPARENT); // Color.TRANSPARENT
    }

    public static boolean isBackgroundColorSaved(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME_BACKGROUND, Context.MODE_PRIVATE);
        return prefs.getBoolean("is_back_color_saved", false);
    }

    public static String getDayStamp() {
        // Uses a 24-hour clock with the device's default locale and time zone.
        SimpleDateFormat yearFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return yearFormatter.format(new Date());
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocus = activity.getCurrentFocus();

        // Supplies a View to take the window token from when nothing has focus.
        if (currentFocus == null)
            currentFocus = new View(activity);
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

}
