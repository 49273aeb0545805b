/*
 * Base screen for lists that has a title bar which can switch into a search box. Text typed into
 * the box reaches whatever `OnSearchListener` a subclass registers. That happens on Enter, on a
 * delete key press while the trimmed text is empty, and as an empty string on cancel. `setData`
 * handles paging for the `mAdapter` a subclass assigns: it advances `mPage` and tells the adapter
 * whether more pages may follow. `role` is read from preferences in `initView`, for subclasses to
 * use.
 */
package com.android.daqsoft.large.line.tube.base;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.large.line.tube.R;
import com.android.daqsoft.large.line.tube.utils.BitmapUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.StringUtils;
import com.example.tomasyb.baselib.widget.AlwaysMarqueeTextView;

import java.util.List;

public abstract class BaseWithSearchActivity extends BaseActivity implements View.OnKeyListener {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.search_cancel)
    public TextView searchCancel;
    @BindView(R.id.search_ll)
    public LinearLayout searchLl;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.title_name)
    public AlwaysMarqueeTextView titleName;
    @BindView(R.id.title_search)
    public ImageView titleSearch;
    @BindView(R.id.index_title_rl)
    public RelativeLayout indexTitleRl;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    /**
     * Incremented on every `setData` call, whether the load was a refresh or a next page.
     */
    public int mPage = 1;  //描述:page


    public String mSearchName = "";  //描述:搜索的关键字

    protected String role;

    @Override
    public int getLayoutId() {
        return R.layout.include_complaint_title_with_search;
    }

    @Override
    public void initView() {
        // Registers this activity to watch the search field's key events; see `onKey`.
        etSearch.setOnKeyListener(this);
        role = SPUtils.getInstance().getString("userTypeCode");
    }

    @OnClick({R.id.img_back, R.id.search_cancel, R.id.title_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_search:
                searchLl.setVisibility(View.VISIBLE);
                indexTitleRl.setVisibility(View.GONE);
                break;
            case R.id.search_cancel:
                clearSearchConditionAndSearch();
                break;
        }
    }

    /**
     * Same reset of the view as `clearSearchConditionAndSearch`, but the listener is not notified,
     * so the list is not reloaded.
     */
    public void clearSearchCondition() {
        searchLl.setVisibility(View.GONE);
        indexTitleRl.setVisibility(View.VISIBLE);
        etSearch.setText("");
    }

    /***
     * Description:清除内容然后替换成新的数据
     *
     */
    protected void clearSearchConditionAndSearch() {
        searchLl.setVisibility(View.GONE);
        indexTitleRl.setVisibility(View.VISIBLE);
        etSearch.setText("");
        if(mOnSearchListener!=null){
            // An empty string tells the listener to search with no keyword.
            mOnSearchListener.onSearch("");
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Filtering on `ACTION_DOWN` makes one Enter press search once instead of once for the
        // down event and once for the up event.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            BitmapUtils.hideInputWindow(this);  //描述:隐藏键盘
            String searchName = etSearch.getText().toString().trim();
            if(mOnSearchListener!=null){
                mOnSearchListener.onSearch(searchName);
            }
        } else if (keyCode == KeyEvent.KEYCODE_DEL) {
            String searchName = etSearch.getText().toString().trim();
            // Searches only when the field reads empty at that moment, so deleting back to nothing
            // reloads the unfiltered list.
            if (StringUtils.isEmpty(searchName)) {  //描述:有条件执行
                BitmapUtils.hideInputWindow(this);  //描述:隐藏键盘
                if(mOnSearchListener!=null){
                    mOnSearchListener.onSearch(searchName);
                }
            }
        }
        // Returning false leaves the key to the `EditText`, so typing and deleting still edit the
        // text.
        return false;
    }
    /**
     * May stay null; each search trigger checks it and does nothing if no listener is set.
     */
    protected OnSearchListener mOnSearchListener;
    public void setmOnSearchListener(OnSearchListener listener){
        mOnSearchListener=listener;
    }
    public interface OnSearchListener{
        void onSearch(String search);
    }
    @Override
    public void onBackPressed() {
        // Back first leaves search mode and clears the text; only a second back closes the screen.
        if (searchLl.isShown()) {
            searchLl.setVisibility(View.GONE);
            indexTitleRl.setVisibility(View.VISIBLE);
            etSearch.setText("");
            return;
        }
        super.onBackPressed();
    }
    public BaseQuickAdapter mAdapter;
    /**
     * `mAdapter` must be set before calling. A null list gives a size of -1, so the data is left
     * alone and the page counts as the last one. Example: 10 or more items call
     * `loadMoreComplete`, while 3 items, or none, call `loadMoreEnd(mIsRefresh)`. A refresh
     * replaces the data and a later page appends to it.
     */
    public void setData(boolean mIsRefresh, List mDatas) {
        mPage++;
        int size = mDatas == null ? -1 : mDatas.size();
        if (mIsRefresh) {
            if (size >= 0) {
                mAdapter.setNewData(mDatas);
            }
        } else {
            if (size >= 0) {
                mAdapter.addData(mDatas);
            }
        }
        // Fewer than 10 items are taken to mean there is no further page.
        if(size<10){
            mAdapter.loadMoreEnd(mIsRefresh);
        }else {
            mAdapter.loadMoreComplete();
        }
    }

}
