/*
 * Hook that edits the share parameters for one platform before they are shared.
 */
package unnamed;

import cn.sharesdk.framework.Platform;

/**
 * 分享前按平台修改分享内容
 */
interface ShareContentCustomizer {

  void customize(Platform platform, Platform.ShareParams paramsToShare);
}
