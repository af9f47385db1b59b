package com.nordalia.me.svip;

import D3.a_2;

@a_2(
    topLevelClass = SVIPFragment.class
)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface SVIPFragmentComponent {
  /**
   * Fills the injected members of the given SVIPFragment; the argument must be that exact type.
   */
  void injectSVIPFragment(SVIPFragment fragment);
}
