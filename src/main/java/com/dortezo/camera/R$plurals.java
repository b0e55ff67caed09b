package com.dortezo.camera;

/**
 * Plurals ID 0x7F100000. Resolve it with getQuantityString and a count, not getString.
 */
public final class R$plurals {
	public static int mtrl_badge_content_description = 2131755008;
}
