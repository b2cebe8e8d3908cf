package com.belsavan.ad.mrec;

/**
 * 内部任务：将 MAX 的视图重新挂载到广告容器中
 */
public class MrecByViewADUtil$1$MaxAdAttachRunnable implements Runnable {
    public final MrecByViewADUtil$1 listener;

    public MrecByViewADUtil$1$MaxAdAttachRunnable(MrecByViewADUtil$1 listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // The container is emptied before adding, so it holds only the MAX view. Each step
        // re-reads the container, which becomes null after onDestroy.
        if (MrecByViewADUtil.getLlAdView(listener.util) != null)
            MrecByViewADUtil.getLlAdView(listener.util).removeAllViews();
        if (MrecByViewADUtil.getLlAdView(listener.util) != null)
            MrecByViewADUtil.getLlAdView(listener.util).addView(MrecByViewADUtil.getMaxAdView(listener.util));
    }

}
