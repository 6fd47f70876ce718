package com.stx.xhb.androidx.entity;

// Stands in for XBanner's BaseBannerInfo: one item of a banner.
public interface BaseBannerInfo {

    Object getXBannerUrl();

    String getXBannerTitle();
}
