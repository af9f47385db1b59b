/*
 * Hosts Compose content in an activity built on BaseActivity with the BaseNone state, event and
 * view model types, so subclasses supply only the VB type and ComposeContent. After the base
 * onCreate, it finds the ComposeView with id compose_container and sets a composable lambda on it.
 * The lambda calls ComposeContent, follows the composer's skip check and emits trace events only
 * while tracing is active.
 */
package com.nordalia.common.base.activity;

import H0.b_2;

import android.os.Bundle;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;

import com.nordalia.common.AppResources;
import com.nordalia.common.base.BaseNoneState;
import com.nordalia.common.base.BaseNoneViewEvent;
import com.nordalia.common.base.BaseNoneViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Shows the subclass's ComposeContent inside the compose_container view.
 */
@StabilityInferred(
        parameters = 2
)
public abstract class BaseComposeActivity<VB extends b_2> extends BaseActivity<BaseNoneState, BaseNoneViewEvent, BaseNoneViewModel, VB> {
    public static final int $stable = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // compose_container must be in the view hierarchy once this returns; otherwise
        // findViewById yields null and the setContent call below throws NullPointerException.
        super.onCreate(savedInstanceState);

        ((ComposeView)this.findViewById(AppResources.Id.compose_container)).setContent((Function2)ComposableLambdaKt.composableLambdaInstance(-653467847, true, new Function2() {
            public Object invoke(Object composer, Object changed) {
                // Bridge for the generic Function2 signature: unboxes the changed flags and
                // returns Unit.
                this.invoke((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            public final void invoke(@Nullable Composer composer, int changed) {
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping; for example changed 0 gives 0 != 2, so the body runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-653467847, changed, -1, "com.nordalia.common.base.activity.BaseComposeActivity.onCreate.<anonymous> (BaseComposeActivity.kt:22)");
                    }

                    // Passes 0 as the changed flags for the subclass content.
                    BaseComposeActivity.this.ComposeContent(composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }));
    }

    @Composable
    public abstract void ComposeContent(@Nullable Composer composer, int changed);
}
