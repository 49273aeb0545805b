/*
 * Screen that inflates activity_question_list and only sets its header title; it loads no data
 * itself.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.fragment;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 问卷列表: opened from the survey home screen's survey_edit.
 */
public class QuestionListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_list;
    }

    @Override
    public void initView() {
        // head_view must be in that layout, or setTitle throws NullPointerException.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("问卷列表");
    }
}
