/*
 * Banner item whose title and url accessors both return null, so it supplies neither.
 */
package com.alsaren.wt.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class MineFunBannerInfo implements BaseBannerInfo{
     @Override
    public String getXBannerTitle() {
        return null;
    }

    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
