package com.lantanex.openclean;

/**
 * Color resource IDs; resolve them through Resources or ContextCompat to get the actual color
 * value.
 */
public final class R$color {
  public static final int black = 0x7f050021;

  public static final int light_blue_200 = 0x7f05007f;

  public static final int light_blue_50 = 0x7f050080;

  public static final int light_blue_600 = 0x7f050081;

  public static final int light_blue_900 = 0x7f050082;

  public static final int white = 0x7f050276;

  public static final int widget_bg = 0x7f050277;

  /**
   * Private so this constant holder is never instantiated.
   */
  private R$color() {}
}
