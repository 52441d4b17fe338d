/*
 * A Fragment with no view or behavior of its own; onActivityCreated only calls the superclass.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * 空白Fragment
 */
public class EmptyFragment extends Fragment {

  /*
   * (non-Javadoc)
   * 
   * @see
   * android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }
}
