/*
 * Holds the one string a position's adType carries for a rewarded video.
 */
package com.belsavan.ad.reward;

/** Values of AdListPositionResponse.adType. */
public class ADType {
    public static final String ADTYPE_INCENTIVE_VIDEO = "rewarded_video";
}
