// Stands for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer, not served): how video is rendered; this replacement draws on a TextureView.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}
