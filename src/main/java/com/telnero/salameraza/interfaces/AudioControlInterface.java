/*
 * Contract for an audio player. It covers starting a track with a completion callback, toggling,
 * stopping and releasing playback, reporting the playing id and state, seeking by percentage, and
 * binding TextViews and a SeekBar for time and progress.
 */
package com.telnero.salameraza.interfaces;

import android.widget.SeekBar;
import android.widget.TextView;

public interface AudioControlInterface {
    /**
     * onAudioComplete is notified once playback of audioPath finishes.
     */
    void playAudio(String audioPath, OnAudioComplete onAudioComplete);

    String getPlayingAudioId();

    void onRelease();

    void playPause();

    void stop();

    boolean isPlaying();

    void setTotalTime(TextView textView);

    void setTimeCompleted(TextView textView);

    void setSeekBar(SeekBar seekBar);

    void seekToPercentage(int percentage);


    void setAudioEmpty();
}
