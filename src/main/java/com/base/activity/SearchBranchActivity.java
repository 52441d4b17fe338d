/*
 * The user types a query or picks one from the history list, and the query is saved and then
 * passed to SearchDetailActivity as "query". History is a JSON array of strings stored under
 * chain_search_history_key in a SearchHistoryStore named chain_search_history. selectBranch moves
 * the chosen query to the front and rewrites the whole array. onResume rebuilds the history list
 * every time, so on returning from the results the new order shows.
 */
package com.base.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.base.R;
import com.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppConstants;
import unnamed.SearchBranchAdapter;
import unnamed.SearchHistoryStore;

/**
 * 搜索页：输入关键字或点选搜索历史，在 "mUrlParamValue" 栏目中搜索。最近的搜索排在历史最前。
 */
public class SearchBranchActivity extends BaseActivity {
	private EditText searchInput;
	private ListView historyList;
	private SearchHistoryStore historyStore;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_branch);
		initComponents();
	}

	@Override
	public void initView() {
		// 搜索所在的栏目，SearchDetailActivity 据此决定是否限定栏目
		AppConstants.menuId = getIntent().getStringExtra("mUrlParamValue");
	}

	@Override
	public void initData() {
		searchInput = (EditText) findViewById(R.id.search_input);
		historyList = (ListView) findViewById(R.id.search_history_list);
		historyStore = new SearchHistoryStore(this, "chain_search_history");
	}

	@Override
	public void initListener() {
		findViewById(R.id.search_button).setOnClickListener(this);
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Builds a new adapter on every resume, reading the store again, instead of updating the
		// old adapter.
		SearchBranchAdapter adapter = new SearchBranchAdapter(this, historyList);
		adapter.addItems(loadHistory());
		historyList.setAdapter(adapter);
	}

	/**
	 * 保存的搜索历史，最近的在前
	 */
	private List<String> loadHistory() {
		List<String> history = new ArrayList<String>();
		String saved = historyStore.getString("chain_search_history_key", "");
		// An empty or missing entry gives an empty list. Unparseable JSON is logged, and the
		// method returns whatever was added before the error.
		if (!TextUtils.isEmpty(saved)) {
			try {
				JSONArray array = new JSONArray(saved);
				for (int i = 0; i < array.length(); i++) {
					history.add(array.getString(i));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return history;
	}

	/**
	 * 记入搜索历史并打开搜索结果页
	 */
	public void selectBranch(String query) {
		List<String> history = loadHistory();
		// The earlier copy is removed by equals before the query is re-added at index 0, so
		// history ["b","a"] with query "a" becomes ["a","b"]. No size limit is applied here.
		history.remove(query);
		history.add(0, query);
		historyStore.putString("chain_search_history_key", new JSONArray(history).toString());
		Bundle bundle = new Bundle();
		bundle.putString("query", query);
		openActivity(SearchDetailActivity.class, bundle);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.search_button) {
			// Trimmed, so input made only of spaces counts as empty and shows the prompt instead
			// of searching.
			String query = searchInput.getText().toString().trim();
			if (TextUtils.isEmpty(query)) {
				showToast("请输入搜索内容");
			} else {
				selectBranch(query);
			}
		}
	}
}
