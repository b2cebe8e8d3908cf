/*
 * Public fields carry the sign-in reward. cardMap and chipsMap are nested plain holders and may be
 * null. Getters cover only the gold, the explanation and the card.
 */
package com.jalvilia.net.response;

/** Today's sign-in reward: gold, and maybe a card or chips. */
public class SignInSuccessfullyResponse {
    public String signGold;
    public String signExplain;
    public CardMap cardMap;
    public ChipBean chipsMap;

    public String getSignGold() {
        return signGold;
    }

    public String getSignExplain() {
        return signExplain;
    }

    public CardMap getCardMap() {
        return cardMap;
    }

    public static class CardMap {
        public String cardName;
        public String cardDate;
    }

    /**
     * It has no getter on the outer class, so callers read chipsMap as a field.
     */
    public static class ChipBean {
        public String type;
        public String url;
        public String quantity;
    }
}
