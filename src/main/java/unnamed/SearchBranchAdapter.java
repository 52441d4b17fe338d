package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 机构搜索适配器
 */
public class SearchBranchAdapter extends BaseListAdapter {
  /**
   * Backing list. It is only ever appended to, never cleared here.
   */
  private List<String> items = new ArrayList<String>();

  /**
   * 构造函数
   * 
   * @param activity
   */
  public SearchBranchAdapter(final BaseActivity activity, final ListView listView) {
    super(activity, listView);
  }

  /**
   * @param position
   * @return the item text
   */
  public String getItemText(final int position) {
    return items.get(position);
  }

  /**
   * 添加数据列表
   * 
   * @param items
   */
  public void addItems(final List<?> items) {
    if (items != null) {
      // Items are appended, not replaced. Every element must be a String for the unchecked cast to
      // hold when read.
      this.items.addAll((Collection<? extends String>) items);
    }
    // The list is refreshed even when items is null.
    notifyDataSetChanged();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getCount()
   */
  @Override
  public int getCount() {
    return items.size();
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItem(int)
   */
  @Override
  public Object getItem(final int position) {
    return getItemText(position);
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getItemId(int)
   */
  @Override
  public long getItemId(final int position) {
    // Every row reports id 0.
    return 0;
  }

  /*
   * (non-Javadoc)
   * 
   * @see android.widget.Adapter#getView(int, android.view.View,
   * android.view.ViewGroup)
   */
  @Override
  public View getView(final int position, View convertView, final ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.item_branch, null);
    }
    TextView tvItemText = (TextView) convertView.findViewById(R.id.tv_item_branch);
    String itemText = getItemText(position);
    // Empty text clears the row, so a recycled row does not keep the text it last showed.
    if (!TextUtils.isEmpty(itemText)) {
      tvItemText.setText(itemText);
    } else {
      tvItemText.setText("");
    }
    // A new listener is attached on every bind so the click uses this row's current position.
    convertView.setOnClickListener(new SearchBranchItemClickListener(this, position));
    return convertView;
  }
}
