/*
 * Reports a missing video URL by posting an empty string on "play_button_short".
 */
package com.jalvilia.page.recommend

import com.jalvilia.page.video.adapter.SampleCoverVideo

import eventbus.EventTracker

class PlayButtonEmptyUrlCallback : SampleCoverVideo.EmptyUrlCallback {
    override fun emptyUrl() {
        EventTracker.channel("play_button_short", String::class.java).post("")
    }
}
