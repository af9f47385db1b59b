package com.nordalia.capsule.report;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * Same shape as ReportVMHolder. Both fields are static and mutable.
 */
@e_2
@j_2
public final class ReportVMRegistry {
  public static String reportVMClassName = "com.nordalia.capsule.report.ReportVM";

  @m_2
  public static ReportVM instance;
}
