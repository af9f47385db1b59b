/*
 * Bindable property ids, mapped back to names by InnerBrLookup.
 */
package com.nordalia.moment;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int dynamicEntity = 2;

  public static final int entity = 3;
}
