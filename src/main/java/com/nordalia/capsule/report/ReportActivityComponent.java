package com.nordalia.capsule.report;

import D3.a_2;

import F3.e_2;

/**
 * Injector for ReportActivity. It is called from Hilt_ReportActivity.inject().
 */
@a_2(
    topLevelClass = ReportActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface ReportActivityComponent {
  void inject(ReportActivity arg0);
}
