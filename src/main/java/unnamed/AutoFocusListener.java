package unnamed;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Actual auto focus handler
 * <p>自动聚焦</p>
 *
 */
final class AutoFocusListener implements Camera.AutoFocusCallback {
	private static final String TAG = AutoFocusListener.class.getSimpleName();

	private Handler handler;
	private int message;

	/**
	 * 构造函数
	 */
	AutoFocusListener() {
	}

	/**
	 * 设置处理者并传入msg
	 * @param handler 当前处理者
	 * @param message 消息类型
     */
	void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

	/**
	 * 监听聚焦的回调函数
	 * @param success
	 * @param camera
     */
	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			Message msg = handler.obtainMessage(message, success);
			// Deliver the focus result to the handler after 1500 ms.
			handler.sendMessageDelayed(msg, 1500L);
			handler = null;
		} else {
			Log.d(TAG, "Got auto-focus callback, but no handler for it");
		}
	}

}
