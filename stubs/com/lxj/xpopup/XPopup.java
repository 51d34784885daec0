package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

/**
 * Stand-in for the XPopup library's entry point (not served by Maven Central):
 * new XPopup.Builder(context).asCustom(popup).show() shows a popup written by the app.
 */
public class XPopup {
    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Returns the popup unchanged and applies no builder settings, unlike XPopup, which first
         * hands them to the popup.
         */
        public BottomPopupView asCustom(BottomPopupView popupView) {
            return popupView;
        }
    }
}
