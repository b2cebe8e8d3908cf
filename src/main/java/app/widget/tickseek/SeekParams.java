/*
 * Value holder describing one progress change of a TickSeekBar, the type passed to
 * TickSeekBarListener.onProgressChanged.
 */
package app.widget.tickseek;

import com.jalvilia.widget.tickseekbar.TickSeekBar;

/**
 * <p>滚动条滚动参数类。
 */

public class SeekParams {

    /**
     * Only seekBar is set here; the other fields keep Java defaults until assigned.
     */
    public SeekParams(TickSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    /**
     * 拖动的进度值
     */
    public float progress;
    /**
     * 拖动的实际刻度值
     */
    public int progressIndex;
    /**
     * 刻度文字
     */
    public String progressText;
    /**
     * 是否是由用户手动触发
     */
    public boolean fromUser;
    /**
     * 所属的进度条
     */
    public TickSeekBar seekBar;
    /**
     * 已拖动的刻度位置
     */
    public int position;
}
