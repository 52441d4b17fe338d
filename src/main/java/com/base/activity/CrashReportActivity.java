/*
 * Shows a crash-report screen for an ExceptionInfo passed in the intent under "exception". The
 * report is sent from onDestroy, and only if a network is present. Submit, close and any key all
 * start WelcomeActivity and finish. Submit only adds a toast when online, because the actual send
 * happens when the screen is destroyed. buildReportParams gathers the device fields, the user's
 * email and description, and the crash log file's text into the parameter string for request 50.
 */
package com.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.ExceptionInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.RequestParam;
import unnamed.FileUtils;
import unnamed.NetworkUtils;

public class CrashReportActivity extends BaseActivity implements
        View.OnClickListener {
    private Button submitButton;
    private EditText emailEdit;
    private EditText descriptionEdit;
    private View closeButton;
    private ExceptionInfo exceptionInfo;
    private TextView messageText;

    /**
     * A missing log path leaves errorLog empty, and so does a path whose file cannot be found.
     * When no error message was recorded, the first log line is used instead. For example, a log
     * starting "java.lang.NullPointerException\n\tat ..." gives "java.lang.NullPointerException".
     * A log with no newline gives no message.
     */
    private String buildReportParams() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("errorMessage", exceptionInfo.getErrorMessage());
        map.put("system", exceptionInfo.getSystem());
        map.put("manufacturer", exceptionInfo.getManufacturer());
        map.put("model", exceptionInfo.getModel());
        map.put("radio", exceptionInfo.getRadio());
        map.put("crashTime", exceptionInfo.getCrashTime() + "");
        map.put("email", exceptionInfo.getEmail());
        map.put("description", exceptionInfo.getDescription());
        String errorLog = "";
        if (!TextUtils.isEmpty(exceptionInfo.getCrashLogPath())) {
            try {
                errorLog = FileUtils.readString(new FileInputStream(new File(
                        exceptionInfo.getCrashLogPath())));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        map.put("errorLog", errorLog);
        if (TextUtils.isEmpty(exceptionInfo.getErrorMessage())) {
            try {
                int index = errorLog.indexOf("\n");
                if (index != -1) {
                    exceptionInfo.setErrorMessage(errorLog.substring(0, index));
                    map.put("errorMessage", exceptionInfo.getErrorMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return buildParams(map);
    }

    private void sendReport() {
        List<RequestParam> params = new ArrayList<RequestParam>();
        params.add(new RequestParam("p", buildReportParams()));
        addRequestWithCode("POST", ApiUrls.errorLogUrl, params, 50);
    }

    @Override
    public void initView() {
        // A missing extra is replaced by an empty ExceptionInfo, so the later getters and setters
        // have an object to work on.
        exceptionInfo = (ExceptionInfo) getIntent().getSerializableExtra(
                "exception");
        if (exceptionInfo == null) {
            exceptionInfo = new ExceptionInfo();
        }
    }

    @Override
    public void initData() {
        submitButton = (Button) findViewById(R.id.crash_report_submit);
        closeButton = findViewById(R.id.crash_report_close);
        emailEdit = (EditText) findViewById(R.id.crash_report_email);
        descriptionEdit = (EditText) findViewById(R.id.crash_report_description);
        messageText = (TextView) findViewById(R.id.crash_report_message);
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initAdapter() {
        String appName = getResources().getString(
                R.string.app_name);
        String message = appName
                + "遇到问题需要关闭。我们对此引起的不便表示抱歉。我们已经创建了一个错误报告，您可以将其发送给我们以帮助我们改善"
                + appName + "的用户体验。我们对此深表感谢！";
        messageText.setText(message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.crash_report_close:

                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
                break;
            case R.id.crash_report_submit:
                // The toast appears only when online, the same condition onDestroy uses before
                // sending.
                if (NetworkUtils.isConnected(self)) {
                    showToast(getResources().getString(
                            R.string.error_report_toast));
                }
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_report);
        initComponents();
    }

    @Override
    protected void onDestroy() {
        // The report is sent when the screen closes.
        if (NetworkUtils.isConnected(self)) {
            // Email and description are read from the fields at destruction time, so whatever the
            // user typed before leaving is included.
            exceptionInfo.setDescription(descriptionEdit.getText().toString()
                    .trim());
            exceptionInfo.setEmail(emailEdit.getText().toString().trim());
            sendReport();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
        return true;
    }
}
