package playback;

/** Completion and error listener that a mediaplayer.MediaPlayer2 holds. */
public interface PlaybackListener {
}
