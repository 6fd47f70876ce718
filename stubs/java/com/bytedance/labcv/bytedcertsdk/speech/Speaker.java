package com.bytedance.labcv.bytedcertsdk.speech;

/**
 * Stands in for the face-liveness SDK's voice prompt player.
 */
public interface Speaker {
    void speak(String text);

    void release2();
}
