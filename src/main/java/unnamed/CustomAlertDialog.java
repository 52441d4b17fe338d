/*
 * A cancelable loading dialog that does not dim the screen. The constructor applies a dialog theme
 * and inflates the loading layout ahead of time. onCreate then clears the background dim and
 * installs that layout as the content. The dismiss, onKeyDown and onStart overrides only pass
 * through to the superclass.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.base.base.BaseActivity;

/*
 * 类功能描述：自定义AlertDialog 样式
 */
public class CustomAlertDialog extends AlertDialog {

	private BaseActivity activity;
	private View contentView;

	public CustomAlertDialog(BaseActivity activity) {
		super(activity, R.style.base_alertDialog);
		this.activity = activity;
		// The layout is inflated with a null parent, so its root's own layout params are not
		// applied; it is attached only later, in onCreate.
		contentView = LayoutInflater.from(activity).inflate(R.layout.activity_auto_loading, null);
	}

	@Override
	public void dismiss() {
		super.dismiss();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window w = getWindow();
		if (w != null) { // 对话框背景不变黑
			WindowManager.LayoutParams lp = w.getAttributes();
			if (lp != null) {
				// A dim amount of 0 leaves whatever is behind the dialog at full brightness.
				lp.dimAmount = 0f;
				w.setAttributes(lp);
				setCancelable(true);
				// The content is set only when both the window and its attributes exist; otherwise
				// the dialog shows without the loading layout.
				setContentView(contentView);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
