/*
 * Plain JUnit test of ShareTextCustomizer: share() fills share params with text, image URL and
 * image path, runs customize for a Platform with the given sort id, and returns the params to
 * compare.
 */
package unnamed;

import static org.junit.Assert.*;

import cn.sharesdk.framework.Platform;

import org.junit.Test;

public class ShareTextCustomizerTest {

  private static Platform.ShareParams share(int sortId, String source) {
    Platform.ShareParams params = new Platform.ShareParams();
    params.setText("原文");
    params.setImageUrl("img");
    params.setImagePath("path");
    new ShareTextCustomizer(source, "店", "http://d").customize(new Platform("p", sortId), params);
    return params;
  }

  /** App details and other sources get their own text on each known platform; others keep theirs. */
  @Test
  public void textPerPlatformAndSource() {
    for (int id : new int[] { 1, 2, 3, 4, 5, 13 }) {
      Platform.ShareParams app = share(id, "fromAppDatil");
      assertEquals("分享一个很棒的应用：店下载地址：http://d", app.getText());
      assertEquals("img", app.getImageUrl());
      // For app details, only platform 4 loses its image path.
      assertEquals(id == 4 ? null : "path", app.getImagePath());
      Platform.ShareParams page = share(id, "list");
      assertEquals("店. 详情点击:http://d", page.getText());
      // Any other source gets the page text, and only platforms 3 and 5 keep the image URL.
      assertEquals(id == 3 || id == 5 ? "img" : null, page.getImageUrl());
    }
    // Sort id 7 is outside the known set, so its original text stays.
    assertEquals("原文", share(7, "fromAppDatil").getText());
  }
}
