/*
 * Reads and writes bitmaps as files on local storage. getBitmapFromLocal and setBitmapToLocal both
 * build the file as new File(path, url), so a bitmap written with one url/path pair is read back
 * with the same pair. saveBitmap is a static variant that first requires external storage to be
 * mounted and writes to dir/picName. Writes are always JPEG at quality 100.
 */
package com.sydanex.jtyh.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocalCacheUtils {

    private LocalCacheUtils() {
    }

    /**
     * Lazily created shared instance; getInstance tests it once without the lock and again inside
     * it, so only the first callers contend for the lock.
     */
    private static LocalCacheUtils mInstance;

    //双重判断
    public static LocalCacheUtils getInstance() {
        if (mInstance == null) {
            synchronized (LocalCacheUtils.class) {
                if (mInstance == null) {
                    mInstance = new LocalCacheUtils();
                }
            }
        }
        return mInstance;
    }


    /**
     * Any failure, such as a missing file, is printed and turns into null; a file BitmapFactory
     * cannot decode also yields null.
     */
    public Bitmap getBitmapFromLocal(String url, String path) {
        try {
            File file = new File(path, url);
            FileInputStream fis = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(fis);
            } finally {
                fis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //将图片写入本地存储,参数1 图片的url地址 来作为图片名称,参数2 bitmap
    public void setBitmapToLocal(String url, Bitmap bitmap, String path) throws IOException {
        // The url may contain slashes, which makes nested folders under path; the parent folders
        // are created first because FileOutputStream will not create missing directories.
        File file = new File(path, url);
        File parentFile = file.getParentFile();
        //判断是否存在该目录,如果不存在就创建
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        //读取本地SD卡数据，并保存
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } finally {
            fos.close();
        }

    }


    public static boolean saveBitmap(Bitmap bm, String picName, String dir) {
        // Returns false without writing whenever external storage is not mounted, whatever dir
        // points to.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        FileOutputStream fos = null;
        File file = new File(dir);
        file.mkdirs();
        String file1 = dir + "/" + picName;
        try {
            fos = new FileOutputStream(file1);
            if (fos != null) {
                // 第一个参数 图片格式 ，第二个参数： 图片质量，100为最高，0为最差 ，第三个参数：保存路径
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                return true;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }
}
