/*
 * Saved drafts screen that inflates activity_save_list and sets a fixed header title; the drafts
 * themselves are not loaded in this class.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.save;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 保存的问卷: the saved drafts, opened from the survey home and profile screens.
 */
public class SaveListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_list;
    }

    @Override
    public void initView() {
        // head_view must exist in activity_save_list for this call to succeed.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("保存的问卷");
    }
}
