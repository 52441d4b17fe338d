package unnamed;

import android.view.View;

/**
 * Routes a menu click to the handler that matches the current login state.
 */
class MenuItemClickListener implements View.OnClickListener {

  final SettingsMenuAdapter adapter;

  final int position;

  MenuItemClickListener(final SettingsMenuAdapter adapter, final int position) {
    this.adapter = adapter;
    this.position = position;
  } /* (non-Javadoc)
   * @see android.view.View.OnClickListener#onClick(android.view.View)
   */
  @Override
  public void onClick(View v) {
    // noLimit is read at click time, not when the adapter was built.
    if (AppConstants.noLimit){
      adapter.onMenuClick(position);
    }else{
      adapter.onLimitedMenuClick(position);
    }
  }
}
