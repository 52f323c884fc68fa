/*
 * Callback passed to AudioControlInterface.playAudio; onFinish takes no arguments.
 */
package com.telnero.salameraza.interfaces;

public interface OnAudioComplete {
    void onFinish();
}
