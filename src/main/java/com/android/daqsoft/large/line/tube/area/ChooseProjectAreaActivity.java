/*
 * Lets the user pick a project area fetched from the server, then points the app's shared HTTP
 * client at that area's host before opening the login screen. `onCreate` starts `getProjectArea`,
 * whose callback fills `projectAreaList` and the parallel name list `areaList`. If exactly one
 * area comes back, it is chosen at once. Otherwise a tap on `tv_project_area` shows the names in a
 * list window, and the picked index selects the entry. Both paths overwrite the static
 * `URLConstants.BASE_URL` and `RetrofitHelper.httpApiService`, so later requests anywhere in the
 * app go to the chosen host. Login is started with request code 1, and a result code of 1 closes
 * this screen too.
 */
package com.android.daqsoft.large.line.tube.area;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.common.WindowUtils;
import com.android.daqsoft.large.line.tube.http.HttpApi;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.LoginActivity;
import com.android.daqsoft.large.line.tube.login.entity.ProjectAreaEntity;
import com.example.tomasyb.baselib.base.BaseApplication;
import com.example.tomasyb.baselib.net.Api;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChooseProjectAreaActivity extends AppCompatActivity {
    @BindView(R.id.tv_project_area)
    TextView tvProjectArea;
    @BindView(R.id.choose_area_close)
    ImageView chooseAreaClose;
    /**
     * Display names in the same order as `projectAreaList`, so a position chosen in the list
     * window indexes both lists.
     */
    List<String> areaList = new ArrayList<>();
    /**
     * Replaced wholesale by the Gson result in `getProjectArea`, so it can become null; every read
     * checks `ObjectUtils.isNotEmpty` first.
     */
    List<ProjectAreaEntity> projectAreaList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
        setContentView(R.layout.activity_choose_project_area);
        ButterKnife.bind(this);
        // Records this screen as the application's current activity in a field shared through the
        // `BaseApplication` singleton.
        BaseApplication.getInstance().activity = this;
        // The request runs once per creation; until its callback arrives both lists stay empty.
        getProjectArea();
    }

    @OnClick({R.id.tv_project_area, R.id.choose_area_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_project_area:
                WindowUtils.ListChooseWindowS(tvProjectArea, areaList, false, new WindowUtils.WindowBack() {
                    @Override
                    public void windowBack(int postion) {
                        // Guards against a tap made before the area list has loaded or after it
                        // parsed to null.
                        if (ObjectUtils.isNotEmpty(projectAreaList) && projectAreaList.size() > 0) {
                            tvProjectArea.setText(projectAreaList.get(postion).getNAME());
                            String ip = "http://" + projectAreaList.get(postion).getIP();
                            if (projectAreaList.get(postion).getIP() != null && (projectAreaList.get(postion).getIP().startsWith("http://") || projectAreaList.get(postion).getIP().startsWith("https://"))) {
                                ip = projectAreaList.get(postion).getIP();
                            }
                            URLConstants.BASE_URL = ObjectUtils.isNotEmpty(projectAreaList.get(postion).getPORT()) ? ip + ":" + projectAreaList.get(postion).getPORT() : ip;

                            //获取Api对象
                            RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
                            Intent intent = new Intent(ChooseProjectAreaActivity.this, LoginActivity.class);
                            // Request code 1 pairs with the check in `onActivityResult`, which
                            // closes this screen when login answers with result code 1.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
                break;
            case R.id.choose_area_close:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Asks the server for the project areas and, in the callback, parses the JSON body. A missing
     * key or bad JSON lands in the catch and shows the same toast as a non-success status.
     */
    public void getProjectArea() {
        HttpApi.getProjectArea(ChooseProjectAreaActivity.this, new HttpApi.DataBack() {
            @Override
            public void DataSuccessBack(String data) {
                LogUtils.e("" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only a `status` of exactly `success` is accepted; anything else shows the
                    // failure toast.
                    if ("success".equals(jsonObject.getString("status"))) {
                        Gson gson = new Gson();
                        projectAreaList = gson.fromJson(jsonObject.getString("projects"), new TypeToken<List<ProjectAreaEntity>>() {
                        }.getType());

                        if (ObjectUtils.isNotEmpty(projectAreaList) && projectAreaList.size() > 0) {
                            // Cleared before refilling so a repeated load does not duplicate
                            // names.
                            areaList.clear();
                            // With a single area there is nothing to choose, so its URL is applied
                            // and login is opened directly.
                            if (projectAreaList.size() == 1) {
                                String areaIp = projectAreaList.get(0).getIP();
                                String ip = "http://" + areaIp;
                                if (areaIp != null && (areaIp.startsWith("http://") || areaIp.startsWith("https://"))) {
                                    ip = areaIp;
                                }
                                URLConstants.BASE_URL = ObjectUtils.isNotEmpty(projectAreaList.get(0).getPORT()) ? ip + ":" + projectAreaList.get(0).getPORT() : ip;
                                //获取Api对象
                                RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);
                                Intent intent = new Intent(ChooseProjectAreaActivity.this, LoginActivity.class);
                                startActivityForResult(intent, 1);
                                // The screen finishes right after starting login, yet the loop
                                // below still runs and fills `areaList`.
                                finish();
                            }
                            for (ProjectAreaEntity item : projectAreaList) {
                                areaList.add(item.getNAME());
                            }
                        }
                    } else {
                        ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShortCenter("获取项目归属地失败，请稍后重试");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes only when both the request code and the result code are 1; any other login result
        // leaves the area picker open.
        if (requestCode == 1 && resultCode == 1) {
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
