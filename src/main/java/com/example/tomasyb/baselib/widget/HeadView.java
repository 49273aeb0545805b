/*
 * Builds a title bar of at least 48dp entirely in code from three RelativeLayout children: a
 * full-width centred title, a 48dp back button on the left that finishes whatever Activity the
 * context wraps, and a right-hand menu text that starts GONE. All sizes go through dp, so the bar
 * scales with screen density.
 */
package com.example.tomasyb.baselib.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar built in code: a back arrow that finishes the hosting activity, a centred title and a
 * menu text on the right (hidden until setMenuHidden(true)).
 */
public class HeadView extends RelativeLayout {

    private TextView titleView;
    private TextView menuView;

    public HeadView(Context context) {
        // Every constructor ends in the three-argument one, so init runs exactly once whichever
        // path creates the view.
        this(context, null);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Only a minimum, so a taller layout height is kept.
        setMinimumHeight(dp(48));

        titleView = new TextView(getContext());
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Insets of 56dp on each side keep the text clear of the 48dp back button while centring
        // stays symmetric; on a 360dp-wide bar the text gets 248dp before it ellipsizes.
        titleView.setPadding(dp(56), 0, dp(56), 0);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_VERTICAL);
        // Added first, so the back arrow and the menu lie above it and get the taps.
        addView(titleView, titleParams);

        ImageView backView = new ImageView(getContext());
        backView.setImageDrawable(backArrow());
        backView.setPadding(dp(12), dp(12), dp(12), dp(12));
        backView.setOnClickListener(view -> {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        });
        LayoutParams backParams = new LayoutParams(dp(48), dp(48));
        backParams.addRule(ALIGN_PARENT_LEFT);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        menuView = new TextView(getContext());
        menuView.setTextColor(Color.parseColor("#333333"));
        menuView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menuView.setGravity(Gravity.CENTER);
        menuView.setPadding(dp(12), dp(12), dp(12), dp(12));
        menuView.setVisibility(GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        menuParams.addRule(ALIGN_PARENT_RIGHT);
        menuParams.addRule(CENTER_VERTICAL);
        addView(menuView, menuParams);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setMenuText(String text) {
        menuView.setText(text);
    }

    public void setMenuListener(View.OnClickListener listener) {
        menuView.setOnClickListener(listener);
    }

    // true shows the menu, false hides it (callers pass true to show a menu they have set).
    public void setMenuHidden(boolean show) {
        menuView.setVisibility(show ? VISIBLE : GONE);
    }

    private ShapeDrawable backArrow() {
        Path path = new Path();
        // A chevron in a 24x24 viewport: (15,5) to (8,12) to (15,19) points left; PathShape scales
        // it to the drawable bounds.
        path.moveTo(15f, 5f);
        path.lineTo(8f, 12f);
        path.lineTo(15f, 19f);
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 24f, 24f));
        Paint paint = drawable.getPaint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setStyle(Paint.Style.STROKE);
        // The canvas is scaled too, so this width is in viewport units: 2/24 of the icon, or 2dp
        // at the intrinsic 24dp size.
        paint.setStrokeWidth(2f);
        paint.setAntiAlias(true);
        // 24dp of intrinsic size plus 12dp of padding on each side fills the 48dp button.
        drawable.setIntrinsicWidth(dp(24));
        drawable.setIntrinsicHeight(dp(24));
        return drawable;
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of wrappers, such as a ContextThemeWrapper, down to the Activity; an
        // application context ends at null and the back tap does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private int dp(float value) {
        // The cast truncates: 48dp at density 2.625 is 126 px, and 0.5dp at density 1.5 gives 0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
