/*
 * Single-method callback reporting a chosen int type and non-null string.
 */
package com.nordalia.me.medal.mine;

import org.jetbrains.annotations.NotNull;

/**
 * 选择回调
 */
public interface IChooseListener {
    void onChoose(int type, @NotNull String value);
}
