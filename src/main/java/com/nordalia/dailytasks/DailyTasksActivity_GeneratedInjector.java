/*
 * Hilt installs this entry point in the activity component and calls its one method to fill the
 * injected fields of DailyTasksActivity.
 */
package com.nordalia.dailytasks;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = DailyTasksActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DailyTasksActivity_GeneratedInjector {
  void injectDailyTasksActivity(DailyTasksActivity activity);
}
