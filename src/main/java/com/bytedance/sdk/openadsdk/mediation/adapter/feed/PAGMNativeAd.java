/*
 * Base for native feed ads carrying display assets: title, action text, description, source, icon
 * URL, media and logo views and a video flag. A concrete ad fills them through the setters, and
 * they are read back through the getters. Subclasses must implement registerViewForInteraction,
 * which receives a PAGMViewBinder and the views to make clickable; unregisterView does nothing
 * unless overridden. The public pagmNativeAdCallback field is marked Nullable and starts as null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;

import java.util.List;

public abstract class PAGMNativeAd extends PAGMBaseAd {
    @Nullable
    public PAGMNativeAdCallback pagmNativeAdCallback;
    /**
     * Every text asset starts null until its setter runs, and each getter returns whatever was
     * last set, null included.
     */
    private String title;
    private String actionText;
    private String adDescription;
    private String source;
    private String iconUrl;
    private View mediaView;
    private View adLogoView;
    /**
     * Defaults to false, so an ad is reported as non-video until setMediaTypeIsVideo(true) is
     * called.
     */
    private boolean mediaIsVideo;

    /**
     * Removes the view registration of this ad; does nothing by default.
     */
    public void unregisterView() {
    }

    /**
     * Register views for interaction
     */
    public abstract void registerViewForInteraction(@NonNull PAGMViewBinder viewBinder, @NonNull List<View> clickableViews);

    public String getTitle() {
        return title;
    }

    public boolean isVideo() {
        return mediaIsVideo;
    }

    public String getActionText() {
        return actionText;
    }

    public String getAdDescription() {
        return adDescription;
    }

    public String getSource() {
        return source;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdLogoView() {
        return adLogoView;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMediaTypeIsVideo(boolean mediaType) {
        this.mediaIsVideo = mediaType;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setAdDescription(String description) {
        this.adDescription = description;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    public void setAdLogoView(View adLogoView) {
        this.adLogoView = adLogoView;
    }
}
