package com.nordalia.me.fragment;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = MainMeFragment.class
)
@e_2
@p3.e_2(r3.c_2.class)
public interface MainMeFragmentInjector {
  void injectFragment(MainMeFragment fragment);
}
