// Stands for GSYVideoPlayer's GSYMediaPlayerListener (com.shuyu.gsyvideoplayer, not served): what the video manager reports to the player it plays for.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onPrepared();

    void onAutoCompletion();

    /** Playback for this player ended because another one took over or all were released. */
    void onCompletion();

    void onError(int what);

    void onBuffering(boolean buffering);

    void onVideoPause();

    void onVideoResume();
}
