package com.jalvilia.util;

import android.os.CountDownTimer;

/** A CountDownTimer that reports each tick and the end to a listener. */
public class TickCountDownTimer extends CountDownTimer {

    public interface TickListener {
        void everySecond(long millisUntilFinished);

        void finish();
    }

    /** The same listener under the name some callers use. */
    public interface Listener extends TickListener {
    }

    private final TickListener listener;

    public TickCountDownTimer(long millisInFuture, long countDownInterval, TickListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        listener.everySecond(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        listener.finish();
    }
}
