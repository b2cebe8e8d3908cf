/*
 * Maps a requested banner size onto the sizes a network supports. The server parameter
 * match_pattern chooses exact matching, best-fit matching or pass-through, and the result is
 * tagged with the matching MappingModel. PAGMBannerCollection carries the supported size list and
 * an adaptive flag that mappingSize reads through static accessors, and a null result means no
 * supported size fits.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.banner;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerSize.MappingModel;

import java.util.List;

public class PAGMBannerUtils {
    /**
     * 获取适配广告尺寸后的模式
     *
     * @param serverParameter 用于服务器广告参数
     * @param adSize          要转换的广告尺寸{@link PAGMBannerSize}
     * @param sizeCollection  广告合集{@link PAGMBannerUtils.PAGMBannerCollection}
     * @return 转换后的广告尺寸{@link PAGMBannerSize}
     */
    @Nullable
    public static PAGMBannerSize mappingSize(@NonNull Bundle serverParameter, @NonNull PAGMBannerSize adSize, @NonNull PAGMBannerUtils.PAGMBannerCollection sizeCollection) {
        PAGMBannerSize resultSize = null;
        // A null adSize or sizeCollection skips all matching and returns the initial null.
        if (adSize != null && sizeCollection != null) {
            List<PAGMBannerSize> sizes = PAGMBannerUtils.PAGMBannerCollection.getSizes(sizeCollection);
            /**
             * 定义几种可能的匹配模式，0-精确匹配，1-最优匹配，2-自定义透传
             */
            int matchPattern = 0;
            // A missing key keeps mode 0; an unparsable value also leaves 0 because the exception
            // is swallowed, and out-of-range numbers such as 3 or -1 fall back to 0.
            if (serverParameter.containsKey("match_pattern")) {
                try {
                    matchPattern = Integer.parseInt(serverParameter.getString("match_pattern", "0"));
                } catch (Throwable e) {
                }

                if (matchPattern < 0 || matchPattern > 2) {
                    matchPattern = 0;
                }
            }

            int score1 = -1;
            int theSize = -1;
            int imageWidth;
            int imageHeight;
            switch (matchPattern) {
                case 0:
                    // Mode 0 returns the first candidate with equal width and height, as a copy of
                    // adSize marked PRECISE, and null when none matches. Here the imageWidth and
                    // imageHeight locals serve as list length and index.
                    if (sizes != null && !sizes.isEmpty()) {
                        PAGMBannerSize[] candidates = (PAGMBannerSize[]) sizes.toArray(new PAGMBannerSize[sizes.size()]);
                        imageWidth = candidates.length;
                        imageHeight = 0;

                        while (true) {
                            if (imageHeight >= imageWidth) {
                                return null;
                            }

                            PAGMBannerSize size = candidates[imageHeight];
                            if (adSize.getWidth() == size.getWidth() && adSize.getHeight() == size.getHeight()) {
                                return new PAGMBannerSize(adSize, MappingModel.PRECISE);
                            }

                            ++imageHeight;
                        }
                    }
                    break;
                case 1:
                    boolean enableAdaptiveScaling = false;

                    try {
                        // Adaptive mode needs both self_adaption equal to 1 and a collection built
                        // as adaptive; a parse failure leaves it off.
                        enableAdaptiveScaling = Integer.parseInt(serverParameter.getString("self_adaption", "0")) == 1;
                    } catch (Throwable e) {
                    }

                    if (enableAdaptiveScaling && PAGMBannerCollection.isAdaptive(sizeCollection)) {
                        return new PAGMBannerSize(adSize, MappingModel.ADAPTIVE);
                    } else {
                        if (sizes != null && !sizes.isEmpty()) {
                            PAGMBannerSize[] results = (PAGMBannerSize[]) sizes.toArray(new PAGMBannerSize[sizes.size()]);
                            imageWidth = adSize.getWidth();
                            imageHeight = adSize.getHeight();
                            // multipliers first, turned into the lower bounds below
                            float lowerWidth = 0.5F;
                            float lowerHeight = 0.7F;

                            try {
                                lowerWidth = Float.parseFloat(serverParameter.getString("min_width_multiple", "0.5"));
                                lowerHeight = Float.parseFloat(serverParameter.getString("min_height_multiple", "0.7"));
                            } catch (Throwable e) {
                            }

                            // Multipliers must lie strictly between 0 and 1, and anything else, 0
                            // and 1 included, reverts to its default. If only the height fails to
                            // parse, the parsed width is kept.
                            if (lowerWidth <= 0.0F || lowerWidth >= 1.0F) {
                                lowerWidth = 0.5F;
                            }

                            if (lowerHeight <= 0.0F || lowerHeight >= 1.0F) {
                                lowerHeight = 0.7F;
                            }

                            // For a 320x50 request with default multipliers, a candidate's width
                            // must fall in 160..320 and its height in 35..50.
                            lowerWidth = (float) imageWidth * lowerWidth;
                            lowerHeight = (float) imageHeight * lowerHeight;
                            float upperWidth = (float) imageWidth;
                            float upperHeight = (float) imageHeight;
                            theSize = imageWidth * imageHeight;

                            // Among fitting candidates the one whose area is closest to the
                            // requested area wins, and a tie keeps the earlier one; for 320x50
                            // (area 16000), 300x50 (off by 1000) beats 300x40 (off by 4000).
                            for (PAGMBannerSize candidate : results) {
                                if ((float) candidate.getWidth() >= lowerWidth && (float) candidate.getWidth() <= upperWidth && (float) candidate.getHeight() >= lowerHeight && (float) candidate.getHeight() <= upperHeight) {
                                    int score = candidate.getWidth() * candidate.getHeight();
                                    if (score1 == -1) {
                                        score1 = Math.abs(score - theSize);
                                        resultSize = candidate;
                                    } else {
                                        int score2 = score - theSize;
                                        if (Math.abs(score2) < score1) {
                                            score1 = Math.abs(score2);
                                            resultSize = candidate;
                                        }
                                    }
                                }
                            }

                            if (resultSize == null) {
                                return null;
                            } else {
                                // The chosen candidate's own dimensions are returned, marked
                                // PRECISE, not the requested size.
                                resultSize = new PAGMBannerSize(resultSize, MappingModel.PRECISE);
                                return resultSize;
                            }
                        } else {
                            return null;
                        }
                    }
                case 2:
                    // The requested size passes through unchanged with DEFAULT_PENETRATE, ignoring
                    // the supported list.
                    resultSize = new PAGMBannerSize(adSize, MappingModel.DEFAULT_PENETRATE);
                    return resultSize;
                default:
                    break;
            }

        }
        // Reached when either argument is null or mode 0 had no candidate list, returning null in
        // both cases.
        return resultSize;
    }

    public static class PAGMBannerCollection {
        private final List<PAGMBannerSize> sizes;
        private final boolean adaptive;

        /**
         * @param sizes 需要填充的广告尺寸
         */
        public PAGMBannerCollection(@NonNull List<PAGMBannerSize> sizes) {
            // This form always disables adaptive matching, so mode 1 goes straight to best-fit.
            this.adaptive = false;
            this.sizes = sizes;
        }

        public static List getSizes(PAGMBannerUtils.PAGMBannerCollection collection) {
            // The stored list itself is returned, so changes made through it affect later mapping
            // calls.
            return collection.sizes;
        }

        public static boolean isAdaptive(PAGMBannerUtils.PAGMBannerCollection collection) {
            return collection.adaptive;
        }

        /**
         * @param sizes    需要填充的广告尺寸
         * @param adaptive 是否支持自适应
         */
        public PAGMBannerCollection(@NonNull List<PAGMBannerSize> sizes, boolean adaptive) {
            this.adaptive = adaptive;
            this.sizes = sizes;
        }
    }
}
