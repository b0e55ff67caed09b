package com.dortezo.camera;

/**
 * Raw ID 0x7F110000. The file is read as bytes through openRawResource, unparsed.
 */
public final class R$raw {
	public static int audio_end_tip = 2131820544;
}
