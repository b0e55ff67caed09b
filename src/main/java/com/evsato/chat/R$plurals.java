package com.evsato.chat;

/**
 * This plurals id has type byte 0x10 and entry index 0.
 */
public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f100000;
}
