/*
 * Callback interface for progress changes, reported as SeekParams, and for touch tracking start
 * and stop.
 */
package app.widget.tickseek;

import com.jalvilia.widget.tickseekbar.TickSeekBar;

public interface TickSeekBarListener {
    void onProgressChanged(SeekParams params);

    void onStartTrackingTouch(TickSeekBar seekBar);

    void onStopTrackingTouch(TickSeekBar seekBar);
}
