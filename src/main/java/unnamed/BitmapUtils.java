/*
 * Decodes an image file at reduced size. A first pass reads only the dimensions; a second decodes
 * with a power-of-two sample size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片解码
 */
public class BitmapUtils {

  /**
   * 按 2 的幂缩小解码，使宽高都不超过 maxWidth、maxHeight
   */
  public static Bitmap decodeFile(final Context context, final String path, final int maxWidth,
      final int maxHeight) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int sampleSize = 1;
    // Example: a 4000 by 3000 image with a 1000 by 1000 limit doubles up to 4, which gives 1000 by
    // 750.
    while (options.outWidth / sampleSize > maxWidth || options.outHeight / sampleSize > maxHeight) {
      sampleSize *= 2;
    }
    options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    return BitmapFactory.decodeFile(path, options);
  }
}
