/*
 * Static helpers for screen size, version name, cache directories, clipboard and image saving. The
 * directory helpers build on getCacheFile. deleteDir and getDirSizeUnit walk file trees
 * recursively. The bitmap helpers can be chained: draw a view, save it as a JPEG, then add the
 * file to the gallery.
 */
package com.alsaren.wt.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.alsaren.wt.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 系统相关：屏幕尺寸、版本、缓存目录、剪贴板、图片保存
 */
public class SystemUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取版本名称，取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 缓存目录。preferExternal 为 true 且外部存储可用时用外部缓存目录，否则用内部缓存目录
     */
    public static File getCacheFile(Context context, boolean preferExternal) {
        File dir = null;
        // External storage counts only when it is mounted read-write; otherwise the internal cache
        // is used.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        // getExternalCacheDir can return null even while storage is mounted, so this falls back to
        // the internal cache.
        return dir != null ? dir : context.getCacheDir();
    }

    public static String getCacheFilePath(Context context) {
        return getCacheFile(context, false).getAbsolutePath();
    }

    /**
     * The cache kept apart from the internal one: the external cache directory when there is one,
     * else the app's own "individual_cache" directory.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File dir = getCacheFile(context, true);
        // The result equals the internal cache only when no external cache was found, and then a
        // separate private app directory is used instead.
        return dir.equals(context.getCacheDir()) ? context.getDir("individual_cache", Context.MODE_PRIVATE) : dir;
    }

    /**
     * 删除文件或目录（含目录下全部内容）
     */
    public static void deleteDir(File dir) {
        // listFiles returns null for a plain file, so a file goes straight to delete.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are removed first because File.delete does not remove a directory that
                // still has contents.
                deleteDir(child);
            }
        }
        dir.delete();
    }

    /**
     * Total size of the files and directories, e.g. "1.25MB"; an empty string when it is 0.
     */
    public static String getDirSizeUnit(List<File> files) {
        long size = 0;
        for (File file : files) {
            size += getSize(file);
        }
        // An empty list or empty directories give "", not "0B".
        if (size <= 0) {
            return "";
        }
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        // For example, 1310720 bytes gives 1280 KB, which is at least 1024, so it becomes 1.25 and
        // the result is "1.25MB".
        double value = size / 1024d;
        int i = 0;
        // Scaling stops at GB, so very large totals stay in GB, such as "2048.00GB".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }

    private static long getSize(File file) {
        // A file counts its length; a directory counts the sum of its tree.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * 是否有默认打开该 intent 的应用（系统的选择器不算）
     */
    public static boolean hasPreferredApplication(Context context, Intent intent) {
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // If only the system chooser resolves the intent, the package is "android", so there is no
        // default app.
        return info != null && !"android".equals(info.activityInfo.packageName);
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // The lookup throws when the package is not installed, and that case becomes false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 复制文字到剪贴板
     */
    public static void copyTxt(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showToast(context, R.string.toast_copy_success);
    }

    /**
     * Draws the laid-out view into a new bitmap of its size.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        // The view must already be laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存图片到应用的图片目录，返回文件路径；失败返回 null
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the most detail; the returned path can go to
            // insertPhotoToAlbumAndRefresh.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 插入系统相册并通知刷新
     */
    public static void insertPhotoToAlbumAndRefresh(Context context, File file) {
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The scan broadcast is sent even when the insert above failed.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
