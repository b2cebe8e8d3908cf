package com.belsavan.ad.nativeMopub;

/**
 * Settings of the native ad cache: how long cached ads stay fresh (minutes) and how many to keep.
 */
public class NativeMoPubAdUtil {
    private static NativeMoPubAdUtil instance;
    private int timeOut = 30;
    private int minNum = 1;

    public static synchronized NativeMoPubAdUtil getInstance() {
        if (instance == null) {
            instance = new NativeMoPubAdUtil();
        }
        return instance;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }
}
