/*
 * Hilt entry point on FragmentComponent, so SignInResultDialog is injected as a fragment and can
 * see its host activity's bindings.
 */
package com.nordalia.home.dialog;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignInResultDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SignInResultDialog_GeneratedInjector {
    /**
     * Called from Hilt_SignInResultDialog.inject, once per dialog instance.
     */
    public void injectSignInResultDialog(SignInResultDialog dialog);
}
