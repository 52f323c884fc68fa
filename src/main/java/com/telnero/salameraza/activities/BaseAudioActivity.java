/*
 * Binds the activity to AudioService and forwards every AudioControlInterface call to it. The
 * first onResume creates the intent, binds with BIND_AUTO_CREATE and starts the service;
 * audioService is set only later in onServiceConnected, so callers must wait for the connection,
 * since only setAudioEmpty checks for null and playAudio catches and logs the failure. onPause
 * stops the started service and onDestroy unbinds.
 */
package com.telnero.salameraza.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.salameraza.interfaces.AudioControlInterface;
import com.telnero.salameraza.interfaces.OnAudioComplete;
import com.telnero.salameraza.services.AudioService;

public abstract class BaseAudioActivity extends AppCompatActivity implements AudioControlInterface {

    private static final String LOG_TAG = BaseAudioActivity.class.getSimpleName();
    private AudioService audioService;
    private boolean audioServiceBound = false;
    private Intent playIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The intent is null only on the first resume, so each instance binds and starts the
        // service once despite repeated resumes.
        if (playIntent == null) {
            playIntent = new Intent(this, AudioService.class);
            bindService(playIntent, audioConnection, Context.BIND_AUTO_CREATE);
            // Started as well as bound; after stopService in onPause the binding alone keeps the
            // service alive until onDestroy unbinds, and later resumes do not start it again.
            startService(playIntent);
            Log.e(LOG_TAG, "Audio Service Bound Started");
        }
        Log.e(LOG_TAG, "Audio Service Bound: " + audioServiceBound);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playIntent != null)
            stopService(playIntent);
    }

    @Override
    public void playPause() {
        // Toggles on the service's current state.
        if (audioService.isPlaying())//if media player is playing
            audioService.pausePlayer();//pause it
        else
            audioService.playPlayer();//else play it
    }

    public void setUrl() {
        audioService.setAudioUrl();
    }

    @Override
    public void seekToPercentage(int position) {
        audioService.seek(position);
    }

    @Override
    public void playAudio(String audioPath, final OnAudioComplete audioComplete) {
        try {
            // The wrapper forwards completion to the caller; any exception, including a service
            // not yet connected, is logged and not rethrown.
            audioService.playAudio(audioPath, new OnAudioComplete() {
                @Override
                public void onFinish() {
                    audioComplete.onFinish();
                }
            });
        } catch (Exception e) {
            Log.e("AUDIO", e.getMessage());
        }
    }

    @Override
    public void setAudioEmpty() {
        if (audioService != null)
            audioService.setAudioUrl();
    }

    @Override
    public void setTotalTime(TextView textViewTotalTime) {
    }

    @Override
    public boolean isPlaying() {
        return audioService.isPlaying();
    }

    @Override
    public void stop() {
        audioService.stopPlayer();
    }

    @Override
    public String getPlayingAudioId() {
        return audioService.getAudioId();
    }

    @Override
    public void setSeekBar(SeekBar seekBar) {
        audioService.setSeekBar(seekBar);
    }

    @Override
    public void onRelease() {
        audioService.onRelease();
    }

    @Override
    public void setTimeCompleted(TextView timer) {
        audioService.setTimeCompleted(timer);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in the first onResume, which a screen finished before it never
        // made.
        if (playIntent != null)
            unbindService(audioConnection);
    }

    //connect to the audio service
    private ServiceConnection audioConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for the in-process binder that AudioService returns.
            AudioService.AudioBinder binder = (AudioService.AudioBinder) service;
            //get service
            audioService = binder.getService();
            audioServiceBound = true;
            Log.e(LOG_TAG, "Audio Service Bound: " + audioServiceBound);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; audioService keeps its last reference.
            audioServiceBound = false;
        }
    };

}
