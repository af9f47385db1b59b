package com.nordalia.home.dialog;

@D3.a_2(topLevelClass = SignInResultDialog.class)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface SignInResultDialogComponent {
    /**
     * Called from Hilt_SignInResultDialog.inject, once per dialog instance.
     */
    public void inject(SignInResultDialog dialog);
}
