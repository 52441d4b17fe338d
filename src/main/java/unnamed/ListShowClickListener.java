/*
 * Handles clicks on the list screen. Only the search button acts: it opens the branch search
 * screen and passes the list's URL parameter under the key mUrlParamValue. Clicks on any other
 * view are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.base.activity.ListShowActivity;
import com.base.activity.SearchBranchActivity;

/** 列表页面点击事件处理 */
public class ListShowClickListener implements View.OnClickListener {

    final ListShowActivity activity;

    public ListShowClickListener(ListShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_serch:
            Bundle b = new Bundle();
            b.putString("mUrlParamValue", ListShowActivity.getUrlParam(activity));
            activity.openActivity(SearchBranchActivity.class, b);
            break;

        default:
            break;
        }
    }
}
