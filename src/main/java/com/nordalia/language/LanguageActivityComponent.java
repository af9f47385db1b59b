package com.nordalia.language;

import F3.e_2;

@D3.a_2(
    topLevelClass = LanguageActivity.class
)
@e_2
@p3.e_2({r3.a_2.class})
public interface LanguageActivityComponent  {
  // Called from Hilt_LanguageActivity.inject(), which guards it to run once per activity instance.
  void injectActivity(LanguageActivity activity);
}
