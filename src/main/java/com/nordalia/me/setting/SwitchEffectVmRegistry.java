package com.nordalia.me.setting;

import S3.e_2;
import S3.j_2;
import S3.m_2;

/**
 * className must equal SwitchEffectVM's full name. This class never assigns viewModel.
 */
@e_2
@j_2
public final class SwitchEffectVmRegistry {
  @m_2
  public static SwitchEffectVM viewModel;

  public static String className = "com.nordalia.me.setting.SwitchEffectVM";
}
