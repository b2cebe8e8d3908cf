/*
 * Copies five fields of a TopOn TUAdInfo into a JSONObject for revenue reporting.
 */
package com.belsavan.ad.utils;

import com.thinkup.core.api.TUAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** A TopOn ad info as the returnJson of a revenue report. */
public class TopOnATAdInfoUtils {
    /**
     * A JSONException reaches the caller. A null getter value drops its key rather than storing
     * null.
     */
    public static JSONObject convertToJson(TUAdInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("placementId", info.getPlacementId());
        json.put("scenarioId", info.getScenarioId());
        json.put("networkName", info.getNetworkName());
        json.put("currency", info.getCurrency());
        json.put("publisherRevenue", info.getPublisherRevenue());
        return json;
    }
}
