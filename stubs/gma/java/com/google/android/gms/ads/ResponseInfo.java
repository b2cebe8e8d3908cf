// Stand-in for Google Mobile Ads (play-services-ads): the served 25.5.0 carries Kotlin metadata
// this build cannot read, and 19.0.1 is older than this API. Ads "load" at once as plain placeholders.
package com.google.android.gms.ads;

import android.os.Bundle;

public class ResponseInfo {
    private final String responseId = java.util.UUID.randomUUID().toString();

    public String getResponseId() { return responseId; }

    public String getMediationAdapterClassName() { return "placeholder"; }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return new AdapterResponseInfo(); }

    public Bundle getResponseExtras() { return new Bundle(); }

    @Override
    public String toString() {
        return "{\"Response ID\":\"" + responseId + "\",\"Mediation Adapter Class Name\":\"placeholder\"}";
    }
}
