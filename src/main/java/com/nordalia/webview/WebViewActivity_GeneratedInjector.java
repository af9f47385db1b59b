/*
 * Installed in the activity component, which implements injectWebViewActivity to fill the members
 * of WebViewActivity marked for injection.
 */
package com.nordalia.webview;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Component entry point that injects {@link WebViewActivity}.
 */
@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(
    dagger.hilt.android.components.ActivityComponent.class
)
public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
