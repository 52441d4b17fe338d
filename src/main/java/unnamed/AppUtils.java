/*
 * Static helpers for an activity: reading the default display's pixel width, turning a dotted
 * string into an "a_"-prefixed key, and putting trimmed text on the system clipboard.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AppUtils {

	/**获取屏幕宽度
	 * @param activity
	 * @return
	 */
	public static int getScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}

	/**转化字符串
	 * @param data 数据
	 * @return
	 */
	public static String buildPrefixKey(String data) {
		// Keeps only the part before the first dot, so "icon.png" gives "a_icon". A string with no
		// dot makes indexOf return -1, and substring then throws.
		return "a_" + data.substring(0, data.indexOf("."));
	}



	/**
	 * 复制文本到剪切板
	 * @param text 要复制的文本
	 * @param context 上下文
	 */
	@SuppressLint("NewApi")
	public static void copyToClipboard(String text, Context context) {
		android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setText(text.trim());

	}

}
