package com.lantanex.openclean;

/**
 * Resource IDs for animations; pass them to resource-loading calls rather than copying the
 * numbers.
 */
public final class R$anim {
  public static final int view_enter2 = 0x7f010020;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$anim() {}
}
