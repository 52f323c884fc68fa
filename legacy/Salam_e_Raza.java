/*
 * Starts the Cordova activity, registers the splash image, then loads the configured start page
 * with a 5000 ms splash duration.
 */
package com.telnero.salameraza;

import android.os.Bundle;

import org.apache.cordova.Config;
import org.apache.cordova.DroidGap;

/**
 * The Cordova entry point for your application.
 */
public class Salam_e_Raza extends DroidGap
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	int splashScreenDuration = 5000;
    	
        super.onCreate(savedInstanceState);
        super.setIntegerProperty("splashscreen", R.drawable.splash);
        
        boolean loadInWebView = true;
        
        // loadInWebView is always true here, so only the timed loadUrl call runs.
        if(loadInWebView)
        {
			super.loadUrl(Config.getStartUrl(), splashScreenDuration);
        }
        else
        {
        	super.loadUrl(Config.getStartUrl());
        }
    }
}
