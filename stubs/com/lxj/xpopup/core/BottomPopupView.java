package com.lxj.xpopup.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for the XPopup library's BottomPopupView (not served by Maven Central): a popup that
 * shows the layout of getImplLayoutId() at the bottom of the activity, over a dimmed screen, and
 * removes it on dismiss. Its lifecycle is RESUMED while shown and DESTROYED once dismissed.
 */
public abstract class BottomPopupView extends FrameLayout implements LifecycleOwner {
    protected Activity activity;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BottomPopupView(Activity context) {
        super(context);
        activity = context;
    }

    protected abstract int getImplLayoutId();

    /** Called once, after the popup's layout is inflated and before it is shown. */
    protected void onCreate() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public BottomPopupView show() {
        // A dismissed popup never shows again in this stub, while XPopup shows it again unless it
        // was built to be destroyed on dismiss.
        if (getParent() != null || lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return this;
        }
        if (getChildCount() == 0) {
            addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        // Tapping the dimmed area or pressing back never dismisses the popup here, unlike XPopup,
        // which by default dismisses on both.
        setClickable(true); // the dimmed area takes the touches meant for the screen below
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
