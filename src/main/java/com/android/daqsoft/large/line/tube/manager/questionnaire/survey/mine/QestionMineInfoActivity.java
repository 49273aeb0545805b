/*
 * Personal info screen that inflates activity_qestion_mine_info and sets a fixed header title,
 * loading no profile data itself.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 个人信息: opened from the profile screens' edit link.
 */
public class QestionMineInfoActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qestion_mine_info;
    }

    @Override
    public void initView() {
        // A layout without head_view would make this lookup null and the next call throw.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("个人信息");
    }
}
