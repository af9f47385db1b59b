package com.nordalia.login;

import D3.a_2;

import F3.e_2;

/**
 * Injection entry point bound to CountriesActivity.
 */
@a_2(
    topLevelClass = CountriesActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface CountriesActivityComponent {
  /**
   * Called only from Hilt_CountriesActivity.inject(), at most once per instance.
   */
  void injectCountriesActivity(CountriesActivity countriesActivity);
}
