/*
 * Hilt entry point in the fragment component; the component implements this so the base class can
 * inject an AtTribeMemberDialog.
 */
package com.tencent.qcloud.yogo.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AtTribeMemberDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AtTribeMemberDialog_GeneratedInjector {
    void injectAtTribeMemberDialog(AtTribeMemberDialog dialog);
}
