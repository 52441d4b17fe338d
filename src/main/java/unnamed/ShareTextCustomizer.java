/*
 * Adjusts share parameters for each target platform, chosen by the platform's sort id. For ids 1,
 * 2, 3, 4, 5 and 13, a source of "fromAppDatil" gets a recommendation text with the app name and
 * download link. Any other source, including null, gets a shorter "name. details:" text. All other
 * ids leave the parameters unchanged.
 */
package unnamed;

import cn.sharesdk.framework.Platform;

final class ShareTextCustomizer implements ShareContentCustomizer {
	final String source;
	final String appName;
	final String downloadUrl;
	ShareTextCustomizer(String source, String appName,
			String downloadUrl) {
		this.source = source;
		this.appName = appName;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void customize(Platform platform,
			Platform.ShareParams paramsToShare) {
		switch (platform.getSortId()) {
		case 13:
			// The constant is written first in the equals check, so a null source simply goes to
			// the shorter text instead of throwing.
			if ("fromAppDatil".equals(source)) {//来自app详情
				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {
				// In the non-detail branch, ids 13, 1, 2 and 4 also clear the image URL; ids 3 and
				// 5 keep it.
				paramsToShare.setImageUrl(null);
				paramsToShare.setText(appName + ". 详情点击:" + downloadUrl);
			}
			break;
		case 1:
			if ("fromAppDatil".equals(source)) {//来自app详情
				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {
				paramsToShare.setImageUrl(null);
				paramsToShare.setText(appName + ". 详情点击:" + downloadUrl);

			}
			break;
		case 2:
			if ("fromAppDatil".equals(source)) {//来自app详情
				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {

				paramsToShare.setImageUrl(null);
				paramsToShare.setText(appName + ". 详情点击:"
						+ downloadUrl);

			}
			break;
		case 3:
			if ("fromAppDatil".equals(source)) {//来自app详情

				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {
				paramsToShare.setText(appName + ". 详情点击:" + downloadUrl);

			}
			break;
		case 4:
			if ("fromAppDatil".equals(source)) {//来自app详情
				// In the detail branch, only id 4 clears anything, and it clears the local image
				// path, not the image URL.
				paramsToShare.setImagePath(null);
				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {
				paramsToShare.setImageUrl(null);
				paramsToShare.setText(appName + ". 详情点击:"
						+ downloadUrl);

			}
			break;
		case 5:

			if ("fromAppDatil".equals(source)) {//来自app详情
				paramsToShare.setText("分享一个很棒的应用：" + appName + "下载地址：" + downloadUrl);
			} else {
				paramsToShare.setText(appName + ". 详情点击:" + downloadUrl);
			}
			break;
		}

	}

}
