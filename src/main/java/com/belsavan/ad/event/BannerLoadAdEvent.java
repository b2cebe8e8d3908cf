package com.belsavan.ad.event;

/** Posted when the reader's banner and reward ads are to be set up again. */
public class BannerLoadAdEvent {
}
