/*
 * Builds guide-page fragments with their values in an arguments Bundle; the fragment reads only
 * the image resource from it.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 创建向导页 Fragment
 */
public class PageFragmentFactory {

  public static Fragment createFragment(final int image, final int position, final String enterFrom) {
    Fragment fragment = new GuidePageFragment();
    Bundle args = new Bundle();
    args.putInt("image", image);
    args.putInt("position", position);
    args.putString("enter", enterFrom);
    // Arguments survive when the system recreates the fragment through its no-argument
    // constructor, unlike constructor parameters.
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * 显示一张向导图片的页面
   */
  public static class GuidePageFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {
      ImageView imageView = new ImageView(getActivity());
      // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageResource(getArguments().getInt("image"));
      return imageView;
    }
  }
}
