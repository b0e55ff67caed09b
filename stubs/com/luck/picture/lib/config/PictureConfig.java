// Stand-in for PictureSelector's PictureConfig (the library is not served by the registry): the
// request code the picker's result comes back with.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
