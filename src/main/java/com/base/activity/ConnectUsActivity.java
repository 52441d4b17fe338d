/*
 * Binds views in initData, wires the map icon in initListener and sends request 101 in initAdapter
 * when a network is present, so initData must run before the other two. handleResult parses the
 * reply into a Branch, copies its fields and fills in the picture and contact text. The map icon
 * opens BranchMapActivity only after a branch with non-zero latitude and longitude has arrived.
 */
package com.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.Branch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LogUtil;
import unnamed.AppConstants;
import unnamed.ApiUrls;
import unnamed.RequestParam;
import unnamed.BranchResponseParser;
import unnamed.NetworkUtils;
import unnamed.UiHelper;

/**
 * Contact page for a branch. It fetches the branch details and shows the picture and contact text.
 * With noLimit set, a map is offered when coordinates exist.
 */
public class ConnectUsActivity extends BaseActivity {
    private ImageView mapButton;
    private Branch branch;
    private int branchId;
    private String picUrl;
    private double latitude;
    private double longitude;
    private String contactMobile;
    private String contactPhone;
    private String contactUs;
    private ImageView picture;
    private TextView titleText;
    private TextView contactUsText;
    private String address;

    /**
     * Stretches the picture to the full screen width and a quarter of the screen height. For
     * example, a 1080 by 1920 screen gives a 1080 by 480 picture.
     */
    @SuppressLint("NewApi")
    private void resizePicture() {
        ViewGroup.LayoutParams params = picture.getLayoutParams();
        int screenWidth = UiHelper.getScreenWidth(self);
        int screenHeight = UiHelper.getScreenHeight(self);
        params.width = screenWidth;
        params.height = screenHeight / 4; // 设置高度
        picture.setLayoutParams(params);
    }

    /**
     * The request always asks for id 69. buildParams turns the map into the string sent as
     * parameter "p".
     */
    private String buildRequestParams() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("id", String.valueOf(69));
        return buildParams(map);

    }

    private void requestBranch() {
        List<RequestParam> params = new ArrayList<RequestParam>();
        params.add(new RequestParam("p", buildRequestParams()));
        // handleResult matches request code 101 to parse the reply.
        addRequestWithCode("POST", ApiUrls.companyUrl, params, 101);
    }

    @Override
    public void initView() {

    }

    @Override
    public void handleResult(String json, int messageWhat) {
        switch (messageWhat) {
            case 101:
                try {
                    BranchResponseParser parser = new BranchResponseParser();
                    parser.parse(json);
                    // A reply with no branch leaves the page empty. A reply that throws while
                    // parsing does the same, and the exception is only printed.
                    if (parser.getBranch() != null) {
                        branch = parser.getBranch();
                        branchId = branch.getId();

                        latitude = branch.getLatitude();
                        longitude = branch.getLongtitude();
                        contactMobile = branch.getContactMobile();
                        contactPhone = branch.getContactPhone();
                        contactUs = branch.getContactUs();
                        picUrl = branch.getContactUsPicUrl();
                        address = branch.getAddress();
                        // Logs every copied field on its own line, which shows what the server
                        // sent.
                        LogUtil.d("ConnectUsActivity", branch + "\n" + branchId
                                + "\n" + latitude + "\n" + longitude + "\n"
                                + contactMobile + "\n" + contactPhone + "\n"
                                + contactUs + "\n" + picUrl + "\n" + address);
                        imageFetcher.displayImage(picUrl, picture);
                        titleText.setText("联系我们");
                        contactUsText.setText(contactUs);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initData() {
        mapButton = (ImageView) findViewById(R.id.map_icon);
        picture = (ImageView) findViewById(R.id.connect_pic);
        titleText = (TextView) findViewById(R.id.contact_title);
        contactUsText = (TextView) findViewById(R.id.contact_us);
        // The picture's size is fixed before any image loads into it.
        resizePicture();
        // The map icon is shown only when AppConstants.noLimit is set.
        if (AppConstants.noLimit) {
            mapButton.setVisibility(View.VISIBLE);
        }else
        {
            mapButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        mapButton.setOnClickListener(this);
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initAdapter() {
        if (NetworkUtils.isConnected(self)) {
            requestBranch();
        } else {
            // With no network no request is made; only the no-network tip is shown.
            showNoNetworkTip();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.map_icon:
                if (NetworkUtils.isConnected(self)) {
                    // A coordinate of exactly zero counts as missing. So a branch on the equator
                    // or the prime meridian gets the no-location toast.
                    if (branch != null
                            && branch.getLatitude() != 0
                            && branch.getLongtitude() != 0) {
                        Bundle bundle = new Bundle();
                        // The id is stored as a long, and the longitude goes under the key
                        // "longtitude". BranchMapActivity must read these keys with these types.
                        bundle.putLong("id", branch.getId());
                        bundle.putDouble("latitude", branch.getLatitude());
                        bundle.putDouble("longtitude", branch.getLongtitude());
                        bundle.putSerializable("item", branch);
                        openActivity(BranchMapActivity.class, bundle);
                    } else {
                        showToast("未提供当前公司的位置信息");
                    }

                } else {
                    showNoNetworkTip();
                }

                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        initComponents();
    }
}
