// Stand-in for Pangle's short-play SDK (PSSDK, not served). Its catalogue and video service cannot be
// reached, so a playlet is only the id the app asks for, and the player is a plain view that
// reports play, pause and progress.
package com.bytedance.sdk.shortplay.api;

public class EpisodeData {
    public final int index;

    public EpisodeData(int index) {
        this.index = index;
    }
}
