package com.jalvilia.net.response;

import java.util.List;

/** The sign-in week: days signed in a row, what each day gives, and the task banners. */
public class SignInListResponse {
    public int continuousCumulateDays;
    /** 1 when today is already signed. */
    public int isSignIn;
    public String balanceGold;
    /** The gold of each of the seven days. */
    public List<String> signInGoldList;
    public List<Type> signInNew;
    public List<Banner> bannerItem;

    public static class Type {
        public int day;
        public String type;
    }
}
