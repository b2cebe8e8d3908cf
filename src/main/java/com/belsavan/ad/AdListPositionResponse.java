/*
 * Models one ad position's settings as read from JSON and offers two static parsers: one for a
 * single object and one for a JSON array of them. Gson fills the fields by name through
 * reflection, so field names must match the JSON keys. A position may carry child positions of the
 * same type in item, and NativeadsLoadUtil walks these to gather ads from several resources. Most
 * values, including the enable flag and resource id, stay strings; only displayinterval and
 * usedMainFlowState are numeric.
 */
package com.belsavan.ad;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reflect.TypeHolder;

public class AdListPositionResponse implements Serializable {
    private String enableflag;
    public String adType;
    public String adPositionName;
    private String adpositioncode;
    private String nummin;
    /**
     * Returns null both for null input and for any parse failure, which is printed as a stack
     * trace first, so a null result does not tell the two cases apart.
     */
    public static AdListPositionResponse getclazz(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonData,   AdListPositionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static   List<AdListPositionResponse> getclazz2(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            List<  AdListPositionResponse> relist = new ArrayList<>();
            // The anonymous TypeHolder subclass is made so getType() can hand Gson the full List
            // element type; a failure returns null, as in getclazz.
            relist = gson.fromJson(jsonData, new TypeHolder<List< AdListPositionResponse>>() {}.getType());
            return relist;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAdpositioncode() {
        return adpositioncode;
    }

    private String nummax;
    private String pinlv;
    private long displayinterval;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this 1 survives when
     * the JSON omits the key; NativeadsLoadUtil reads 1 as a redirect to the shared inner list
     * position.
     */
    private int usedMainFlowState=1;
    private String adrespositionid;
    private String adresappid;
    private String adresourceid;
    /**
     * Child positions nested under this one, parsed recursively with the same fields.
     */
    private List<AdListPositionResponse> item;

    public List<AdListPositionResponse> getItem() {
        return item;
    }

    public String getAdresappid() {
        return adresappid;
    }

    public String getAdresourceid() {
        return adresourceid;
    }

    public String getAdrespositionid() {
        return adrespositionid;
    }

    public String getEnableflag() {
        return enableflag;
    }

    public long getDisplayinterval() {
        return displayinterval;
    }

    public int getUsedMainFlowState() {
        return usedMainFlowState;
    }

    public String getNummax() {
        return nummax;
    }

    public String getNummin() {
        return nummin;
    }

    public String getPinlv() {
        return pinlv;
    }

    public void setItem(List<AdListPositionResponse> item) {
        this.item = item;
    }

    public void setAdresappid(String adresappid) {
        this.adresappid = adresappid;
    }

    public void setAdpositioncode(String adpositioncode) {
        this.adpositioncode = adpositioncode;
    }

    public void setAdresourceid(String adresourceid) {
        this.adresourceid = adresourceid;
    }

    public void setAdrespositionid(String adrespositionid) {
        this.adrespositionid = adrespositionid;
    }

    public void setEnableflag(String enableflag) {
        this.enableflag = enableflag;
    }

    public void setNummax(String nummax) {
        this.nummax = nummax;
    }

    public void setNummin(String nummin) {
        this.nummin = nummin;
    }

    public void setPinlv(String pinlv) {
        this.pinlv = pinlv;
    }
}
