/*
 * Lists the user's questionnaires in one state, choosing the header title once in initView from
 * the integer type extra.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.mine;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * The user's questionnaires by state; the "type" extra picks which: 0 submitted (已提交),
 * 1 not submitted (未提交), 2 audited (已审核).
 */
public class SurveyListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_list;
    }

    @Override
    public void initView() {
        // An absent extra reads as 0, the submitted view; negative values or values above 2 leave
        // the title unset.
        int type = getIntent().getIntExtra("type", 0);
        HeadView headView = findViewById(R.id.head_view);
        if (type == 0) {
            headView.setTitle("已提交");
        } else if (type == 1) {
            headView.setTitle("未提交");
        } else if (type == 2) {
            headView.setTitle("已审核");
        }
    }
}
