/*
 * Holds a banner's width and height plus a mapping mode that records how the size was matched. The
 * plain constructor leaves the mode at DEFAULT_PENETRATE, and the copy constructor takes another
 * size's dimensions with a chosen mode. Equality and hashing use only width and height, so sizes
 * that differ only in mode are equal.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PAGMBannerSize {
    private int width;
    private int height;
    private MappingModel mappingModel = MappingModel.DEFAULT_PENETRATE;

    /**
     * 尺寸适配模式
     */
    public enum MappingModel {
        /**
         * 默认透传模式
         */
        DEFAULT_PENETRATE,

        /**
         * 精确尺寸匹配模式
         */
        PRECISE,

        /**
         * 自适应尺寸模式
         */
        ADAPTIVE
    }

    /**
     * @param width  广告位的宽度
     * @param height 广告位的高度
     */
    public PAGMBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        boolean equal = false;
        if (obj == null) {
            return equal;
        } else {
            if (obj instanceof PAGMBannerSize) {
                PAGMBannerSize size = (PAGMBannerSize) obj;
                if (this.width == size.width && this.height == size.height) {
                    equal = true;
                }
            }

            return equal;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both use only width and height; for example, 320x50
        // hashes to 31*320+50 = 9970.
        return 31 * this.width + this.height;
    }

    /**
     * 获取广告的高度
     * <p>
     *
     * @return 广告的高度
     */
    public int getHeight() {
        return this.height;
    }

    /**
     * 获得广告尺寸模式匹配
     *
     * @return {@link MappingModel}
     */
    public MappingModel getMappingModel() {
        return this.mappingModel;
    }

    /**
     * 获取广告宽度
     *
     * @return 广告宽度
     */
    public int getWidth() {
        return this.width;
    }

    /**
     * 创建支持适配模式的广告尺寸
     *
     * @param size         广告尺寸，不能为null
     * @param mappingModel 适配模式
     */
    public PAGMBannerSize(@NonNull PAGMBannerSize size, @NonNull MappingModel mappingModel) {
        // Only the dimensions are copied, not the source's mode, and a null size throws
        // NullPointerException here.
        this.width = size.getWidth();
        this.height = size.getHeight();
        this.mappingModel = mappingModel;
    }


}
