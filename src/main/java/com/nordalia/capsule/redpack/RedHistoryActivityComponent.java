package com.nordalia.capsule.redpack;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = RedHistoryActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface RedHistoryActivityComponent {
  /**
   * Fills the fields of an existing activity. It is called once per instance from the base class
   * inject().
   */
  void injectRedHistoryActivity(RedHistoryActivity activity);
}
