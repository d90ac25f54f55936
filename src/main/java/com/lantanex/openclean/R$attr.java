package com.lantanex.openclean;

/**
 * IDs of custom attributes; each must equal the matching entry in R$styleable.AppWidgetAttrs.
 */
public final class R$attr {
  public static final int appWidgetInnerRadius = 0x7f030037;

  public static final int appWidgetPadding = 0x7f030038;

  public static final int appWidgetRadius = 0x7f030039;

  private R$attr() {}
}
