// Stand-in for Pangle's short-play SDK (PSSDK, not served). Its catalogue and video service cannot be
// reached, so a playlet is only the id the app asks for, and the player is a plain view that
// reports play, pause and progress.
package com.bytedance.sdk.shortplay.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.ttvideoengine.Resolution;

/** Shows which episode is "playing" and counts seconds while playing. */
public class ShortPlayFragment extends Fragment {
    private ShortPlay shortPlay;
    private int index;
    private PSSDK.ShortPlayDetailPageListener listener;
    private final PSSDK.VideoPlayInfo playInfo = new PSSDK.VideoPlayInfo();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView label;
    private boolean playing;
    private int seconds;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            // The total passed here is always 0, where the SDK gives the episode's length in
            // seconds.
            listener.onProgressChange(shortPlay, index, seconds, 0);
            handler.postDelayed(this, 1000);
        }
    };

    static ShortPlayFragment newInstance(ShortPlay shortPlay, int index, PSSDK.ShortPlayDetailPageListener listener) {
        ShortPlayFragment f = new ShortPlayFragment();
        f.shortPlay = shortPlay;
        f.index = index;
        f.listener = listener;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        label = new TextView(inflater.getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.BLACK);
        return label;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listener.onItemSelected(index, PSSDK.ShortPlayDetailPageListener.ItemType.VIDEO, index);
        startPlayIndex(index);
    }

    public void startPlayIndex(int index) {
        if (listener.isNeedBlock(shortPlay, index)) {
            this.index = index;
            listener.showAdIfNeed(shortPlay, index, new PSSDK.ShortPlayBlockResultListener() {
                @Override
                public void onShortPlayUnlocked() {
                    play(index);
                }

                @Override
                public void onFail(PSSDK.ErrorInfo errorInfo) {
                }
            });
            return;
        }
        play(index);
    }

    private void play(int index) {
        this.index = index;
        seconds = 0;
        if (label != null) label.setText("Short play " + shortPlay.id + "\nEpisode " + index);
        listener.onVideoInfoFetched(shortPlay, index, playInfo);
        listener.onShortPlayPlayed(shortPlay, index, new EpisodeData(index));
        startPlay();
    }

    public void startPlay() {
        if (playing || listener == null) return;
        playing = true;
        handler.postDelayed(tick, 1000);
        listener.onVideoPlayStateChanged(shortPlay, index, 1);
    }

    public void pausePlay() {
        if (!playing) return;
        playing = false;
        handler.removeCallbacks(tick);
        listener.onVideoPlayStateChanged(shortPlay, index, 2);
    }

    /**
     * Only records the choice, which later onVideoInfoFetched calls carry; nothing is streamed, so
     * no video changes quality as it would in the SDK.
     */
    public void setResolution(Resolution resolution) {
        playInfo.currentResolution = resolution;
    }

    public void preLoadVideo(Object unused) {
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }
}
