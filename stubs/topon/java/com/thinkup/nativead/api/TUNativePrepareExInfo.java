// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.view.View;

import java.util.List;

public class TUNativePrepareExInfo extends TUNativePrepareInfo {
    public void setCreativeClickViewList(List<View> views) {}
}
