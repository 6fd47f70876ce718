package com.umeng.socialize.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

// Stands in for Umeng share's UMImage: an image to share. Shared as plain text it becomes its
// address: the URL, the file or resource URI, or a bitmap saved into the app's cache.
public class UMImage {

    /** How the image would be shrunk for a platform; images are not shrunk here. */
    public enum CompressStyle {
        QUALITY
    }

    /** The format a bitmap is saved in. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public CompressStyle compressStyle = CompressStyle.QUALITY;

    private final Context context;
    private Bitmap bitmap;
    private String address;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public UMImage(Context context, File file) {
        this.context = context;
        address = Uri.fromFile(file).toString();
    }

    public UMImage(Context context, String url) {
        this.context = context;
        address = url;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        address = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

    /** A thumbnail goes with the image on a platform; shared as text it is dropped. */
    public void setThumb(UMImage thumb) {
    }

    /** The image's address; a bitmap is first saved to a cache file in compressFormat. */
    public String toUrl() throws IOException {
        if (address == null) {
            String ext = compressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".jpg";
            File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ext);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(compressFormat, 100, out);
            }
            address = Uri.fromFile(file).toString();
        }
        return address;
    }
}
