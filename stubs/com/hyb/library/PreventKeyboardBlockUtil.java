// Stand-in for PreventKeyboardBlockUtil: while registered, shifts the activity's content up by as much
// as the soft keyboard covers the given view.
package com.hyb.library;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;
    private final Activity activity;
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::layout;
    private View btnView;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) instance = new PreventKeyboardBlockUtil(activity);
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        unRegister();
        content().getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void unRegister() {
        View content = content();
        content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        content.setTranslationY(0);
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    private void layout() {
        if (btnView == null) return;
        View content = content();
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        btnView.getLocationInWindow(location);
        float bottom = location[1] - content.getTranslationY() + btnView.getHeight();
        content.setTranslationY(Math.min(0, visible.bottom - bottom));
    }
}
