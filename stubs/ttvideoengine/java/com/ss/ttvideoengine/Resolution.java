// Stand-in for TTVideoEngine's Resolution (the engine behind Pangle's short-play SDK; not served).
package com.ss.ttvideoengine;

public enum Resolution {
    Standard("360p"), High("480p"), SuperHigh("720p"), ExtremelyHigh("1080p");

    private final String label;

    Resolution(String label) {
        this.label = label;
    }

    public static String toString(Resolution resolution) {
        return resolution == null ? null : resolution.label;
    }

    /** The resolution named by its label ("720p") or name, else null. */
    public static Resolution forString(String s) {
        for (Resolution r : values()) {
            if (r.label.equalsIgnoreCase(s) || r.name().equalsIgnoreCase(s)) return r;
        }
        return null;
    }
}
