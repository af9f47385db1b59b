package com.nordalia.me.level;

import D3.a_2;

@a_2(
    topLevelClass = LevelItemFragment.class
)
@F3.e_2
@p3.e_2(r3.c_2.class)
public interface LevelItemFragmentInjector {
  void injectFragment(LevelItemFragment fragment);
}
