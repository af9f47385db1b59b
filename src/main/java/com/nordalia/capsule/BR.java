/*
 * Assigns fixed integer ids to data-binding variable names, with _all taking zero.
 */
package com.nordalia.capsule;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int entity = 2;

  public static final int viewModel = 3;
}
