package com.nordalia.common.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The theme's list divider between the rows of a vertical list.
 */
class DefaultDivider(context: Context) : DividerItemDecoration(context, VERTICAL)
