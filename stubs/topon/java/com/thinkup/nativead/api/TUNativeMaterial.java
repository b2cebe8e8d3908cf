// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** A self-render placeholder: a title, a line of text and a button, no images. */
public class TUNativeMaterial {
    public interface AdvertiserInfoOperate {
        void showAdvertiserInfoDialog(View anchor, boolean show);
    }

    private final String placementId;

    TUNativeMaterial(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() { return "TopOn native ad"; }

    public String getDescriptionText() { return placementId; }

    public String getCallToActionText() { return "Open"; }

    public View getAdIconView() { return null; }

    public String getIconImageUrl() { return null; }

    public View getAdMediaView(Object... args) { return null; }

    public int getMainImageWidth() { return 0; }

    public int getMainImageHeight() { return 0; }

    public List<String> getImageUrlList() { return Collections.emptyList(); }

    public String getMainImageUrl() { return null; }

    public View getAdLogoView() { return null; }

    public String getAdChoiceIconUrl() { return null; }

    public Bitmap getAdLogo() { return null; }

    public AdvertiserInfoOperate getAdvertiserInfoOperate() { return null; }
}
