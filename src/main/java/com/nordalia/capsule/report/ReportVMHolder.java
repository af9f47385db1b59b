package com.nordalia.capsule.report;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * Holds the class name as a plain string. instance stays null until it is assigned.
 */
@e_2
@j_2
public final class ReportVMHolder {
  public static String reportVMClassName = "com.nordalia.capsule.report.ReportVM";

  @m_2
  public static ReportVM instance;
}
