/*
 * Wraps the camera in a process-wide instance, and init must be called before get returns
 * non-null. openCamera binds the preview to a surface, and startPreview and stopPreview keep a
 * previewing flag that gates frame and focus requests. Frames and focus events arrive as Handler
 * messages, and the flash is switched through camera parameters.
 */
package unnamed;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * 相机管理：打开与关闭、预览、取一帧预览数据、自动对焦和闪光灯
 */
public final class CaptureManager {

  private static CaptureManager instance;

  private final Context context;

  private final AutoFocusListener autoFocusListener = new AutoFocusListener();

  private Camera camera;

  private boolean previewing;

  private CaptureManager(final Context context) {
    this.context = context;
  }

  /**
   * Only the first call's context is kept; later calls change nothing.
   */
  public static void init(final Context context) {
    if (instance == null) {
      instance = new CaptureManager(context);
    }
  }

  public static CaptureManager get() {
    return instance;
  }

  /**
   * 打开相机并把预览显示到 holder
   */
  public void openCamera(final SurfaceHolder holder) throws IOException {
    // Repeat calls while the camera is open do nothing, so the surface is bound only on first
    // open.
    if (camera == null) {
      camera = Camera.open();
      if (camera == null) {
        throw new IOException("no camera");
      }
      camera.setPreviewDisplay(holder);
    }
  }

  public void closeCamera() {
    if (camera != null) {
      stopPreview();
      camera.release();
      camera = null;
    }
  }

  public void startPreview() {
    if (camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  public void stopPreview() {
    if (camera != null && previewing) {
      // Clears any pending one-shot callback before stopping, so no frame arrives after the
      // preview stops.
      camera.setOneShotPreviewCallback(null);
      camera.stopPreview();
      previewing = false;
    }
  }

  /**
   * 下一帧预览数据作为 message 交给 handler：obj 为数据，arg1、arg2 为宽高
   */
  public void requestPreviewFrame(final Handler handler, final int message) {
    if (camera != null && previewing) {
      // One-shot: each request yields at most one frame, so the caller must ask again for every
      // frame, as CaptureHandler does after each failed decode.
      camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, final Camera camera) {
          // Width and height are read from the current parameters when the frame arrives.
          Camera.Size size = camera.getParameters().getPreviewSize();
          handler.obtainMessage(message, size.width, size.height, data).sendToTarget();
        }
      });
    }
  }

  /**
   * 对焦完成后把 message 交给 handler
   */
  public void requestAutoFocus(final Handler handler, final int message) {
    // Ignored with no camera or no running preview, so a request made before startPreview is
    // dropped.
    if (camera != null && previewing) {
      autoFocusListener.setHandler(handler, message);
      camera.autoFocus(autoFocusListener);
    }
  }

  public void openLight() {
    // Torch mode keeps the flash lit continuously.
    setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
  }

  public void closeLight() {
    setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
  }

  /**
   * Parameters are read, changed and written back in full; nothing happens while no camera is
   * open.
   */
  private void setFlashMode(final String mode) {
    if (camera != null) {
      Camera.Parameters parameters = camera.getParameters();
      parameters.setFlashMode(mode);
      camera.setParameters(parameters);
    }
  }
}
