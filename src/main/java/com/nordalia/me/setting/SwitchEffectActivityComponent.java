package com.nordalia.me.setting;

import D3.a_2;

import F3.e_2;

@a_2(
    topLevelClass = SwitchEffectActivity.class
)
@e_2
@p3.e_2(r3.a_2.class)
public interface SwitchEffectActivityComponent {
  /**
   * Called once from Hilt_SwitchEffectActivity.inject() after casting generatedComponent().
   */
  void injectSwitchEffectActivity(SwitchEffectActivity activity);
}
