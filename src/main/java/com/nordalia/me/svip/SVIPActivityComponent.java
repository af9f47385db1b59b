package com.nordalia.me.svip;

import D3.a_2;

@a_2(
    topLevelClass = SVIPActivity.class
)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface SVIPActivityComponent {
  /**
   * Fills the injected members of the given SVIPActivity; the argument must be that exact type.
   */
  void injectSVIPActivity(SVIPActivity activity);
}
