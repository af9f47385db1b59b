/*
 * Base application class that supplies the Dagger application component and injects the
 * application with it. The component manager builds the component through the supplier, passing
 * this application as the context module. `onCreate` runs injection before the superclass's
 * `onCreate`, and a flag keeps injection to a single run.
 */
package com.almefen.yogo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.annotation.CallSuper;

import com.nordalia.common.App;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class Hilt_YogoApplication extends App implements GeneratedComponentManagerHolder {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          // The builder receives this application wrapped as the application context module.
          return DaggerAppComponent.builder()
              .setApplicationContextModule(new ApplicationContextModule(Hilt_YogoApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Guards `hiltInternalInject` so repeated calls inject only once.
   */
  private boolean injected = false;

  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The application-level component doubles as the application's injector.
      ((YogoApplication_GeneratedInjector) generatedComponent()).injectYogoApplication((YogoApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when the superclass `onCreate`
    // runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
