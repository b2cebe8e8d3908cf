// Stand-in for Pangle's short-play SDK (PSSDK, not served). Its catalogue and video service cannot be
// reached, so a playlet is only the id the app asks for, and the player is a plain view that
// reports play, pause and progress.
package com.bytedance.sdk.shortplay.api;

public class ShortPlay {
    public final long id;
    /** Episode count; unknown without the catalogue, so 0. */
    public final int total;
    public final String title;

    public ShortPlay(long id) {
        this.id = id;
        this.total = 0;
        this.title = "";
    }
}
