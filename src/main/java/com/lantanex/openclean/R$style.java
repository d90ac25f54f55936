package com.lantanex.openclean;

/**
 * Style and theme IDs. The underscores in each name stand for dots in the style name, which gives
 * the style's parent chain.
 */
public final class R$style {
  public static final int Base_Theme_OpenClean = 0x7f100074;

  public static final int InsensibleActivity_001 = 0x7f100117;

  public static final int Theme_OpenClean = 0x7f100256;

  /**
   * Themes for widget containers, applied to the widget layouts.
   */
  public static final int Theme_OpenClean_AppWidgetContainer = 0x7f100257;

  public static final int Theme_OpenClean_AppWidgetContainerParent = 0x7f100258;

  public static final int Widget_OpenClean_AppWidget_Container = 0x7f100415;

  public static final int Widget_OpenClean_AppWidget_InnerView = 0x7f100416;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$style() {}
}
