package com.base.activity;

import com.base.base.BaseActivity;

/**
 * PLACEHOLDER (phase 1): replaced by the real map screen.
 */
public class BranchMapActivity extends BaseActivity {
	@Override
	public void initView() {
	}

	@Override
	public void initData() {
	}

	@Override
	public void initListener() {
	}

	@Override
	public void initTitle() {
	}

	@Override
	public void initAdapter() {
	}
}
