package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 向导页Fragment适配器
 */
public class GuidePagerAdapter extends FragmentPagerAdapter {

  /* 包含的Fragment数量 */
  private int pageCount;

  /* 进入向导页的来源 */
  private String enterFrom;

  /* 封面的图片引用 */
  private final int[] pageImages = new int[] { R.drawable.guide_page_1, R.drawable.guide_page_2,
      R.drawable.guide_page_3, R.drawable.guide_page_4, R.drawable.guide_page_5 };

  /**
   * 构造函数
   * 
   * @param fm
   */
  public GuidePagerAdapter(final FragmentManager fm, final int pageCount,
      final String enterFrom) {
    super(fm);
    this.pageCount = pageCount;
    this.enterFrom = enterFrom;
  }

  /**
   * 获取Fragment总数
   * 
   * @see android.support.v4.view.PagerAdapter#getCount()
   */
  @Override
  public int getCount() {
    // The page count is capped at the number of images, so getItem never indexes past the array.
    // Example: pageCount 8 gives 5.
    return pageCount <= pageImages.length ? pageCount : pageImages.length;
  }

  /**
   * 获取指定Fragment
   * 
   * @see android.support.v4.app.FragmentPagerAdapter#getItem(int)
   */
  @Override
  public Fragment getItem(final int position) {
    // position is always below getCount, and each page gets the same enterFrom value.
    return PageFragmentFactory.createFragment(pageImages[position], position, enterFrom);
  }
}
