/*
 * Builds two kinds of short-lived UI and reports the user's choice through the WindowBack
 * callback. ListChooseWindowS wraps a ListView in a focusable PopupWindow that matches the
 * anchor's width and opens below it. kindlyReminderWindow shows an AlertDialog whose two buttons
 * map to fixed codes.
 */
package com.android.daqsoft.large.line.tube.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * Small pop-up helpers: a drop-down pick list under a text view and a confirm dialog.
 */
public class WindowUtils {

    /**
     * Receives the chosen position (pick list) or the pressed button (dialog: 0 confirm, 1 cancel).
     */
    public interface WindowBack {
        void windowBack(int position);
    }

    /**
     * Shows items in a list under anchor. A tap closes the list, writes the item into anchor when
     * setText is true, then reports its position to back.
     */
    public static void ListChooseWindowS(final TextView anchor, final List<String> items, final boolean setText,
                                         final WindowBack back) {
        ListView listView = new ListView(anchor.getContext());
        listView.setAdapter(new ArrayAdapter<String>(anchor.getContext(), android.R.layout.simple_list_item_1, items));

        // The width comes from anchor.getWidth(), so the anchor must already be laid out; before
        // layout it is 0. The last argument makes the popup focusable, so it receives key events
        // such as back.
        final PopupWindow popupWindow = new PopupWindow(listView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Dismissing the popup by touching outside it relies on a background drawable being set.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            popupWindow.dismiss();
            if (setText) {
                // position indexes items directly, because the adapter shows the items in list
                // order.
                anchor.setText(items.get(position));
            }
            back.windowBack(position);
        });
        popupWindow.showAsDropDown(anchor);
    }

    /**
     * Confirm dialog: "确定" gives 0, "取消" gives 1.
     */
    public static void kindlyReminderWindow(Activity activity, String title, String content, final WindowBack back) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton("确定", (dialog, which) -> back.windowBack(0))
                .setNegativeButton("取消", (dialog, which) -> back.windowBack(1))
                .show();
    }
}
