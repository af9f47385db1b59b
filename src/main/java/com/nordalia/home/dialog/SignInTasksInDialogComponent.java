package com.nordalia.home.dialog;

@D3.a_2(topLevelClass = SignInTasksInDialog.class)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface SignInTasksInDialogComponent{
    /**
     * Called from Hilt_SignInTasksInDialog.inject, once per dialog instance.
     */
    public void inject(SignInTasksInDialog dialog);
}
