/*
 * Lets the user pick people for the plan given by the "id" intent extra. It pages a person list
 * from the server, 100 per page and filtered by the current search name, into a vertical list with
 * add and cancel buttons, and shows the current picks in a horizontal strip. The two adapters read
 * the same shared lists: userList backs the vertical list and chooseUserList backs the strip. Each
 * entity's isUse flag is the pick mark, and the row buttons, the strip's delete buttons and
 * getUserList all read and write it. shownIdList remembers every id loaded since the last first or
 * refresh load, so later pages and searches do not re-add server-side picks the user has already
 * handled. The confirm button sends the picked ids as a comma-separated list and closes the screen
 * when the server reports status 1.
 */
package com.android.daqsoft.large.line.tube.manager.questionnaire.plan;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.http.RetrofitHelper;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.AuditStatusEntity;
import com.android.daqsoft.large.line.tube.manager.questionnaire.survey.entity.QuestionUserEntity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so that a pull-to-refresh on swipeUser calls onRefresh.
 */
public class ChooseSupervisorActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.superviser_back)
    ImageView superviserBack;
    @BindView(R.id.superviser_title)
    TextView superviserTitle;
    @BindView(R.id.superviser_search)
    EditText superviserSearch;
    @BindView(R.id.superviser_search_icon)
    ImageView superviserSearchIcon;
    @BindView(R.id.superviser_user_recycler)
    RecyclerView superviserUserRecycler;
    @BindView(R.id.superviser_choose_recycler)
    RecyclerView superviserChooseRecycler;
    @BindView(R.id.superviser_sure)
    TextView superviserSure;
    @BindView(R.id.swipe_user)
    SwipeRefreshLayout swipeUser;

    /**
     * Search term sent with every list request; it is empty until a search runs, and a refresh
     * keeps whatever term is current.
     */
    String name = "";
    /**
     * Plan id from the "id" extra; it is 0 when the extra is absent, and it is sent with both the
     * list request and the save request.
     */
    int planId = 0;
    /**
     * One-based number of the page most recently requested; load-more raises it before asking, and
     * a refused or empty later page lowers it again.
     */
    int currPage = 1;
    /**
     * The same list object is handed to the vertical adapter, so clearing it or adding to it and
     * then notifying is all it takes to update the rows.
     */
    List<QuestionUserEntity> userList = new ArrayList<>();
    /**
     * Current picks: this list backs the horizontal strip and supplies the ids that savePerson
     * sends.
     */
    List<QuestionUserEntity> chooseUserList = new ArrayList<>();
    /**
     * Only add, clear and contains touch this list, so ids that are added again by a search reload
     * are harmless.
     */
    List<Integer> shownIdList = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    BaseQuickAdapter userAdapter = null;

    @Override
    public void initView() {
        planId = getIntent().getIntExtra("id", 0);
        // A non-empty stored "code" switches the title to selecting surveyors, otherwise it asks
        // for supervisors; the same code is sent with both requests.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("code"))) {
            superviserTitle.setText("选择调查员");
        } else {
            superviserTitle.setText("选择督导员");
        }
        swipeUser.setOnRefreshListener(this);
        // Both adapters must exist before the first request, because getUserList notifies both of
        // them.
        initUserAdapter();
        initChooseUserAdapter();
        // Load-more stays off until a response reports that more pages exist.
        adapter.setEnableLoadMore(false);
        ProgressUtils.showProgress(this);
        getUserList(true);
        // The cursor appears when the field is tapped; a key-triggered search hides it again.
        superviserSearch.setOnClickListener(view -> superviserSearch.setCursorVisible(true));
    }

    public void initUserAdapter() {
        superviserUserRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<QuestionUserEntity, BaseViewHolder>(R.layout.item_choose_supervisor_user, userList) {
            @Override
            protected void convert(BaseViewHolder holder, QuestionUserEntity item) {
                holder.setText(R.id.item_supervisor_user_name, item.getName());
                if (item.getIsUse() == 0) {
                    holder.setText(R.id.item_supervisor_user_add, "添加");
                    holder.setTextColor(R.id.item_supervisor_user_add, getResources().getColor(R.color.main));
                    holder.setBackgroundRes(R.id.item_supervisor_user_add, R.drawable.shape_main_line_20);
                } else if (item.getIsUse() == 1) {
                    holder.setText(R.id.item_supervisor_user_add, "取消");
                    holder.setTextColor(R.id.item_supervisor_user_add, getResources().getColor(R.color.main_gray));
                    holder.setBackgroundRes(R.id.item_supervisor_user_add, R.drawable.shape_gray_20);
                }
                // The listener captures this bind's item; it toggles that entity's flag and its
                // place in the picks, then redraws both lists so the buttons and the strip agree.
                holder.setOnClickListener(R.id.item_supervisor_user_add, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.getIsUse() == 0) {
                            item.setIsUse(1);
                            chooseUserList.add(item);
                        } else if (item.getIsUse() == 1) {
                            item.setIsUse(0);
                            // remove relies on equals, which matches the pick by id, also when
                            // it came from another response.
                            chooseUserList.remove(item);
                        }
                        adapter.notifyDataSetChanged();
                        userAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Load-more raises the page first and requests with isFirst false, so the new page is
        // appended and the existing picks are kept.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currPage++;
                getUserList(false);
            }
        });
        superviserUserRecycler.setAdapter(adapter);
    }

    public void initChooseUserAdapter() {
        superviserChooseRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        userAdapter = new BaseQuickAdapter<QuestionUserEntity, BaseViewHolder>(R.layout.item_choose_supervisor_finish, chooseUserList) {
            @Override
            protected void convert(BaseViewHolder holder, QuestionUserEntity item) {
                holder.setText(R.id.item_supervisor_finish_name, item.getName());
                // A pick in the strip can be a different object from the row showing the same
                // person, so the flag is cleared by id across userList as well as on the pick
                // itself.
                holder.setOnClickListener(R.id.item_supervisor_finish_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        for (QuestionUserEntity entity : userList) {
                            if (entity.getId() == item.getId()) {
                                entity.setIsUse(0);
                            }
                        }
                        item.setIsUse(0);
                        chooseUserList.remove(item);
                        adapter.notifyDataSetChanged();
                        userAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        superviserChooseRecycler.setAdapter(userAdapter);
    }

    public void getUserList(boolean isFirst) {
        // The page is captured at request time so the reply can be compared against the page that
        // is current when it arrives.
        final int page = currPage;
        // The request passes the search name, the plan, a page size of 100, the page number and
        // the stored code.
        RetrofitHelper.getApiService().getQuestionUser(name, planId, 100, currPage, SPUtils.getInstance().getString("code"))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<QuestionUserEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<QuestionUserEntity> response) {
                        // A reply for a page left behind by a search or refresh is dropped.
                        if (page != currPage) {
                            return;
                        }
                        swipeUser.setRefreshing(false);
                        // Counts as data only with code 0 and a non-empty list; anything else
                        // on page 1 shows the no-data frame.
                        if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getDatas()) && response.getDatas().size() > 0) {
                            // For example, page 1 of 3 completes the load and re-enables
                            // load-more, while page 3 of 3 calls loadMoreEnd so no further page is
                            // asked for.
                            if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                                adapter.loadMoreComplete();
                                adapter.setEnableLoadMore(true);
                            } else {
                                adapter.loadMoreEnd();
                            }
                            frameNoData.setVisibility(View.GONE);
                            superviserUserRecycler.setVisibility(View.VISIBLE);
                            // Page 1 rebuilds the user list. Only a first or refresh load drops
                            // the picks; a search keeps them for the id loop below.
                            if (currPage == 1) {
                                userList.clear();
                                if (isFirst) {
                                    chooseUserList.clear();
                                    shownIdList.clear();
                                }
                            }
                            // On a first or refresh load, the server's isUse flag is trusted and
                            // seeds the picks. Otherwise the flag is trusted only for people not
                            // shown before, and set again from the local picks by id. For example,
                            // with picks 3 and 7 and a page holding 7 and 9 (both shown before),
                            // only 7 is marked.
                            if (isFirst) {
                                for (QuestionUserEntity entity : response.getDatas()) {
                                    if (entity.getIsUse() == 1) {
                                        chooseUserList.add(entity);
                                    }
                                }
                            } else {
                                for (QuestionUserEntity entity : response.getDatas()) {
                                    if (entity.getIsUse() == 1 && !shownIdList.contains(entity.getId())) {
                                        chooseUserList.add(entity);
                                    }
                                    // Every flag on the page is reset first, so afterwards only
                                    // ids found among the local picks end up marked.
                                    entity.setIsUse(0);
                                }
                                // This is a nested scan, so its cost is the number of picks times
                                // the page size of up to 100.
                                for (QuestionUserEntity entity : chooseUserList) {
                                    for (QuestionUserEntity entity1 : response.getDatas()) {
                                        if (entity1.getId() == entity.getId()) {
                                            LogUtils.e(entity1.toString());
                                            entity1.setIsUse(1);
                                        }
                                    }
                                }
                            }
                            // On page 1 the list was cleared above, so this replaces the rows; on
                            // later pages it appends them.
                            userList.addAll(response.getDatas());
                            for (QuestionUserEntity entity : response.getDatas()) {
                                shownIdList.add(entity.getId());
                            }

                            adapter.notifyDataSetChanged();
                            userAdapter.notifyDataSetChanged();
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
                            // Here page 1 failed or was empty; userList keeps its old rows but the
                            // list is hidden, and only a refusal also shows the server message.
                            superviserUserRecycler.setVisibility(View.GONE);
                            frameNoData.setVisibility(View.VISIBLE);
                            if (response.getCode() != 0) {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.superviser_back, R.id.superviser_search_icon, R.id.superviser_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.superviser_back:
                finish();
                break;
            case R.id.superviser_search_icon:
                // The search restarts at page 1 with isFirst false, so picks survive the reload
                // and the strip is redrawn right away.
                name = superviserSearch.getText().toString().trim();
                currPage = 1;
                userAdapter.notifyDataSetChanged();
                getUserList(false);
                break;
            case R.id.superviser_sure:
                savePerson();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key release triggers the search, so one press of Enter or Search runs it once;
        // returning true consumes the key, and all other keys pass through normally.
        if (((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH)) && (event.getAction() == KeyEvent.ACTION_UP)) {//修改回车键功能
            name = superviserSearch.getText().toString().trim();
            currPage = 1;
            userAdapter.notifyDataSetChanged();
            getUserList(false);
            superviserSearch.clearFocus();
            superviserSearch.setCursorVisible(false);
            hideSoftKeyboard(this);
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    void hideSoftKeyboard(Activity context) {
        // If no view has focus there is no window token to use, and the keyboard is left as it is.
        View v = context.getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS keeps the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_supervisor;
    }


    /**
     * With no picks the user is asked to choose people and no request is sent.
     */
    public void savePerson() {
        if (ObjectUtils.isNotEmpty(chooseUserList) && chooseUserList.size() > 0) {
            String ids = "";
            // Ids are joined in pick order, for example picks 3, 7 and 12 give "3,7,12"; the first
            // id is written without a leading comma because ids is still empty at that point.
            for (QuestionUserEntity entity : chooseUserList) {
                if (!ObjectUtils.isNotEmpty(ids)) {
                    ids += entity.getId();
                } else {
                    ids += "," + entity.getId();
                }
            }
            RetrofitHelper.getApiService()
                    .saveQuestionPerson(SPUtils.getInstance().getString("code"), planId, ids)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(ProgressUtils.applyProgressBar(this, true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<AuditStatusEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<AuditStatusEntity> response) {
                            // Only code 0 with data and status 1 counts as saved and closes the
                            // screen; status 0 shows the data's msg, and any other response shows
                            // the server message.
                            if (response.getCode() == 0 && ObjectUtils.isNotEmpty(response.getData())) {
                                if (1 == response.getData().getStatus()) {
                                    ToastUtils.showShortCenter("操作成功");
                                    finish();
                                } else {
                                    ToastUtils.showShortCenter(response.getData().getMsg());
                                }
                            } else {
                                ToastUtils.showShortCenter(response.getMessage());
                            }
                        }
                    });
        } else {
            ToastUtils.showShortCenter("请选择相关人员");
        }
    }

    /**
     * A refresh restarts at page 1 with isFirst true, so the picks and shown ids are rebuilt from
     * the server's flags, while the current search name still applies.
     */
    @Override
    public void onRefresh() {
        currPage = 1;
        getUserList(true);
    }
}
