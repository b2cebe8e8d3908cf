/*
 * Copies a Pangle PAGAdEcpmInfo into a flat JSONObject, one key per getter, for revenue reporting.
 */
package com.belsavan.ad.utils;

import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The show eCPM of a Pangle ad as the returnJson of a revenue report. */
public class PangleAdInfoUtils {
    /**
     * A JSONException reaches the caller. JSONObject.put throws it for a non-finite number, and a
     * null value removes the key instead of storing it.
     */
    public static JSONObject convertToJson(PAGAdEcpmInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("adnName", info.getAdnName());
        json.put("cpm", info.getCpm());
        json.put("currency", info.getCurrency());
        json.put("adUnit", info.getAdUnit());
        json.put("placement", info.getPlacement());
        json.put("country", info.getCountry());
        // Some keys are spelled differently from their getters (getABTest becomes abTest,
        // getSegmentID becomes segmentId), and readers of this JSON must use these spellings.
        json.put("abTest", info.getABTest());
        json.put("adFormat", info.getAdFormat());
        json.put("biddingType", info.getBiddingType());
        json.put("revenue", info.getRevenue());
        json.put("precision", info.getPrecision());
        json.put("segmentId", info.getSegmentID());
        return json;
    }
}
