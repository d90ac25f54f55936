package com.lantanex.openclean;

/**
 * Index constants into AppWidgetAttrs for use with a TypedArray from obtainStyledAttributes.
 */
public final class R$styleable {
  public static final int AppWidgetAttrs_appWidgetInnerRadius = 0x00000000;

  public static final int AppWidgetAttrs_appWidgetPadding = 0x00000001;

  public static final int AppWidgetAttrs_appWidgetRadius = 0x00000002;

  /**
   * The order of this array must match the index constants above: index 0 is
   * R$attr.appWidgetInnerRadius, 1 is appWidgetPadding and 2 is appWidgetRadius. Reordering it
   * makes a TypedArray read the wrong attribute.
   */
  public static final int[] AppWidgetAttrs = { 0x7f030037, 0x7f030038, 0x7f030039 };

  /**
   * Private so the holder class is never instantiated.
   */
  private R$styleable() {}
}
