/*
 * A text view whose constructor sets it up for an endless one-line marquee, which it runs all the
 * time because it always claims focus.
 */
package com.zalvatra.lsdsj.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that keeps scrolling as a marquee without needing the focus.
 */
public class ContinuousMarqueeTextView extends AppCompatTextView {

    public ContinuousMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without limit.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Reporting true at all times lets the marquee run as if the view held focus.
        return true;
    }
}
