/*
 * Password settings screen that inflates activity_pwd_setting and gives its header a fixed title;
 * nothing else happens in initView.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 密码设置: opened from the profile screens' password row.
 */
public class PwdSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_setting;
    }

    @Override
    public void initView() {
        // Depends on head_view being present in activity_pwd_setting; otherwise setTitle throws on
        // null.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("密码设置");
    }
}
