/*
 * Ids for two plural-string resources: entries 0 and 1 under prefix 0x7f10.
 */
package com.peldavio.fabrique;

public final class R$plurals {
  public static final int error_over_count = 0x7f100000;

  public static final int mtrl_badge_content_description = 0x7f100001;

  private R$plurals() {
  }
}
