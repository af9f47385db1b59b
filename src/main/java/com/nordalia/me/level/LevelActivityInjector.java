package com.nordalia.me.level;

import D3.a_2;

@a_2(
    topLevelClass = LevelActivity.class
)
@F3.e_2
@p3.e_2(r3.a_2.class)
public interface LevelActivityInjector {
  void injectActivity(LevelActivity activity);
}
