package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's entry point (not served by any registry): a fixed set of platforms,
 * each of which records what is shared through it.
 */
public class ShareSDK {

	private static Platform[] platforms;

	public static synchronized void initSDK(Context context) {
		if (platforms == null) {
			platforms = new Platform[] { new Platform("SinaWeibo", 1), new Platform("TencentWeibo", 2),
					new Platform("QZone", 3), new Platform("Wechat", 4), new Platform("WechatMoments", 5),
					new Platform("ShortMessage", 13) };
		}
	}

	public static Platform[] getPlatformList() {
		return platforms;
	}
}
