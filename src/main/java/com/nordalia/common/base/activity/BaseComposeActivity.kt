package com.nordalia.common.base.activity

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding
import com.nordalia.common.R
import com.nordalia.common.base.BaseNoneState
import com.nordalia.common.base.BaseNoneViewEvent
import com.nordalia.common.base.BaseNoneViewModel

/**
 * Shows the subclass's ComposeContent inside the compose_container view.
 */
abstract class BaseComposeActivity<VB : ViewBinding> :
    BaseActivity<BaseNoneState, BaseNoneViewEvent, BaseNoneViewModel, VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view is used without a null check, so compose_container must already be in the
        // content view once this returns.
        super.onCreate(savedInstanceState)
        findViewById<ComposeView>(R.id.compose_container).setContent {
            ComposeContent()
        }
    }

    /**
     * Subclasses draw their screen here; it runs inside compose_container.
     */
    @Composable
    abstract fun ComposeContent()
}
