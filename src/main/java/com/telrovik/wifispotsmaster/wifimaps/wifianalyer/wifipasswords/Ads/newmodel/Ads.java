/*
 * Data holder for one ad entry, mapped by Gson from the JSON keys ad_id, ad_title, ad_type and
 * ad_status onto four string fields, each with a getter and a setter.
 */
package com.telrovik.wifispotsmaster.wifimaps.wifianalyer.wifipasswords.Ads.newmodel;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Ads {


    @SerializedName("ad_id")
    private String adId;
    @SerializedName("ad_title")
    private String adTitle;
    @SerializedName("ad_type")
    private String adType;
    @SerializedName("ad_status")
    private String adStatus;

    public final String getAdId() {
        return this.adId;
    }

    public final void setAdId(String adId) {
        this.adId = adId;
    }

    public final String getAdTitle() {
        return this.adTitle;
    }

    public final void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    public final String getAdType() {
        return this.adType;
    }

    public final void setAdType(String adType) {
        this.adType = adType;
    }

    public final String getAdStatus() {
        return this.adStatus;
    }

    public final void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    /**
     * Gson uses this no-arg constructor, so any key missing from the JSON leaves its field as an
     * empty string rather than null.
     */
    public Ads() {
        this.adId = "";
        this.adTitle = "";
        this.adType = "";
        this.adStatus = "";
    }

    /**
     * Values are stored as given, with no null checks.
     */
    public Ads(String ad_id, String ad_title, String ad_type, String ad_status) {
        this.adId = ad_id;
        this.adTitle = ad_title;
        this.adType = ad_type;
        this.adStatus = ad_status;
    }

    /**
     * Type and status get empty strings, matching the no-arg constructor.
     */
    public Ads(String ad_id, String ad_title) {
        this.adType = "";
        this.adStatus = "";

        this.adId = ad_id;
        this.adTitle = ad_title;
    }
}
