package com.belsavan.ad;

import com.example.mvvm.mmkv.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad positions from the server, kept in MMKV under "adlistposition" as a JSON list and read once
 * until cleanAdListPosition.
 */
public class ADUtil {
    private static List<AdListPositionResponse> adListPosition;

    public static List<AdListPositionResponse> getAdListPosition() {
        if (adListPosition == null) {
            adListPosition = AdListPositionResponse.getclazz2(MMKVUtils.INSTANCE.getString("adlistposition", ""));
            if (adListPosition == null) {
                adListPosition = new ArrayList<>();
            }
        }
        return adListPosition;
    }

    public static void cleanAdListPosition() {
        adListPosition = null;
    }

    public static AdListPositionResponse getAdListPositionResponse(String adPositionCode) {
        for (AdListPositionResponse response : getAdListPosition()) {
            if (response != null && response.getAdpositioncode() != null && response.getAdpositioncode().equals(adPositionCode)) {
                return response;
            }
        }
        return null;
    }

    /** A position shows ads only when its enableflag is "1". */
    public static boolean isShowAdViewByCode(String adPositionCode) {
        AdListPositionResponse response = getAdListPositionResponse(adPositionCode);
        return response != null && "1".equals(response.getEnableflag());
    }

    /** Whether ads are placed between reading pages (the native or the MREC position). */
    public static boolean isOpenPlacementAd() {
        return isShowAdViewByCode("novel_unite_native") || isShowAdViewByCode("novel_unite_mrec");
    }
}
