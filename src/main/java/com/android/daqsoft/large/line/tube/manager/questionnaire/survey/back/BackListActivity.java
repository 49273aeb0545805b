/*
 * Shows returned or abolished questionnaires, choosing the header title once in initView from the
 * integer type extra.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.survey.back;

import com.android.daqsoft.large.line.tube.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Returned or abolished questionnaires; the "type" extra picks which: 0 returned (已退回),
 * 1 abolished (已废除).
 */
public class BackListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_back_list;
    }

    @Override
    public void initView() {
        // An absent extra reads as 0, so the returned title is the default; any value besides 0
        // and 1 leaves the title unset.
        int type = getIntent().getIntExtra("type", 0);
        HeadView headView = findViewById(R.id.head_view);
        if (type == 0) {
            headView.setTitle("已退回");
        } else if (type == 1) {
            headView.setTitle("已废除");
        }
    }
}
