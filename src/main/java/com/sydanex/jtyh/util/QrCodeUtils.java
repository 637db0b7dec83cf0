/*
 * Encodes text as a QR code with zxing and paints it into a black-and-white ARGB bitmap, one pixel
 * per matrix cell.
 */
package com.sydanex.jtyh.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QrCodeUtils {

    /**
     * @param content        二维码内容
     * @param widthAndHeight 图片边长（像素）
     */
    public static Bitmap createQRCode(String content, int widthAndHeight) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Text is encoded as UTF-8, and the blank border around the code is kept to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hints);
        // Sizes come from the matrix rather than the argument, because zxing can return a larger
        // matrix when the code needs more room than was asked for.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixels are stored row by row: with width 200, cell (3, 2) lands at index 2 * 200
                // + 3 = 403.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
