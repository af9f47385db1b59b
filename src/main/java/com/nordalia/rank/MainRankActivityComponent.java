package com.nordalia.rank;

import D3.a_2;

@a_2(
    topLevelClass = MainRankActivity.class
)
@p3.e_2(
    r3.a_2.class
)
@F3.e_2
public interface MainRankActivityComponent {
  void inject(MainRankActivity mainRankActivity);
}
