package com.belsavan.ad.reward;

/**
 * VietNam mode shows only MAX rewarded ads under one shared key; otherwise each position names its
 * network and unit.
 */
public class Constants {
    public static boolean isVietNam = false;
    public static final String APPLovin_Common_App_Key = "YOUR_MAX_REWARDED_AD_UNIT_ID";
    public static final String Admob_Common_App_Key = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    public static final String Pangle_Common_App_Key = "YOUR_PANGLE_REWARDED_PLACEMENT_ID";
}
