package com.nordalia.wallet;

import D3.a_2;

import F3.e_2;

/**
 * Component entry point that injects {@link ChargeActivity}.
 */
@a_2(
    topLevelClass = ChargeActivity.class
)
@e_2
@p3.e_2(
    r3.a_2.class
)
public interface ChargeActivityComponent {
  /**
   * The parameter type must stay the declared top-level activity class.
   */
  void inject(ChargeActivity activity);
}
