package com.nordalia.webview;

import D3.a_2;

import F3.e_2;

/**
 * Component entry point that injects {@link WebViewActivity}.
 */
@a_2(
    topLevelClass = WebViewActivity.class
)
@e_2
@p3.e_2(
    r3.a_2.class
)
public interface WebViewActivityComponent {
  /**
   * The parameter type must stay the declared top-level activity class.
   */
  void inject(WebViewActivity activity);
}
