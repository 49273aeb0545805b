/*
 * Task screen that inflates activity_task and gives its header a fixed title, with no further
 * setup.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.task;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 任务: opened from the survey home screen's survey_task.
 */
public class TaskActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    public void initView() {
        // Throws on null if activity_task has no head_view.
        HeadView headView = findViewById(R.id.head_view);
        headView.setTitle("任务");
    }
}
