/*
 * Ids for six raw resources under prefix 0x7f11, numbered 0 to 5 in ASCII name order.
 */
package com.peldavio.fabrique;

public final class R$raw {
  public static final int data = 0x7f110000;

  public static final int data4 = 0x7f110001;

  public static final int keep = 0x7f110002;

  public static final int loading_data = 0x7f110003;

  public static final int login_video = 0x7f110004;

  public static final int ysf_audio_end_tip = 0x7f110005;

  /**
   * The private, empty constructor means the class only carries constants.
   */
  private R$raw() {
  }
}
