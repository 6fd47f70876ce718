package com.alsaren.wt.util.share;

import android.graphics.Bitmap;

import java.io.File;

/**
 * Description: share- 分享的数据
 * Unset fields keep their defaults (null, 0, false), which the share code reads as "not given".
 */
public class ShareContent {

    /**
     * 2 = image only; 3 / 4 = image / video; with useH5, 3, 5, 9 and 11 share url instead of the
     * default H5 page.
     */
    private int type;
    private boolean useMiniprogram;
    private boolean useH5;
    private Long resourceId;
    private Bitmap bitmap;
    private File file;
    //网络图片地址
    private String image;
    //本地图片资源 id
    private int resImage;
    private String url;
    private String defaultH5PageUrl;
    private String title;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isUseMiniprogram() {
        return useMiniprogram;
    }

    public boolean isUseH5() {
        return useH5;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public File getFile() {
        return file;
    }

    public String getImage() {
        return image;
    }

    public int getResImage() {
        return resImage;
    }

    public String getUrl() {
        return url;
    }

    public String getDefaultH5PageUrl() {
        return defaultH5PageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
