/*
 * Declares a media player contract covering data source setup, asynchronous preparation, playback
 * control and seeking, position, duration and buffering queries, and video size, aspect-ratio and
 * rotation queries. It also covers output surfaces, volume and audio settings, completion and
 * error listeners, and loading from a cache directory by key.
 */
package mediaplayer;

import android.content.Context;
import android.view.Surface;

import java.io.File;
import java.util.Map;

import playback.PlaybackListener;

public interface MediaPlayer2 {
    PlaybackListener getOnCompletionListener();

    void setAudioStreamType(int type);

    boolean isPrepared();

    void setVolume(float volume, boolean sticky);

    void setProgressInterval(int millis);

    long getBufferedPosition();

    int getAudioSessionId();

    void setDataSourcePath(String path);

    boolean tryLoadCache(Context context, File cacheDir, String cacheKey);

    void setSurface(Surface surface);

    void loadCache(Context context, File cacheDir, String cacheKey);

    PlaybackListener getOnErrorListener();

    int getBufferedPercentage();

    long getCurrentPosition();

    int getCurrentVideoHeight();

    int getCurrentVideoWidth();

    long getDuration();

    int getVideoHeight();

    int getVideoSarDen();

    int getVideoSarNum();

    int getVideoWidth();

    void setOnCompletionListener(PlaybackListener listener);

    void setDisplay(Surface surface);

    boolean isPlaying();

    void setVideoScalingMode(int mode);

    void prepareAsync();

    /**
     * Takes in one call the path and headers together with autoplay, rate and loop, plus the same
     * cache directory and key parameters that loadCache and tryLoadCache take.
     */
    void openDataSource(String path, Map<String, String> headers, boolean autoPlay, float rate, boolean loop, File cacheDir, String cacheKey);

    void pause();

    void seekTo(long millis);

    void start();

    int getVideoRotation();

    void setOnErrorListener(PlaybackListener listener);

    boolean isMuted();
}
