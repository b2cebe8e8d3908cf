// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok.appevents.contents;

public class TTContentsEventConstants {
    public enum Currency { AUD, BRL, CAD, CHF, CNY, EUR, GBP, HKD, IDR, INR, JPY, KRW, MXN, MYR, PHP, SGD, THB, TWD, USD, VND }
}
