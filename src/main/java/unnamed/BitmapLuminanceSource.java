/*
 * Converts a Bitmap to one grayscale byte per pixel at construction, stored row by row. ZXing can
 * then read rows or the whole matrix without touching the bitmap again.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 把 Bitmap 转成 ZXing 可解码的亮度数据
 */
public class BitmapLuminanceSource extends LuminanceSource {

  private final byte[] luminances;

  public BitmapLuminanceSource(final Bitmap bitmap) {
    super(bitmap.getWidth(), bitmap.getHeight());
    int[] pixels = new int[getWidth() * getHeight()];
    bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
    luminances = new byte[pixels.length];
    for (int i = 0; i < pixels.length; i++) {
      int pixel = pixels[i];
      int r = (pixel >> 16) & 0xff;
      int g = (pixel >> 8) & 0xff;
      int b = pixel & 0xff;
      // Weights red, green and blue by 0.299, 0.587 and 0.114 and ignores alpha. White gives
      // (76245 + 149685 + 29070) / 1000 = 255.
      luminances[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
    }
  }

  @Override
  public byte[] getRow(final int y, final byte[] row) {
    // Reuses the caller's array when it is long enough; otherwise allocates one.
    byte[] result = row != null && row.length >= getWidth() ? row : new byte[getWidth()];
    System.arraycopy(luminances, y * getWidth(), result, 0, getWidth());
    return result;
  }

  @Override
  public byte[] getMatrix() {
    // Returns the internal array itself, so changes by the caller affect later reads.
    return luminances;
  }
}
