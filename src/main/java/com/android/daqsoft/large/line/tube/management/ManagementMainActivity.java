/*
 * Hosts a single MineFragment in management_main_container; the layout comes from getLayoutId and
 * the fragment is placed in initView.
 */
package com.android.daqsoft.large.line.tube.management;

import com.android.daqsoft.large.line.tube.R;
import com.android.dravevel.large.line.tube.manager.fragment.MineFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * Main screen after login. It shows the manager's profile page, MineFragment.
 */
public class ManagementMainActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_management_main;
    }

    /**
     * commit is asynchronous, so the fragment attaches after initView returns.
     */
    @Override
    public void initView() {
        // replace, not add, so a recreated activity still holds one MineFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.management_main_container, new MineFragment())
                .commit();
    }
}
