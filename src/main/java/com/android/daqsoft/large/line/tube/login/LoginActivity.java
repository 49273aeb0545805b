/*
 * Runs the login screen. The user enters an account and password and must tick the privacy
 * checkbox; a plain OkHttp POST then carries the credentials in a Basic Authorization header to
 * the authenticate endpoint. On code 0 the token data is saved to SPUtils and the Retrofit service
 * in RetrofitHelper is rebuilt. getUserRoleInfo then runs on the UI thread: it fetches the user,
 * roles and menus, saves them and opens ManagementMainActivity. One TextWatcher drives the clear
 * icons of both fields, and every tappable view goes through onViewClicked.
 */
package com.android.daqsoft.large.line.tube.login;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.area.ChooseProjectAreaActivity;
import com.android.daqsoft.large.line.tube.common.LocationUtils;
import com.android.daqsoft.large.line.tube.common.URLConstants;
import com.android.daqsoft.large.line.tube.http.HttpApiService;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.login.entity.TokenEntity;
import com.android.daqsoft.large.line.tube.login.entity.UserRoleEntity;
import com.android.daqsoft.large.line.tube.management.ManagementMainActivity;
import com.android.daqsoft.large.line.tube.web.Web2Activity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.Api;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.ActivityUtils;
import com.example.tomasyb.baselib.util.EncodeUtils;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.StatusBarCompat;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_et_user)
    EditText loginEtUser;
    @BindView(R.id.login_iv_user_close)
    ImageView loginIvUserClose;
    @BindView(R.id.login_et_pwd)
    EditText loginEtPwd;
    @BindView(R.id.login_iv_pwd_close)
    ImageView loginIvPwdClose;
    @BindView(R.id.login_iv_pwd_visible)
    ImageView loginIvPwdVisible;
    @BindView(R.id.login_btn_login)
    Button loginBtnLogin;
    @BindView(R.id.login_find_pwd)
    TextView loginFindPwd;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_iv_close)
    ImageView loginIvClose;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.iv_protocol)
    ImageView iv_protocol;

    /**
     * Both hold the trimmed field values read at the start of each login attempt and are
     * overwritten on every attempt.
     */
    private String phone,pwd;

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // Tints the status bar white in the hook that runs before the layout is set; the super
        // call keeps the base class behaviour of this hook.
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.b_main_white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * 动态权限
     **/

    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        // LocationUtils.init runs only in the granted branch, so one denied permission leaves
        // location uninitialised and the denial is only logged.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        LogUtils.e("获取权限成功");
                        LocationUtils.init();
                        // All requested permissions are granted
                    } else {
                        LogUtils.e("获取权限失败");
                        // At least one permission is denied
                    }
                });
    }

    @OnClick({R.id.iv_protocol, R.id.login_btn_login, R.id.login_find_pwd, R.id.login_iv_close, R.id.login_iv_pwd_visible, R.id.login_iv_user_close, R.id.login_iv_pwd_close,R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_protocol:
                // The selected state of this checkbox image is the only record of consent; login
                // refuses to send anything until it is true.
                if(iv_protocol.isSelected()){
                    iv_protocol.setSelected(false);
                }else {
                    iv_protocol.setSelected(true);
                }
                break;
            case R.id.tv_protocol:
                Bundle bundle = new Bundle();
                // Opens Web2Activity with the privacy page address under the key url.
                bundle.putString("url", "http://project.vendor.example/privacy/xz-team.html");
                ActivityUtils.startActivity(Web2Activity.class,bundle);
                break;
            case R.id.login_btn_login:
                login();
                break;
            case R.id.login_find_pwd:
                ActivityUtils.startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.login_iv_close:
                // Opens the project area chooser and finishes this screen, so pressing back does
                // not return here; initView makes this icon INVISIBLE, and an invisible view
                // receives no taps.
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                finish();
                break;
            case R.id.login_iv_user_close:
                loginEtUser.setText("");
                break;
            case R.id.login_iv_pwd_close:
                loginEtPwd.setText("");
                break;
            case R.id.login_iv_pwd_visible:
                // Changing the input type and transformation method can move the cursor, so its
                // position is saved here and restored after the switch.
                int index = loginEtPwd.getSelectionStart();
                // The mode is read from the input type alone. If the password is visible it is
                // masked again with icon dl_yj; otherwise it is unmasked with icon dl_yjk.
                if (loginEtPwd.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginIvPwdVisible.setImageResource(R.mipmap.dl_yj);
                    loginEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginEtPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    loginIvPwdVisible.setImageResource(R.mipmap.dl_yjk);
                }
                loginEtPwd.setSelection(index);
                break;
            default:
                break;
        }
    }

    /**
     * Both fields share this watcher, so any change rechecks both texts. A field that is blank
     * after trimming hides its clear icon; for example, a password of three spaces leaves its icon
     * GONE.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (ObjectUtils.isNotEmpty(loginEtUser.getText().toString().trim())) {
                loginIvUserClose.setVisibility(View.VISIBLE);
            } else {
                loginIvUserClose.setVisibility(View.GONE);
            }

            if (ObjectUtils.isNotEmpty(loginEtPwd.getText().toString().trim())) {
                loginIvPwdClose.setVisibility(View.VISIBLE);
            } else {
                loginIvPwdClose.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void initView() {
        // The listeners are attached before the saved account is written back, so the setText
        // below fires the watcher and the user clear icon shows at once.
        loginEtUser.addTextChangedListener(textWatcher);
        loginEtPwd.addTextChangedListener(textWatcher);

        // account is saved by getUserRoleInfo after a successful login, so it is empty on first
        // use; the cursor is placed after the pre-filled text.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("account"))) {
            loginEtUser.setText(SPUtils.getInstance().getString("account"));
            loginEtUser.setSelection(SPUtils.getInstance().getString("account").length());
        }
        // INVISIBLE keeps the icon's layout space while hiding it and blocking taps.
        loginIvClose.setVisibility(View.INVISIBLE);
    }

    /**
     * Validates the input, then sends the request asynchronously. The enqueue callbacks run off
     * the UI thread, which is why the success path switches back with runOnUiThread before calling
     * getUserRoleInfo.
     */
    public void login() {
        phone = loginEtUser.getText().toString().trim();
        pwd = loginEtPwd.getText().toString().trim();

        // The checks run in order: empty account, empty password, then unticked privacy box. The
        // first failure shows a toast and returns without sending a request.
        if (ObjectUtils.isEmpty(phone)) {
            ToastUtils.showLongCenter("请输入正确的用户名");
            return;
        } else if (ObjectUtils.isEmpty(pwd)) {
            ToastUtils.showLongCenter("请输入密码");
            return;
        } else if (!iv_protocol.isSelected()) {
            ToastUtils.showLong("请先同意隐私协议");
            return;
        }

        // The POST body is empty; the credentials travel only in the Authorization header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "");

        // Joins account and password with a colon and base64-encodes the result. For example,
        // account a with password b gives a:b, encoded as YTpi.
        String sign = EncodeUtils.base64Encode2String((phone + ":" + pwd).getBytes());
        Request request = new Request.Builder()
                .url(URLConstants.BASE_URL + "/rest/authenticate")
                .addHeader("Authorization", "Basic " + sign)//Basic 认证：base64(用户名:密码)
                .addHeader("Accept-Language", "zh-cn,zh;q=0.9")
                .post(body)
                .build();
        // A new client is created for each attempt, separate from the Retrofit client used after
        // login.
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a transport failure the user is sent back to the project area chooser and
                // this screen is finished.
                LogUtils.e(e.toString());
                ToastUtils.showShortCenter("网络异常，请稍后重试");
                ActivityUtils.startActivity(ChooseProjectAreaActivity.class);
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The response body can be read only once, so it is kept as a string and all
                    // parsing works from that string.
                    String body = response.body().string();

                    Gson gson=new Gson();
                    try {
                        JSONObject jsar = new JSONObject(body);
                        // If code is missing or not numeric, getInt throws JSONException, which
                        // reaches the catch below and shows the generic network toast.
                        int code = jsar.getInt("code");
                        if (code == 0) {

                            // The API service is rebuilt before getUserRoleInfo calls
                            // RetrofitHelper, so the role request uses the new instance.
                            RetrofitHelper.httpApiService = Api.getApiService(HttpApiService.class, URLConstants.BASE_URL, HttpApiService.REQUESTMAP);

                            // data is saved raw as tokenData and also parsed for the access token,
                            // its exp value and the refresh token, so both token objects must be
                            // present in it.
                            String data = jsar.getString("data");
                            TokenEntity tokenEntity = gson.fromJson(data, TokenEntity.class);
                            SPUtils.getInstance().put("tokenData",data);
                            SPUtils.getInstance().put("token", tokenEntity.getAccessToken().getToken());
                            SPUtils.getInstance().put("expireTime", tokenEntity.getAccessToken().getExp());
                            SPUtils.getInstance().put("refreshToken", tokenEntity.getRefreshToken().getToken());

                            // getUserRoleInfo attaches a progress bar to this activity, so it is
                            // started on the UI thread.
                            runOnUiThread(() -> {
                                getUserRoleInfo();
                            });

                        } else {
                            String message = jsar.getString("message");
                            // The Chinese and English bad-credentials messages both become a wrong
                            // username or password toast; any other message is shown as the server
                            // sent it.
                            if ("坏的凭证".equals(message) || "Bad credentials".equals(message)) {
                                ToastUtils.showShortCenter("用户名或密码错误");
                            } else {
                                ToastUtils.showShortCenter(jsar.getString("message"));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogUtils.e(e.toString());
                        ToastUtils.showShortCenter("网络异常，请稍后重试");
                    }

                } catch (IOException e) {
                    // Reached when reading the response body fails; the user gets the same generic
                    // network toast as for a parse error.
                    e.printStackTrace();
                    LogUtils.e(e.toString());
                    ToastUtils.showShortCenter("网络异常，请稍后重试");
                }
            }
        });
    }

    /**
     * Runs only after a successful authenticate call. It shows a blocking progress bar while the
     * request runs on an io thread and delivers the result on the main thread.
     */
    public void getUserRoleInfo() {
        RetrofitHelper.getApiService().getUserRoleMenu()
                .compose(ProgressUtils.applyProgressBar(this, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<UserRoleEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<UserRoleEntity> response) {
                        // The screen moves on only when code is 0, data is present and the role
                        // list is non-empty; in any other case onSuccess returns silently and the
                        // user stays here.
                        if (response.getCode() == 0) {
                            if (ObjectUtils.isNotEmpty(response.getData())) {
                                if (ObjectUtils.isNotEmpty(response.getData().getRoles()) && response.getData().getRoles().size() > 0) {
                                    // Only the first role's code is saved; any further roles are
                                    // ignored.
                                    UserRoleEntity.RolesBean rolesBean = response.getData().getRoles().get(0);
                                    SPUtils.getInstance().put("code", rolesBean.getCode());
                                    UserRoleEntity.User user = response.getData().getUser();
                                    Gson gson = new Gson();
                                    // The user and the menus are saved whole as JSON strings, and
                                    // selected user fields are also saved under their own keys.
                                    String userJson = gson.toJson(user);
                                    String menuJson = gson.toJson(response.getData().getMenus());
                                    SPUtils.getInstance().put("menu", menuJson);
                                    SPUtils.getInstance().put("user", userJson);
                                    SPUtils.getInstance().put("name", user.getName());
                                    // This saved account pre-fills the user field on the next
                                    // visit through initView.
                                    SPUtils.getInstance().put("account", user.getAccount());
                                    // Concatenating with an empty string saves the id as text; for
                                    // example, 42 becomes "42".
                                    SPUtils.getInstance().put("id", user.getId() + "");
                                    SPUtils.getInstance().put("gender", user.getGender());
                                    SPUtils.getInstance().put("phone", user.getPhone());
                                    SPUtils.getInstance().put("ossKey", response.getData().getOssKey());
                                    SPUtils.getInstance().put("position", user.getPosition());
                                    SPUtils.getInstance().put("department", user.getDepartment());
                                    SPUtils.getInstance().put("idNo", user.getIdNo());
                                    SPUtils.getInstance().put("resourceCode", user.getResourceCode());
                                    //账号内容 - 人员类型/地区编码 - 地区
                                    SPUtils.getInstance().put("baseUrl", URLConstants.BASE_URL);
                                    SPUtils.getInstance().put("regionCode", user.getRegion());
                                    SPUtils.getInstance().put("userTypeCode", user.getUserTypeCode());
                                    SPUtils.getInstance().put("sysRegion", response.getData().getSysRegion());

                                    // An account with no menus still goes on to the main screen,
                                    // after a warning toast.
                                    if (response.getData().getMenus() == null || response.getData().getMenus().size() == 0) {
                                        ToastUtils.showLong("当前账号尚未配置权限\n请联系管理员");
                                    }

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("mPageType", 1);
                                    ActivityUtils.startActivity(ManagementMainActivity.class,bundle);
                                    // The result 1 is set before finish so that a caller that
                                    // started this screen for a result receives it.
                                    setResult(1);
                                    finish();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // After the base handling, every failure shows the same generic network
                        // toast, whatever errorMsg says.
                        ToastUtils.showShortCenter("网络异常，请稍后重试");
                    }
                });
    }
}
