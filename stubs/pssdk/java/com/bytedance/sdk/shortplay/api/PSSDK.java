// Stand-in for Pangle's short-play SDK (PSSDK, not served). Its catalogue and video service cannot be
// reached, so a playlet is only the id the app asks for, and the player is a plain view that
// reports play, pause and progress.
package com.bytedance.sdk.shortplay.api;

import android.content.Context;
import android.view.View;

import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

public class PSSDK {
    public static class ErrorInfo {
        public final int code;
        public final String msg;

        public ErrorInfo(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public static class FeedListLoadResult<T> {
        public final List<T> dataList;
        public final boolean hasMore;

        FeedListLoadResult(List<T> dataList, boolean hasMore) {
            this.dataList = dataList;
            this.hasMore = hasMore;
        }
    }

    public interface FeedListResultListener<T> {
        void onFail(ErrorInfo errorInfo);

        void onSuccess(FeedListLoadResult<T> result);
    }

    public static class VideoPlayInfo {
        public final Resolution[] supportResolutions = Resolution.values();
        public Resolution currentResolution = Resolution.SuperHigh;
    }

    public interface ShortPlayBlockResultListener {
        void onShortPlayUnlocked();

        void onFail(ErrorInfo errorInfo);
    }

    public interface ShortPlayDetailPageListener {
        enum ItemType { VIDEO, AD }

        boolean isNeedBlock(ShortPlay shortPlay, int index);

        void showAdIfNeed(ShortPlay shortPlay, int index, ShortPlayBlockResultListener listener);

        void onItemSelected(int position, ItemType itemType, int index);

        void onShortPlayPlayed(ShortPlay shortPlay, int index, EpisodeData episodeData);

        void onVideoPlayStateChanged(ShortPlay shortPlay, int index, int playbackState);

        void onVideoPlayCompleted(ShortPlay shortPlay, int index);

        void onProgressChange(ShortPlay shortPlay, int index, int currentPlayTimeInSeconds, int totalPlayTimeInSeconds);

        void onVideoInfoFetched(ShortPlay shortPlay, int index, VideoPlayInfo videoPlayInfo);

        boolean onPlayFailed(ErrorInfo errorInfo);

        void onOverScroll(int direction);

        void onEnterImmersiveMode();

        void onExitImmersiveMode();

        List<View> onObtainPlayerControlViews();
    }

    public static class DetailPageConfig {
        int startPlayIndex = 1;

        public static class Builder {
            private final DetailPageConfig config = new DetailPageConfig();

            public Builder hideLeftTopCloseAndTitle(boolean hide, View.OnClickListener closeListener) { return this; }

            public Builder displayBottomExtraView(boolean display) { return this; }

            public Builder displayTextVisibility(int type, boolean visible) { return this; }

            public Builder playSingleItem(boolean single) { return this; }

            public Builder setVideoDisplayMode(int mode) { return this; }

            /**
             * Only startPlayIndex takes effect in this stub: the other builder options return the
             * builder and store nothing, while the SDK applies them to its detail page.
             */
            public Builder startPlayIndex(long index) {
                config.startPlayIndex = (int) index;
                return this;
            }

            public DetailPageConfig build() { return config; }
        }
    }

    private static boolean initialized;

    public static void init(Context context, String appId) {
        initialized = true;
    }

    public static boolean hasInitialized() { return initialized; }

    /** One playlet per id asked for, carrying only that id. */
    public static void requestFeedListByShortPlayIds(List<Long> ids, FeedListResultListener<ShortPlay> listener) {
        // The listener is called before this method returns, on the caller's thread, and never
        // gets onFail; the SDK fetches playlets from its service, so its answer comes later.
        List<ShortPlay> list = new ArrayList<>();
        for (Long id : ids) if (id != null) list.add(new ShortPlay(id));
        listener.onSuccess(new FeedListLoadResult<>(list, false));
    }

    /** Browsing the catalogue needs the service, which is not here. */
    public static void requestFeedList(int pageIndex, int count, FeedListResultListener<ShortPlay> listener) {
        listener.onFail(new ErrorInfo(-1, "short-play catalogue unavailable"));
    }

    /**
     * Does nothing here, while the SDK reports this revenue to its service.
     */
    public static void reportRevenueInfo(String currency, double amount) {
    }

    public static ShortPlayFragment createDetailFragment(ShortPlay shortPlay, DetailPageConfig config, ShortPlayDetailPageListener listener) {
        return ShortPlayFragment.newInstance(shortPlay, config.startPlayIndex, listener);
    }
}
