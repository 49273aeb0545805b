/*
 * Supplies a layout to BaseActivity and sets the header view's title; the screen has no other
 * behaviour.
 */
package com.android.daqsoft.large.line.tube.login;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 忘记密码: opened from the login screen's find-password link.
 */
public class ForgetPasswordActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        // Returns null if the layout lacks head_view, and the next line would then throw.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("忘记密码");
    }
}
