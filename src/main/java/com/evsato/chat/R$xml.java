package com.evsato.chat;

/**
 * Xml ids use type byte 0x15. Entries run from 0x0000 to 0x000a, so inserting a name earlier in
 * the order shifts the ids after it.
 */
public final class R$xml {
  public static int appsflyer_backup_rules = 0x7f150000;

  public static int file_paths = 0x7f150001;

  public static int image_share_filepaths = 0x7f150002;

  public static int provider_paths = 0x7f150003;

  public static int ps_file_paths = 0x7f150004;

  public static int standalone_badge = 0x7f150005;

  public static int standalone_badge_gravity_bottom_end = 0x7f150006;

  public static int standalone_badge_gravity_bottom_start = 0x7f150007;

  public static int standalone_badge_gravity_top_start = 0x7f150008;

  public static int standalone_badge_offset = 0x7f150009;

  public static int util_code_provider_paths = 0x7f15000a;
}
