package com.nordalia.webview;

import D3.a_2;

import F3.e_2;

import r3.c_2;

/**
 * Component entry point that injects {@link WebDialog}.
 */
@a_2(
    topLevelClass = WebDialog.class
)
@e_2
@p3.e_2(
    c_2.class
)
public interface WebDialogComponent {
  /**
   * The parameter type must stay the declared top-level dialog class.
   */
  void inject(WebDialog webDialog);
}
