/*
 * Hilt entry point in ActivityComponent that ReportActivity's generated base class calls to fill
 * its injected fields.
 */
package com.nordalia.capsule.report;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity arg0);
}
