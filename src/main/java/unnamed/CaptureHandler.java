/*
 * Runs the scan loop between the main thread and a dedicated decode thread. Construction
 * configures a MultiFormatReader, starts the thread and the preview, requests one preview frame
 * for the decode handler and starts autofocus. Each decoded frame posts success or failure back to
 * this main-thread handler. Failure requests the next frame, success stops the loop and passes the
 * result to the activity, and each focus completion schedules another. quit stops the preview and
 * the thread and drops pending messages.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.base.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;
import java.util.Vector;

/**
 * 扫描流程：在解码线程解码预览帧，结果在主线程交给 CaptureActivity，未识别时取下一帧
 */
public final class CaptureHandler extends Handler {

  private static final int DECODE = 1;

  private static final int DECODE_SUCCEEDED = 2;

  private static final int DECODE_FAILED = 3;

  private static final int AUTO_FOCUS = 4;

  private final CaptureActivity activity;

  private final HandlerThread decodeThread = new HandlerThread("decode");

  /**
   * Runs on the decode thread's looper and acts only on DECODE messages, so decoding never blocks
   * the main thread.
   */
  private final Handler decodeHandler;

  /**
   * Cleared on success or quit, so late messages are ignored and no more frames are requested.
   */
  private boolean running = true;

  public CaptureHandler(final CaptureActivity activity, final Vector<BarcodeFormat> decodeFormats,
      final String characterSet) {
    super(Looper.getMainLooper());
    this.activity = activity;
    final MultiFormatReader reader = new MultiFormatReader();
    Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>();
    Vector<BarcodeFormat> formats = decodeFormats;
    // When no formats are given, both one-dimensional and QR formats are tried.
    if (formats == null || formats.isEmpty()) {
      formats = new Vector<BarcodeFormat>();
      formats.addAll(DecodeFormats.ONE_D_FORMATS);
      formats.addAll(DecodeFormats.QR_CODE_FORMATS);
    }
    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
    if (characterSet != null) {
      hints.put(DecodeHintType.CHARACTER_SET, characterSet);
    }
    reader.setHints(hints);
    // Started before getLooper is used, since the looper exists only once the thread is running.
    decodeThread.start();
    decodeHandler = new Handler(decodeThread.getLooper()) {
      @Override
      public void handleMessage(final Message message) {
        if (message.what == DECODE) {
          decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
        }
      }
    };
    // The preview must run before frames or focus are requested, because CaptureManager ignores
    // both while not previewing.
    CaptureManager.get().startPreview();
    requestNextFrame();
    CaptureManager.get().requestAutoFocus(this, AUTO_FOCUS);
  }

  /**
   * 在解码线程解码一帧（取亮度平面）
   */
  private void decode(final MultiFormatReader reader, final byte[] data, final int width,
      final int height) {
    Result result = null;
    try {
      // Reads only the Y plane at the start of the frame buffer, so no colour conversion is
      // needed; the last argument means no horizontal flip.
      PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
          width, height, false);
      result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
    } catch (ReaderException e) {
      // 本帧没有条码
    } catch (IllegalArgumentException e) {
      // 数据与尺寸不符
    } finally {
      // Clears reader state after every frame, whether decoding succeeded or not.
      reader.reset();
    }
    if (result != null) {
      // Sent to this handler, so the outcome is handled on the main thread.
      obtainMessage(DECODE_SUCCEEDED, result).sendToTarget();
    } else {
      obtainMessage(DECODE_FAILED).sendToTarget();
    }
  }

  private void requestNextFrame() {
    CaptureManager.get().requestPreviewFrame(decodeHandler, DECODE);
    activity.drawViewfinder();
  }

  @Override
  public void handleMessage(final Message message) {
    if (!running) {
      return;
    }
    switch (message.what) {
    case DECODE_SUCCEEDED:
      // Stops after the first result, and no further frames are requested.
      running = false;
      activity.handleDecodeResult((Result) message.obj, null);
      break;
    case DECODE_FAILED:
      requestNextFrame();
      break;
    case AUTO_FOCUS:
      CaptureManager.get().requestAutoFocus(this, AUTO_FOCUS);
      break;
    }
  }

  /**
   * 停止预览和解码线程
   */
  public void quit() {
    running = false;
    CaptureManager.get().stopPreview();
    decodeThread.quit();
    // quit above discards the decode thread's queue; these calls clear result and focus messages
    // already queued on the main thread.
    removeMessages(DECODE_SUCCEEDED);
    removeMessages(DECODE_FAILED);
    removeMessages(AUTO_FOCUS);
  }
}
