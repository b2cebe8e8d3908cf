package com.jalvilia.page.pay.entity;

/** A store product as the H5 pages get it: id and formatted price. */
public class SkuDetail {
    public String productId;
    public String price;
}
