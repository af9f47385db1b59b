/*
 * Single callback that reports a click as an integer type code.
 */
package com.nordalia.capsule.more;

public interface OnMoreFunClickListener {
    void onMoreFunClick(int type);
}
