// Stands for GSYVideoPlayer's GSYStateUiListener (com.shuyu.gsyvideoplayer, not served): told each state a player enters.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    void onStateChanged(int state);
}
