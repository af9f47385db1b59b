package com.almefen.yogo;

import F3.d_2;
import F3.i_2;

import androidx.annotation.CallSuper;

import com.nordalia.common.App;

import injection.AppInjector;

import x3.f_2;

import z3.c_2;

public abstract class Hilt_YogoApplication extends App implements d_2 {
  private final x3.d_2 componentManager =
      new x3.d_2(new f_2() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new c_2(Hilt_YogoApplication.this))
              .build();
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  /**
   * The injected flag turns repeat calls into no-ops; it is a plain field, so it does not guard
   * concurrent callers.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      // The application-level component doubles as the application's injector.
      ((AppInjector) generatedComponent()).inject((YogoApplication) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are already set when App.onCreate
    // runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final x3.d_2 componentManager() {
    return componentManager;
  }
}
