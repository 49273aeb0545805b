/*
 * Shows a paged list of survey records for one plan. Rows are loaded from the API ten at a time
 * into questionDetailsList, which the quick adapter renders. initView reads the intent, builds the
 * adapter and asks for page 1. Every later load goes through getData, driven by pull-to-refresh,
 * the status radio buttons, the search box and load-more. These callers share currPage, status and
 * code as the query state. Refresh, filters and search set currPage back to 1 before calling
 * getData, and the response handler checks currPage to decide whether to replace rows, append them
 * or step back a page.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionDetailsEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PlanScenicDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.plan_scenic_back)
    ImageView planScenicBack;
    @BindView(R.id.plan_scenic_title)
    TextView planScenicTitle;
    @BindView(R.id.plan_scenic_search)
    EditText planScenicSearch;
    @BindView(R.id.plan_scenic_search_close)
    ImageView planScenicSearchClose;
    @BindView(R.id.plan_scenic_search_ll)
    LinearLayout planScenicSearchLl;
    @BindView(R.id.plan_scenic_search_icon)
    ImageView planScenicSearchIcon;
    @BindView(R.id.plan_scenic_rbtn_all)
    RadioButton planScenicRbtnAll;
    @BindView(R.id.plan_scenic_rbtn_pass)
    RadioButton planScenicRbtnPass;
    @BindView(R.id.plan_scenic_rbtn_back)
    RadioButton planScenicRbtnBack;
    @BindView(R.id.plan_scenic_rbtn_error)
    RadioButton planScenicRbtnError;
    @BindView(R.id.plan_scenic_rbtn_audit)
    RadioButton planScenicRbtnAudit;
    @BindView(R.id.plan_scenic_filter)
    RadioGroup planScenicFilter;
    @BindView(R.id.plan_details_input)
    ImageView planDetailsInput;
    @BindView(R.id.plan_scenic_recycler)
    RecyclerView planScenicRecycler;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.plan_scenic_details_refresh)
    SwipeRefreshLayout planScenicDetailsRefresh;


    /**
     * Status filter sent with each request. Empty asks for every status; the radio buttons set one
     * of the supervisor keys that the list row also matches.
     */
    String status = "";
    /**
     * Record code typed into the search box; empty means no code filter.
     */
    String code = "";
    int infoId = 0;
    /**
     * 1-based page last requested. Load-more raises it; refresh, filters and search reset it to 1.
     */
    int currPage = 1;
    /**
     * The adapter is given this list when it is built, so the response handler changes it in place
     * and then notifies the adapter instead of replacing it.
     */
    List<QuestionDetailsEntity> questionDetailsList = new ArrayList<>();
    BaseQuickAdapter adapter = null;

    String title = "";
    int type = 0;//0按id查询，其他按地区和计划编号查询
    int region = 0;

    String planCode = "";

    @Override
    public void initView() {
        // The "id" extra is read into infoId with type 0 and into region otherwise, and only the
        // second case reads the "code" extra. The field left unset keeps its default of 0 or empty
        // and is still sent with every request.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            infoId = getIntent().getIntExtra("id", 0);
        } else {
            region = getIntent().getIntExtra("id", 0);
            planCode = getIntent().getStringExtra("code");
        }
        title = getIntent().getStringExtra("title");
        planScenicTitle.setText(title);

        planScenicDetailsRefresh.setOnRefreshListener(this);
        initAdapter();
        // Load-more starts off so the first page cannot trigger it; the handler turns it on only
        // when a response reports more pages.
        adapter.setEnableLoadMore(false);
        getData();
    }

    public void initAdapter() {
        planScenicRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the record's code, place, time and people, with the audit label and code
        // views hidden.
        adapter = new BaseQuickAdapter<QuestionDetailsEntity, BaseViewHolder>(R.layout.item_plan_scenic_list, questionDetailsList) {
            @Override
            protected void convert(BaseViewHolder helper, QuestionDetailsEntity item) {
                helper.setVisible(R.id.item_question_audit_label, false);
                helper.setText(R.id.item_question_audit_name, "编号" + item.getCode());
                helper.setText(R.id.item_question_audit_address, "调查地点：" + item.getAddress());
                helper.setText(R.id.item_question_audit_time, "调查时间：" + item.getSurveyTime());
                helper.setVisible(R.id.item_question_audit_code, false);
                helper.setText(R.id.item_question_audit_surveyor, "调查人员：" + item.getClaimsman());
                helper.setText(R.id.item_question_audit_supervisor, "督导人员：" + item.getSupervisor());
                // Each of the four supervisor keys, the same values the filter buttons send, picks
                // its own status icon; any other key sets no image.
                if ("supervisor_2".equals(item.getSkey())) {
                    helper.setImageResource(R.id.item_question_plan_status, R.mipmap.gld_shtg);
                } else if ("supervisor_3".equals(item.getSkey())) {
                    helper.setImageResource(R.id.item_question_plan_status, R.mipmap.gld_tj);
                } else if ("supervisor_4".equals(item.getSkey())) {
                    helper.setImageResource(R.id.item_question_plan_status, R.mipmap.gld_fj);
                } else if ("supervisor_1".equals(item.getSkey())) {
                    helper.setImageResource(R.id.item_question_plan_status, R.mipmap.gld_dsh);
                }
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before loading; the handler steps it back if that page is
                // refused or empty.
                ++currPage;
                getData();
            }
        });
        planScenicRecycler.setAdapter(adapter);
    }

    public void getData() {
        // Captures the page this request is for, so the handler can tell when currPage has since
        // moved to another page.
        final int page = currPage;
        // Asks for 10 rows of the current page. bindUntilEvent ends the subscription when the
        // activity is destroyed, the call runs on the io scheduler, and the result arrives on the
        // main thread, where the views are changed.
        RetrofitHelper.getApiService().getQuestionDetails(status, code, infoId, 10, currPage,region,planCode)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<QuestionDetailsEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<QuestionDetailsEntity> response) {
                        // A reply for a page left behind by a filter change or search is dropped.
                        if (page != currPage) {
                            return;
                        }
                        // A response counts as data only when the code is 0 and the list is
                        // non-empty. Anything else on page 1 goes to the no-data view.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // More pages remain while currPage is below totalPage. With totalPage
                            // 3, pages 1 and 2 re-arm load-more and page 3 ends it.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreEnd();
                            }

                            frameNoData.setVisibility(View.GONE);
                            planScenicRecycler.setVisibility(View.VISIBLE);

                            // Page 1 replaces the list and stops the refresh spinner; later pages
                            // append.
                            if (currPage == 1) {
                                planScenicDetailsRefresh.setRefreshing(false);
                                questionDetailsList.clear();
                            }
                            questionDetailsList.addAll(response.getDatas());
                            adapter.notifyDataSetChanged();
                        } else if (currPage > 1) {
                            // A later page that is refused or empty keeps the rows already shown
                            // and steps the page back; only a refusal leaves load-more armed to
                            // ask for that page again.
                            currPage--;
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // When page 1 is refused or empty, the spinner stops and the no-data
                            // frame takes the list's place, with a toast only for a refusal.
                            if (response.getCode() != 0) {
                                planScenicDetailsRefresh.setRefreshing(false);
                                ToastUtils.showShortCenter(response.getMessage());
                                frameNoData.setVisibility(View.VISIBLE);
                                planScenicRecycler.setVisibility(View.GONE);
                            } else {
                                planScenicDetailsRefresh.setRefreshing(false);
                                frameNoData.setVisibility(View.VISIBLE);
                                planScenicRecycler.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * Each filter button sets status, resets to page 1 and reloads. The list itself is cleared
     * only when page 1 arrives with data.
     */
    @OnClick({R.id.plan_scenic_back, R.id.plan_scenic_rbtn_all, R.id.plan_scenic_rbtn_audit
            , R.id.plan_scenic_rbtn_pass, R.id.plan_scenic_rbtn_back, R.id.plan_scenic_rbtn_error
            , R.id.plan_scenic_search_close, R.id.plan_scenic_search_icon, R.id.plan_details_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.plan_scenic_back:
                finish();
                break;
            // Opening search only swaps the title and icon for the input; nothing loads until the
            // Enter or Search key.
            case R.id.plan_scenic_search_icon:
                planScenicSearchLl.setVisibility(View.VISIBLE);
                planScenicSearchIcon.setVisibility(View.GONE);
                planScenicTitle.setVisibility(View.GONE);
                break;
            // Closing search also drops the code filter and reloads page 1 with the current
            // status.
            case R.id.plan_scenic_search_close:
                planScenicSearchLl.setVisibility(View.GONE);
                planScenicSearchIcon.setVisibility(View.VISIBLE);
                planScenicTitle.setVisibility(View.VISIBLE);
                planScenicSearch.setText("");
                code = "";
                currPage = 1;
                getData();
                break;
            case R.id.plan_scenic_rbtn_all:
                status = "";
                currPage = 1;
                getData();
                break;
            case R.id.plan_scenic_rbtn_audit:
                status = "supervisor_1";
                currPage = 1;
                getData();
                break;
            case R.id.plan_scenic_rbtn_back:
                status = "supervisor_3";
                currPage = 1;
                getData();
                break;
            case R.id.plan_scenic_rbtn_error:
                status = "supervisor_4";
                currPage = 1;
                getData();
                break;
            case R.id.plan_scenic_rbtn_pass:
                status = "supervisor_2";
                currPage = 1;
                getData();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Keeps the current status and code; only the page resets.
        currPage = 1;
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Reacts to the key-up of Enter or Search anywhere in the activity and reads the trimmed
        // input as the code filter. Returning true consumes the key-up, while the key-down still
        // goes to the default dispatch.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_UP) {
            code = planScenicSearch.getText().toString().trim();
            currPage = 1;
            getData();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_plan_scenic_details;
    }
}
