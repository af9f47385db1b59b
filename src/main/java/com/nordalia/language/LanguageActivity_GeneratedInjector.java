package com.nordalia.language;

import dagger.hilt.internal.GeneratedEntryPoint;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LanguageActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn({dagger.hilt.android.components.ActivityComponent.class})
public interface LanguageActivity_GeneratedInjector  {
  // Called from Hilt_LanguageActivity.inject(), which guards it to run once per activity instance.
  void injectLanguageActivity(LanguageActivity activity);
}
