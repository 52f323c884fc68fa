/*
 * Plays local audio files through one MediaPlayer in a bound Android service and keeps an optional
 * seek bar and two time labels in step with playback. A client binds, gets the service from
 * AudioBinder.getService, hands over its views, then calls playAudio with a file path and a
 * completion callback. onPrepared starts playback, writes the total time, and starts a one-thread
 * ticker that moves the seek bar and the elapsed label each second. The player is built once in
 * onCreate and released in onUnbind, and nothing here builds another.
 */
package com.telnero.salameraza.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.salameraza.interfaces.OnAudioComplete;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class AudioService extends Service implements
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener {

    private static final String LOG_TAG = "AudioService";

    // Binder given to clients
    private final IBinder audioBind = new AudioBinder();

    // AudioSource
    private String url = "";

    /**
     * Reused for every track through reset rather than rebuilt; all the control methods call it
     * directly.
     */
    private MediaPlayer player;

    /**
     * Created in onCreate without a Looper, so it posts to the thread that ran onCreate, which is
     * the main thread for a Service.
     */
    Handler handler;

    private AudioManager mAudioManager;

    /**
     * Replaced on each playAudio call and invoked in onCompletion without a null check.
     */
    OnAudioComplete onAudioComplete;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new MediaPlayer();
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        handler=new Handler();

        initAudioPlayer();
    }

    // Post to the handler to run on UI Thread
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }



    // Sets the wake mode and stream type and registers the player listeners
    public void initAudioPlayer(){
        // A partial wake lock keeps the CPU awake while the player plays, so playback continues
        // with the screen off.
        player.setWakeMode(getApplicationContext(),
                PowerManager.PARTIAL_WAKE_LOCK);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return audioBind;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // After release, any further call on this player throws IllegalStateException, so the
        // seek-bar ticker stops first. Returning false means onRebind is never called.
        if (thread != null)
            thread.shutdownNow();
        player.stop();
        player.release();
        return false;
    }

    public void playAudio(String audioPath, OnAudioComplete onAudioComplete) {
        // Reset first so setDataSource is accepted whatever state the previous track left the
        // player in.
        player.reset();

        url = audioPath;

        this.onAudioComplete=onAudioComplete;

        Uri myUri = Uri.fromFile( new File(url));

        try {
            player.setDataSource(AudioService.this, myUri);
            // Returns at once, and playback starts in onPrepared. If setDataSource fails, it is
            // logged, no track stays loaded and no callback fires.
            player.prepareAsync();
        } catch (Exception e) {
            url = "";
            Log.e("MUSIC SERVICE", "Error setting data source", e);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp){
        // Only a completion past position 0 clears url and notifies. onAudioComplete must be
        // non-null by then.
        if(player.getCurrentPosition() > 0){
            mp.reset();
            url = "";

            onAudioComplete.onFinish();
        }
    }

    /**
     * Clears url without touching the player, so getAudioId reports no track even if sound is
     * still playing.
     */
    public void setAudioUrl(){
        url = "";

    }


    /**
     * Returning false tells MediaPlayer the error was not handled, so it then calls onCompletion
     * as well.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.v("MUSIC PLAYER", "Playback Error");
        mp.reset();
        return false;
    }

    /**
     * The duration is known only once the track is prepared, so the time label and seek bar are
     * set up here rather than in playAudio.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {

        player.start();
        updateTotalTime();
        updateSeekBar();

    }



    // Player Contol Functions
    public int getPosition(){
        return player.getCurrentPosition();
    }

    public int getDuration(){
        return player.getDuration();
    }

    public boolean isPlaying(){
        if (player != null)
            return player.isPlaying();
        else
            return false;
    }

public void pausePlayer(){
        player.pause();
         }
public void seek(int position){
            player.seekTo(position);
            }

public void playPlayer(){
            player.start();
            }

public void onRelease(){
            player.release();
            }

/**
 * Uses reset, not stop, so the track is unloaded and playPlayer cannot resume it; only playAudio
 * loads a track again.
 */
public void stopPlayer(){

        player.reset();
        }

/**
 * Returns the path of the current track, or an empty string when none is loaded or after
 * completion or a failed load.
 */
public String getAudioId(){
        return url;
        }



    // SeekBar Intialization
    private SeekBar seekBar;
    /**
     * getDuration returns -1 when no duration is known. For a duration of 3725000 ms the
     * components are 1 h, 2 min and 5 s, and the label shows "02:05" because the hour is dropped.
     */
    public void updateTotalTime() {
        if (totalTime != null) {
            if (-1 != player.getDuration()) {
                final int[] timeArray = new int[3];
                convertMillisecondsToHoursAndMinutes(player.getDuration(), timeArray);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // timer

                        totalTime.setText(String.format("%02d:%02d", Math.abs(timeArray[1]), Math.abs(timeArray[2])));
                    }
                });

            }
        }
    }

    /**
     * At most one ticker runs, because each updateSeekBar shuts down the previous executor before
     * making a new one.
     */
    ScheduledExecutorService thread;

    public void updateSeekBar() {
        if(thread != null){
            thread.shutdownNow();
        }
        if (seekBar != null) {
            if (-1 != player.getDuration()) {
                seekBar.setMax(player.getDuration());

                final int total = player.getDuration();

                seekBar.setMax(total);

                final Runnable SeekTask = new Runnable() {
                    @Override
                    public void run() {
                        final int currentPosition = player.getCurrentPosition();
                        // Once the position reaches total, the tick stops touching the views, but
                        // the task keeps running until the executor is shut down.
                        if(player != null && currentPosition < total) {
                            seekBar.setProgress(currentPosition);

                            if (timeCompleted != null) {
                                if (-1 != currentPosition) {
                                    final int timeArray[] = new int[3];
                                    convertMillisecondsToHoursAndMinutes(currentPosition, timeArray);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (currentPosition < 0) {

                                                timeCompleted.setText("00:00");

                                            } else {
                                                // timer
                                                timeCompleted.setText(String.format("%02d:%02d", Math.abs(timeArray[1]), Math.abs(timeArray[2])));
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }
                };
                thread = Executors.newScheduledThreadPool(1);
                thread.scheduleAtFixedRate(SeekTask, 0, 1, TimeUnit.SECONDS);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Only user drags seek the player; the ticker's setProgress calls arrive
                        // with fromUser false, so they never cause a seek back.
                        if (fromUser && null != player && progress < player.getDuration()) {
                            player.seekTo(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        }

    }

    /**
     * Fills seconds, minutes and hours into slots 2, 1 and 0, each wrapped by its unit; for
     * example, 90500 ms gives 30 s, 1 min and 0 h.
     */
    private void convertMillisecondsToHoursAndMinutes(long timeInMillis,
                                                      int[] timeComponents) {
        timeComponents[2] = (int) (timeInMillis / 1000) % 60; // sec
        timeComponents[1] = (int) ((timeInMillis / (1000 * 60)) % 60); // min
        timeComponents[0] = (int) ((timeInMillis / (1000 * 60 * 60)) % 24); // hr

    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * Detaches the listener from the old bar so it can no longer seek the player; the new bar gets
     * its listener only on the next updateSeekBar, which runs from onPrepared.
     */
    public void setSeekBar(SeekBar seekBar) {
        if (null != this.seekBar) {
            this.seekBar.setOnSeekBarChangeListener(null);
        }
        this.seekBar = seekBar;
    }

    private TextView timeCompleted;
    public TextView getTimeCompleted() {
        return timeCompleted;
    }
    public void setTimeCompleted(TextView timeCompleted) {
        this.timeCompleted = timeCompleted;
    }

    private TextView totalTime;

    /**
     * @param totalTime the totalTime to set
     */
    public void setTotalTime(TextView totalTime) {
        // Fills the new label at once from the current duration instead of waiting for the next
        // onPrepared.
        this.totalTime = totalTime;
        updateTotalTime();
    }

    /**
     * @return the totalTime
     */
    public TextView getTotalTime() {
        return totalTime;
    }




    @Override
    public void onDestroy() {
        // Releasing the player is left to onUnbind; this only removes any foreground state along
        // with its notification.
        stopForeground(true);
    }

    /**
     * Lets a client in the same process get the running service itself and call its methods
     * directly.
     */
    public class AudioBinder extends Binder {
        public AudioService getService() {
            return AudioService.this;
        }
    }
}
