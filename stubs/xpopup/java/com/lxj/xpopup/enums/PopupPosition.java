// Stands for XPopup's PopupPosition (com.lxj.xpopup, not served): where a popup sits relative to its atView.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
