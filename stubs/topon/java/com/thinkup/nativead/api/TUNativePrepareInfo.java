// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class TUNativePrepareInfo {
    List<View> clickViewList;

    public void setTitleView(View v) {}

    public void setDescView(View v) {}

    public void setIconView(View v) {}

    public void setCtaView(View v) {}

    public void setAdLogoView(View v) {}

    public void setMainImageView(View v) {}

    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams params) {}

    public void setClickViewList(List<View> views) { clickViewList = views; }
}
