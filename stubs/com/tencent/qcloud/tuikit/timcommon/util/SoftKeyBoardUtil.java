// Stand-in for SoftKeyBoardUtil of the chat UI library (TIMCommon): hides the soft keyboard shown for a view.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftKeyBoardUtil {
    private SoftKeyBoardUtil() {
    }

    public static void hideKeyBoard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }
}
