// Stands for MagicIndicator's BadgeAnchor (net.lucode.hackware.magicindicator, not served): the edge a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT, TOP
}
