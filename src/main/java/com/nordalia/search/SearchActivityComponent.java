package com.nordalia.search;

import D3.a_2;

@a_2(
    topLevelClass = SearchActivity.class
)
@p3.e_2(
    r3.a_2.class
)
@F3.e_2
public interface SearchActivityComponent {
  void inject(SearchActivity searchActivity);
}
