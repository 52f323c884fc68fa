/*
 * Registers itself as the process-wide instance when the app starts, and fills the font cache
 * before any screen asks for a typeface. The request queue is made on the first addToRequestQueue
 * call and reused for every later request.
 */
package com.telnero.salameraza.services;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.telnero.salameraza.utils.TypeFace;

/**
 * The Application: holds the one Volley queue, made when first needed, and starts the font cache.
 */
public class AppController extends Application {

    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        TypeFace.initializeFontCache(this);
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public static synchronized AppController getInstance() {
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        mRequestQueue.add(request);
    }
}
