package com.jalvilia.net.response;

/** A word card the user holds, maybe received as a gift. */
public class WordCard {
    public String taskId;
    public String taskCardId;
    public String cardCode;
    public String cardName;
    public String itemImage;
    public String cardMode;
    public String giftUserName;
    public String giftTime;
}
