package com.evsato.chat;

/**
 * Raw resource ids use type byte 0x11, with ten entries indexed 0 through 9 in name order.
 */
public final class R$raw {
  public static int audio_end_tip = 0x7f110000;

  public static int audio_voice_stoped = 0x7f110001;

  public static int avchat_peer_reject = 0x7f110002;

  public static int avchat_ring = 0x7f110003;

  public static int coin_rain_click = 0x7f110004;

  public static int firebase_common_keep = 0x7f110005;

  public static int hit_up = 0x7f110006;

  public static int msg = 0x7f110007;

  public static int ps_click_music = 0x7f110008;

  public static int radar_ring = 0x7f110009;
}
