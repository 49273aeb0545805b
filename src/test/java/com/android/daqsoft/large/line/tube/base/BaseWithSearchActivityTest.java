/*
 * Robolectric tests for BaseWithSearchActivity use a small subclass, SearchList, that records each
 * string the base passes to its search listener and each load-more call the base makes on its
 * adapter. The tests drive the search bar (titleSearch, etSearch, searchCancel, back and imgBack)
 * and setData paging, then read the recorded lists. The local click helper idles the main looper
 * after each click, so work posted by the click has run before the test asserts.
 */
package com.android.daqsoft.large.line.tube.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseWithSearchActivityTest {

    /** A search list screen as one would be written on the base. */
    public static class SearchList extends BaseWithSearchActivity {
        /**
         * Holds the texts given to the listener installed with setmOnSearchListener, in call
         * order.
         */
        final List<String> searches = new ArrayList<>();
        /**
         * Records loadMoreComplete as "complete" and loadMoreEnd as "end " followed by its gone
         * flag.
         */
        final List<String> paging = new ArrayList<>();

        @Override
        public void initView() {
            super.initView();
            setmOnSearchListener(searches::add);
            // With layout id 0, null data and an empty convert, the adapter only holds rows; the
            // two overrides record load-more calls instead of running them.
            mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(0, null) {
                protected void convert(BaseViewHolder helper, String item) { }
                public void loadMoreEnd(boolean gone) { paging.add("end " + gone); }
                public void loadMoreComplete() { paging.add("complete"); }
            };
        }
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void key(SearchList screen, int code, int action) {
        // The event goes straight to etSearch, so each action arrives separately; the Enter check
        // sends a down and then an up.
        screen.etSearch.dispatchKeyEvent(new KeyEvent(action, code));
    }

    /** The search icon opens the box; Enter searches the trimmed text; cancel closes, clears and searches ""; back closes the box, then leaves. */
    @Test
    public void searchBarOpensSearchesAndCloses() {
        SearchList screen = Robolectric.buildActivity(SearchList.class).setup().get();
        click(screen.titleSearch);
        assertEquals(View.VISIBLE, screen.searchLl.getVisibility());
        assertEquals(View.GONE, screen.indexTitleRl.getVisibility());

        // The padding spaces show that the text is trimmed: the listener gets "园区" without them.
        screen.etSearch.setText("  园区 ");
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is shown first, so the later check proves that handling Enter hides
        // it.
        imm.showSoftInput(screen.etSearch, 0);
        key(screen, KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_DOWN);
        key(screen, KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_UP);
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertEquals(Collections.singletonList("园区"), screen.searches);

        click(screen.searchCancel);
        assertEquals(View.GONE, screen.searchLl.getVisibility());
        assertEquals(View.VISIBLE, screen.indexTitleRl.getVisibility());
        assertEquals("", screen.etSearch.getText().toString());
        assertEquals(Arrays.asList("园区", ""), screen.searches);

        click(screen.titleSearch);
        screen.etSearch.setText("x");
        // The first back press only closes and clears the open box; the second one finishes the
        // screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.GONE, screen.searchLl.getVisibility());
        assertEquals(View.VISIBLE, screen.indexTitleRl.getVisibility());
        assertEquals("", screen.etSearch.getText().toString());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // A fresh screen is used so that imgBack is tested on a screen that is not already
        // finishing.
        SearchList other = Robolectric.buildActivity(SearchList.class).setup().get();
        click(other.imgBack);
        assertTrue(other.isFinishing());
    }

    /** Delete searches "" only once the box is already empty. */
    @Test
    public void deleteOnEmptyBoxSearchesEmpty() {
        SearchList screen = Robolectric.buildActivity(SearchList.class).setup().get();
        screen.etSearch.setText("a");
        // The cursor is placed after the character so DEL deletes it.
        screen.etSearch.setSelection(1);
        key(screen, KeyEvent.KEYCODE_DEL, KeyEvent.ACTION_DOWN);
        assertEquals("", screen.etSearch.getText().toString());
        // Deleting the last character triggers no search; only a DEL on a box that is already
        // empty searches "".
        assertTrue(screen.searches.isEmpty());
        key(screen, KeyEvent.KEYCODE_DEL, KeyEvent.ACTION_DOWN);
        assertEquals(Collections.singletonList(""), screen.searches);
    }

    private static List<String> rows(int n) {
        return new ArrayList<>(Collections.nCopies(n, "row"));
    }

    /** setData: every call advances the page; refresh replaces, more appends; under 10 rows ends load-more; null keeps the rows and ends it. */
    @Test
    public void setDataPagesAndEndsLoadMore() {
        SearchList screen = Robolectric.buildActivity(SearchList.class).setup().get();
        // Trace: refresh with 10 rows gives "complete"; more with 7 gives "end false" and 17 rows;
        // null keeps the 17 and gives "end false"; refresh with 3 replaces the rows and gives "end
        // true". Four calls leave mPage at 5.
        screen.setData(true, rows(10));
        screen.setData(false, rows(7));
        assertEquals(17, screen.mAdapter.getItemCount());
        screen.setData(false, null);
        assertEquals(17, screen.mAdapter.getItemCount());
        screen.setData(true, rows(3));
        assertEquals(3, screen.mAdapter.getItemCount());
        assertEquals(5, screen.mPage);
        assertEquals(Arrays.asList("complete", "end false", "end false", "end true"), screen.paging);
    }
}
