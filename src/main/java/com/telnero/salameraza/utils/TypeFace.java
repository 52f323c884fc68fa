package com.telnero.salameraza.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;
import java.util.Map;

/**
 * Class to load the fonts from assets. Update this file according to the fonts used
 * in your project
 */
public class TypeFace {
    private final static String LOG_TAG = TypeFace.class.getSimpleName();
    /**
     * This is a synchronized map because initializeFontCache fills it from a background thread
     * while other threads call get.
     */
    private static Map<String, Typeface> fontCache = new Hashtable<>();

    private static boolean typeFaceError = false;

    /**
     * Loads each asset font once and then serves it from the cache. Once typeFaceError is set,
     * this always returns null.
     */
    public static Typeface get(Context context, String name) {
        if (!typeFaceError) {
            Typeface tf = fontCache.get(name);
            if (tf == null) {
                try {
                    tf = Typeface.createFromAsset(context.getAssets(), name);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "", e);
                }
                // A font that failed to load is not cached and comes back as null.
                if (tf != null)
                    fontCache.put(name, tf);
            }
            return tf;
        } else {
            return null;
        }
    }

    /**
     * Preloads the two Urdu fonts off the calling thread so that later calls to get hit the cache.
     * get logs a font that fails to load and returns null; anything else it throws sets
     * typeFaceError, which disables get for the rest of the process.
     */
    public static void initializeFontCache(final Context mContext) {
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            get(mContext, "fonts/Mehr Nastaliq Web version 1.0 beta.ttf");
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "", e);
                            typeFaceError = true;
                        }
                        try {
                            get(mContext, "fonts/aslam.ttf");
                        } catch (Exception e) {
                            Log.e(LOG_TAG, "", e);
                            typeFaceError = true;
                        }
                    }
                }
        ).start();
    }

    /**
     * These three loaders bypass the cache and create a new Typeface on every call.
     */
    public static Typeface getEnglishBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/EnBold.otf");
    }

    public static Typeface getEnglishRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/EnRegular.otf");
    }

    public static Typeface getFontAwesome(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome_webfont.ttf");
    }
}
