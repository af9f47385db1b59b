package com.nordalia.capsule.redpack;

import D3.a_2;

import F3.e_2;

import r3.c_2;

@a_2(
    topLevelClass = RedHistoryFragment.class
)
@e_2
@p3.e_2(c_2.class)
public interface RedHistoryFragmentComponent {
  /**
   * Fills the fields of an existing fragment. It is called once per instance from the base class
   * inject().
   */
  void injectRedHistoryFragment(RedHistoryFragment fragment);
}
