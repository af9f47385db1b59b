/*
 * Single-method callback that receives non-null dialog data on a click.
 */
package com.nordalia.common.commonDialog;

import org.jetbrains.annotations.NotNull;

public interface IDialogClick {
    void click(@NotNull CommonDialogManager.CommonDialogData data);
}
