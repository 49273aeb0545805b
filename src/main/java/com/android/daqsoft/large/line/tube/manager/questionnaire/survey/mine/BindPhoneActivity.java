/*
 * Phone binding screen that inflates activity_bind_phone and sets a fixed header title, with no
 * other setup or data loading.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 绑定手机: opened from the profile screens' phone row.
 */
public class BindPhoneActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        // findViewById returns null if the layout lacks head_view, so the title call would throw.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("绑定手机");
    }
}
