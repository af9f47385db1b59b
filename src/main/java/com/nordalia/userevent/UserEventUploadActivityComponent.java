package com.nordalia.userevent;

import D3.a_2;

import F3.e_2;

/**
 * Component entry point that injects {@link UserEventUploadActivity}.
 */
@a_2(
    topLevelClass = UserEventUploadActivity.class
)
@e_2
@p3.e_2(
    r3.a_2.class
)
public interface UserEventUploadActivityComponent {
  /**
   * The parameter type must stay the declared top-level activity class.
   */
  void inject(UserEventUploadActivity activity);
}
