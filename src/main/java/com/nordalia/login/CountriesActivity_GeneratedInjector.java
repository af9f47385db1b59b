package com.nordalia.login;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injection entry point bound to CountriesActivity.
 */
@OriginatingElement(
    topLevelClass = CountriesActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface CountriesActivity_GeneratedInjector {
  /**
   * Called only from Hilt_CountriesActivity.inject(), at most once per instance.
   */
  void injectCountriesActivity(CountriesActivity countriesActivity);
}
