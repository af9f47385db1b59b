/*
 * Hilt entry point on FragmentComponent through which SignInTasksInDialog's members are injected,
 * with its host activity's bindings visible.
 */
package com.nordalia.home.dialog;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignInTasksInDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SignInTasksInDialog_GeneratedInjector{
    /**
     * Called from Hilt_SignInTasksInDialog.inject, once per dialog instance.
     */
    public void injectSignInTasksInDialog(SignInTasksInDialog dialog);
}
