package com.jalvilia.net.response;

import java.util.List;

/** The sign-in week: days signed in a row, what each day gives, and the task banners. */
public class SignInListResponse {
    public int continuousCumulateDays;
    public List<Type> signInNew;
    public List<Banner> bannerItem;

    public static class Type {
        public int day;
        public String type;
    }
}
