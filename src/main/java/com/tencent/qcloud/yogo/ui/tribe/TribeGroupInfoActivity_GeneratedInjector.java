/*
 * Declares the injection entry point installed in Hilt's activity component.
 * Hilt_TribeGroupInfoActivity.inject() casts the component to this type to inject the activity's
 * fields.
 */
package com.tencent.qcloud.yogo.ui.tribe;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = TribeGroupInfoActivity.class)
public interface TribeGroupInfoActivity_GeneratedInjector {
    void injectTribeGroupInfoActivity(TribeGroupInfoActivity tribeGroupInfoActivity);
}
