package com.jalvilia.widget;

/** Told once an ExposureLayout has been seen long enough. */
public interface IExposureCallback {
    void show();
}
