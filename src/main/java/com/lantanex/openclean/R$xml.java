package com.lantanex.openclean;

/**
 * IDs of XML resources: backup rules and the widget provider info.
 */
public final class R$xml {
  public static final int backup_rules = 0x7f120000;

  public static final int data_extraction_rules = 0x7f120001;

  /**
   * Widget provider info, referenced from the manifest receiver metadata; each info file goes with
   * one widget layout.
   */
  public static final int home_widget4_and2_info = 0x7f120005;

  public static final int home_widget4and1_info = 0x7f120006;

  /**
   * Private so the holder class is never instantiated.
   */
  private R$xml() {}
}
