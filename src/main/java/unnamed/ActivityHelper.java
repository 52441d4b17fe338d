/*
 * Shows images in ImageViews. displayImage uses a bitmap from the memory cache at once; otherwise
 * it queues a download on one background thread, caches the decoded bitmap and posts it to the
 * main thread. The view's tag records the last requested URL, so a late result for an older URL is
 * dropped. pause discards queued downloads and clearCache empties the cache.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 图片加载：后台下载，内存缓存，在主线程显示
 */
public class ActivityHelper {

  /**
   * With no sizeOf override, LruCache counts entries, so this holds at most 32 bitmaps whatever
   * their byte size.
   */
  private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(32);

  /**
   * One thread with an unbounded queue: downloads run one at a time in submission order.
   */
  private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>());

  public ActivityHelper(final Context context) {
  }

  /**
   * 显示 url 的图片；ImageView 在下载期间换了地址时不再设置
   */
  public void displayImage(final String url, final ImageView imageView) {
    if (TextUtils.isEmpty(url)) {
      return;
    }
    Bitmap cached = cache.get(url);
    // The tag is set before the cache check, so even a cache hit replaces an older pending URL and
    // stops that download from overwriting this image.
    imageView.setTag(url);
    if (cached != null) {
      imageView.setImageBitmap(cached);
      return;
    }
    final Handler handler = new Handler(Looper.getMainLooper());
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // Runs on the worker thread; a failed or undecodable download returns null and leaves the
        // view unchanged.
        final Bitmap bitmap = download(url);
        if (bitmap == null) {
          return;
        }
        cache.put(url, bitmap);
        handler.post(new Runnable() {
          @Override
          public void run() {
            // Only the latest URL given to this view is shown; the bitmap stays cached for later
            // calls either way.
            if (url.equals(imageView.getTag())) {
              imageView.setImageBitmap(bitmap);
            }
          }
        });
      }
    });
  }

  private Bitmap download(final String url) {
    try {
      // The whole body is read into memory before decoding; an IOException is logged and becomes
      // null.
      HttpURLConnection connection = NetworkUtils.open(url, 30000, 30000);
      try {
        InputStream in = connection.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1;) {
          out.write(buffer, 0, n);
        }
        in.close();
        byte[] data = out.toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
      } finally {
        connection.disconnect();
      }
    } catch (IOException e) {
      LogUtil.d("ActivityHelper", url + ": " + e);
      return null;
    }
  }

  /**
   * 界面暂停时放弃还没开始的下载
   */
  public void pause() {
    // Only waiting tasks are removed; a download already running still finishes and caches its
    // result.
    executor.getQueue().clear();
  }

  public void clearCache() {
    cache.evictAll();
  }
}
