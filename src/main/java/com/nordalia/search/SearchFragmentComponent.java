package com.nordalia.search;

import D3.a_2;

import r3.c_2;

@a_2(
    topLevelClass = SearchFragment.class
)
@p3.e_2(
    c_2.class
)
@F3.e_2
public interface SearchFragmentComponent {
  void inject(SearchFragment searchFragment);
}
