/*
 * Collects a feedback subject, email, phone number and content, checks them, and posts them with
 * request code 100. The company name field is filled from the application's CompanyInfo, or from
 * the app name when there is none, and then disabled. Each text change refreshes all four
 * required-field alerts. Focus changes hide the content hint while the content field has focus.
 * handleResult shows a success or failure toast, depending on whether the reply contains
 * "success", and then closes the screen.
 */
package com.base.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.CompanyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiUrls;
import unnamed.RequestParam;
import unnamed.NetworkUtils;
import unnamed.ParamUtils;

public class FeedbackActivity extends BaseActivity implements TextWatcher,
        View.OnFocusChangeListener {
    private Button submitButton;
    private EditText companyNameEdit;
    private EditText subjectEdit;
    private EditText emailEdit;
    private EditText phoneEdit;
    private EditText contentEdit;
    private TextView subjectHint;
    private TextView emailHint;
    private TextView phoneHint;
    private TextView contentHint;

    private void submitFeedback(String param) {
        List<RequestParam> params = new ArrayList<RequestParam>();
        params.add(new RequestParam("p", param));
        addRequestWithCode("POST", ApiUrls.saveReviewUrl, params, 100);
    }

    private boolean isValidEmail(String email) {
        Pattern p = Pattern
                .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
        Matcher m = p.matcher(email);
        return m.find();
    }

    /**
     * Empty input fails before the pattern is tried. The pattern needs a 1, then one of 3, 4, 5 or
     * 8, then nine digits. "13812345678" passes and "12812345678" fails. Because find() searches,
     * a longer string containing such a run also passes.
     */
    private boolean isValidPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum))
            return false;
        Pattern p = Pattern.compile("1[3458]\\d{9}");
        Matcher m = p.matcher(phoneNum);
        return m.find();
    }

    /**
     * Checks the fields in order and stops at the first problem, showing a toast for it. So one
     * press reports at most one issue.
     */
    private boolean validateInput() {
        boolean isCorrect = false;
        if (TextUtils.isEmpty(subjectEdit.getText().toString())) {
            showToast("请填写反馈主题");
        } else if (TextUtils.isEmpty(emailEdit.getText().toString())) {
            showToast("请填写邮件地址");
        } else if (!isValidEmail(emailEdit.getText().toString())) {
            showToast("请输入正确的邮件地址");
        } else if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            showToast("请填写手机号码");
        } else if (!isValidPhone(phoneEdit.getText().toString())) {
            showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            showToast("请填写反馈内容");
        } else {
            isCorrect = true;
        }
        return isCorrect;
    }

    @Override
    public void initView() {
    }

    @Override
    public void handleResult(String json, int messageWhat) {
        // After the toast logic, finish() runs for any messageWhat, not only 100.
        super.handleResult(json, messageWhat);
        try {
            if (messageWhat == 100) {
                if (!TextUtils.isEmpty(json)) {
                    // A reply counts as a success whenever its text contains "success" anywhere.
                    if (json.contains("success")) {
                        showToast("发送成功");
                    } else {
                        showToast("发送失败");
                    }
                } else {
                    showToast("发送失败");
                }
            }
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void initData() {
        submitButton = (Button) findViewById(R.id.feedback_submit);
        companyNameEdit = (EditText) findViewById(R.id.feedback_name);
        subjectEdit = (EditText) findViewById(R.id.feedback_subject);
        emailEdit = (EditText) findViewById(R.id.feedback_email);
        phoneEdit = (EditText) findViewById(R.id.feedback_phone);
        contentEdit = (EditText) findViewById(R.id.feedback_content);
        subjectHint = (TextView) findViewById(R.id.feedback_subject_alert);
        emailHint = (TextView) findViewById(R.id.feedback_email_alert);
        phoneHint = (TextView) findViewById(R.id.feedback_phone_alert);
        contentHint = (TextView) findViewById(R.id.feedback_content_alert);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void initListener() {
        submitButton.setOnClickListener(this);
        subjectEdit.addTextChangedListener(this);
        emailEdit.addTextChangedListener(this);
        phoneEdit.addTextChangedListener(this);
        contentEdit.addTextChangedListener(this);
        subjectEdit.setOnFocusChangeListener(this);
        emailEdit.setOnFocusChangeListener(this);
        phoneEdit.setOnFocusChangeListener(this);
        contentEdit.setOnFocusChangeListener(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initAdapter() {
        CompanyInfo item = ((BaseApplication) getApplication())
                .getCompanyInfo();
        // A null CompanyInfo and an empty name both fall back to the app name.
        String companyName = item != null ? item.getName() : "";
        companyName = TextUtils.isEmpty(companyName) ? getResources()
                .getString(R.string.app_name) : companyName;
        companyNameEdit.setText(companyName);
        companyNameEdit.setEnabled(false);
        subjectEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.feedback_submit:
                if (!NetworkUtils.isConnected(self)) {
                    showToast("没有网络连接，请检查您的网络");
                } else {
                    if (validateInput()) {
                        // ParamUtils.createParams supplies the base map. The four fields are added
                        // to it and passed through buildParams as parameter "p".
                        HashMap<String, String> maps = ParamUtils.createParams(this);
                        maps.put("title", subjectEdit.getText().toString());
                        maps.put("content", contentEdit.getText().toString());
                        maps.put("email", emailEdit.getText().toString());
                        maps.put("phone", phoneEdit.getText().toString());
                        submitFeedback(buildParams(maps));
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        initComponents();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The check looks at the content field's own focus, not at the view whose focus changed.
        // So every focus event sets the hint by where focus now sits.
        if (contentEdit.isFocused()) {
            contentEdit.setHint("");
        } else {
            contentEdit.setHint(R.string.feedback_content_must);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All four alerts are refreshed on a change in any field. Filled fields make their alert
        // INVISIBLE rather than GONE, so the layout keeps the alert's space.
        if (TextUtils.isEmpty(subjectEdit.getText().toString())) {
            subjectHint.setVisibility(View.VISIBLE);
        } else {
            subjectHint.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(emailEdit.getText().toString())) {
            emailHint.setVisibility(View.VISIBLE);
        } else {
            emailHint.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(phoneEdit.getText().toString())) {
            phoneHint.setVisibility(View.VISIBLE);
        } else {
            phoneHint.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            contentHint.setVisibility(View.VISIBLE);
        } else {
            contentHint.setVisibility(View.INVISIBLE);
        }
    }
}
