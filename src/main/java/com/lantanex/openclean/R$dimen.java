package com.lantanex.openclean;

/**
 * Dimension resource IDs; resolve through Resources to get pixel sizes for the current density.
 */
public final class R$dimen {
  public static final int dp_40 = 0x7f0600a4;

  public static final int dp_56 = 0x7f0600a5;

  public static final int widget_margin = 0x7f06025f;

  private R$dimen() {}
}
