/*
 * Row click handler for the branch search list. It reads the text at its fixed position and passes
 * it to selectBranch, which requires the adapter's activity to be a SearchBranchActivity.
 */
package unnamed;

import android.view.View;

import com.base.activity.SearchBranchActivity;

class SearchBranchItemClickListener implements View.OnClickListener {

  final SearchBranchAdapter adapter;

  final int position;

  SearchBranchItemClickListener(final SearchBranchAdapter searchBranchAdapter, int position) {
    this.adapter = searchBranchAdapter;
    this.position = position;
  }

  public void onClick(final View v) {
    final String itemText = adapter.getItemText(position);
    ((SearchBranchActivity) adapter.activity).selectBranch(itemText);
  }
}
