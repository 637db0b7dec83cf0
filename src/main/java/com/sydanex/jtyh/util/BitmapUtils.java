/*
 * Turns image bytes, content URIs and on-screen views into Bitmaps, and writes Bitmaps out as JPEG
 * files. Size-limited saving runs through compressBmp, which lowers JPEG quality step by step.
 * Every file write goes through writeFile, which creates missing parent folders and deletes the
 * file if writing fails.
 */
package com.sydanex.jtyh.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片工具：解码、按大小压缩为JPEG、保存、截取View
 */
public class BitmapUtils {
    /**
     * Size limit in KB used by the two-argument compressBmpToFile.
     */
    private static final int DEFAULT_MAX_KB = 500;

    /**
     * Returns null for null or empty input. decodeByteArray itself also returns null when the
     * bytes are not a decodable image.
     */
    public static Bitmap Bytes2Bimap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 压缩为JPEG，逐步降低质量直到不超过maxKb（最低质量10）
     */
    public static byte[] compressBmp(Bitmap bitmap, int maxKb) {
        // bitmap must be non-null; only the file-writing callers check for that.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Tries quality 100, 90, … down to 10, and at 10 stops even if still too large. The
        // integer division accepts up to just under maxKb+1 KB. For example, with maxKb 500, a
        // 512,999-byte result gives 500 and passes.
        while (baos.size() / 1024 > maxKb && quality > 10) {
            // reset clears the previous attempt, so the buffer holds only the latest encoding.
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos.toByteArray();
    }

    public static void compressBmpToFile(Bitmap bitmap, File file) {
        compressBmpToFile(bitmap, file, DEFAULT_MAX_KB);
    }

    /**
     * 压缩为不超过maxKb的JPEG并写入文件
     */
    public static void compressBmpToFile(Bitmap bitmap, File file, int maxKb) {
        if (bitmap == null) {
            return;
        }
        writeFile(compressBmp(bitmap, maxKb), file);
    }

    /**
     * 保存为JPEG：dir/fileName
     */
    public static void saveBitmap(Bitmap bitmap, String fileName, String dir) {
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Always saves at full quality, with no size limit, unlike compressBmpToFile.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        writeFile(baos.toByteArray(), new File(dir, fileName));
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            // openInputStream can return null; that case also yields null.
            if (in == null) {
                return null;
            }
            // The inner finally closes the stream even if decoding throws.
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把View当前显示的内容画成图片（白色底）
     */
    public static Bitmap loadBitmapFromView(View view) {
        // createBitmap rejects zero sizes, so a view that has not been laid out yet gives a 1×1
        // white image.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first gives transparent parts of the view a white background in the
        // result.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private static void writeFile(byte[] data, File file) {
        File parent = file.getParentFile();
        // mkdirs builds the whole missing folder chain; its result is not checked.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(data);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On any write failure the file is deleted, so a partial image is not left behind.
            file.delete();
        }
    }
}
