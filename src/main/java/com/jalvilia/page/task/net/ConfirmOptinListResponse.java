package com.jalvilia.page.task.net;

/** WhatsApp opt-in state: "Y" opens linkUrl, else whatsappUrl. */
public class ConfirmOptinListResponse {
    public String isOptIn;
    public String linkUrl;
    public String mobileRegionCode;
    public String defaultPhone;
    public String whatsappUrl;
}
