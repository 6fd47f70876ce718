package com.alsaren.wt.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.alsaren.wt.interfaces.OnCompressResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * PictureSelector 的图片压缩引擎：压缩为 JPEG 存到缓存目录
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    private final OnCompressResultListener listener;

    public ImageFileCompressEngine(OnCompressResultListener listener) {
        this.listener = listener;
    }

    /**
     * Each picked image is decoded and written as a JPEG (quality 80) into the cache directory.
     * The compressed path goes back to PictureSelector and the file to the listener; an image that
     * can't be read gets null, so PictureSelector keeps the original.
     */
    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            File outFile = compress(context, uri);
            call.onCallback(uri.toString(), outFile == null ? null : outFile.getAbsolutePath());
            listener.onCompress(outFile);
        }
    }

    private File compress(Context context, Uri uri) {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        File outFile = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return outFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
