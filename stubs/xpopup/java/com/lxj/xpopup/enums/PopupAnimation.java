// Stands for XPopup's PopupAnimation (com.lxj.xpopup, not served): the animations the popups use.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
