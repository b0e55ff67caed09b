package com.dortezo.camera;

/**
 * XML resource IDs use type byte 0x15. For example, provider_paths is 2132082691 = 0x7F150003,
 * which is entry index 3.
 */
public final class R$xml {

	public static int provider_paths = 2132082691;

	public static int standalone_badge = 2132082693;
	public static int standalone_badge_gravity_bottom_end = 2132082694;
	public static int standalone_badge_gravity_bottom_start = 2132082695;
	public static int standalone_badge_gravity_top_start = 2132082696;
	public static int standalone_badge_offset = 2132082697;
	public static int util_code_provider_paths = 2132082698;
}
