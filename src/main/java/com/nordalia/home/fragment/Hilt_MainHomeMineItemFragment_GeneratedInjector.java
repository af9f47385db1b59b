package com.nordalia.home.fragment;

import D3.a_2;

import F3.e_2;

import r3.c_2;

/**
 * Called once, by Hilt_MainHomeMineItemFragment.inject(), on its cast generatedComponent().
 */
@a_2(topLevelClass = MainHomeMineItemFragment.class)
@e_2
@p3.e_2(c_2.class)
public interface Hilt_MainHomeMineItemFragment_GeneratedInjector {
  /**
   * Injects dependencies into the annotated class {@link MainHomeMineItemFragment}.
   */
  void injectMainHomeMineItemFragment(MainHomeMineItemFragment fragment);
}
