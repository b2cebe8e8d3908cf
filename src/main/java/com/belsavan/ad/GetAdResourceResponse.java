/*
 * Parses the ad resource reply from JSON with Gson and holds the list of ad creatives it carries.
 * Each AdResource is one ad: an id and title, up to three image URLs, copy text, sponsor name and
 * photo, promotion goal and URL, plan id and material type, all as strings. The two static parsers
 * mirror those in AdListPositionResponse: one parses a single reply and one a JSON array of
 * replies. NativeadsAdproperUtil caches objects typed as AdResource and serves them to
 * NativeadsLoadUtil.
 */
package com.belsavan.ad;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import reflect.TypeHolder;

public class GetAdResourceResponse implements Serializable {

    /**
     * Null input and any Gson failure both give null, the failure only after its stack trace is
     * printed, so callers see nothing but the null.
     */
    public static GetAdResourceResponse getclazz(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            return gson.fromJson(jsonData,   GetAdResourceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static   List<GetAdResourceResponse> getclazz2(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            List<  GetAdResourceResponse> relist = new ArrayList<>();
            // The TypeHolder subclass carries the generic List type to Gson, so each array element
            // becomes a GetAdResourceResponse rather than a plain map.
            relist = gson.fromJson(jsonData, new TypeHolder<List< GetAdResourceResponse>>() {}.getType());
            return relist;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Filled from the JSON key adResourceList; it stays null when the key is absent, and
     * getAdResourceList then returns null rather than an empty list.
     */
    private List<AdResource> adResourceList;


    public List<AdResource> getAdResourceList() {
        return adResourceList;
    }

    public void setAdResourceList(List<AdResource> adResourceList) {
        this.adResourceList = adResourceList;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing GetAdResourceResponse;
     * Gson fills its private fields directly by key name, and the accessors below only read and
     * write them, without checks.
     */
    public class AdResource {

        private String adId;
        private String adTitle;
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;
        private String copywriting;
        private String sponsorName;
        private String sponsorPhoto;
        private String promotionGoal;
        private String promotionUrl;
        private String planId;
        private String materialType;

        public String getAdId() {
            return adId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getPhotoUrl1() {
            return photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPromotionGoal() {
            return promotionGoal;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public String getSponsorPhoto() {
            return sponsorPhoto;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }


        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromotionGoal(String promotionGoal) {
            this.promotionGoal = promotionGoal;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public void setSponsorPhoto(String sponsorPhoto) {
            this.sponsorPhoto = sponsorPhoto;
        }
    }
}
