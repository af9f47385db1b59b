/*
 * Callback that receives a view and a dialog, either of which may be null.
 */
package com.nordalia.common.commonDialog;

import android.app.Dialog;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface IBindData {
    void showData(@Nullable View view, @Nullable Dialog dialog);
}
