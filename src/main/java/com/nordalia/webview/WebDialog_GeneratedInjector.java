/*
 * Installed in the fragment component, which implements injectWebDialog to fill the members of
 * WebDialog marked for injection.
 */
package com.nordalia.webview;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Component entry point that injects {@link WebDialog}.
 */
@OriginatingElement(
    topLevelClass = WebDialog.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    FragmentComponent.class
)
public interface WebDialog_GeneratedInjector {
  void injectWebDialog(WebDialog webDialog);
}
