// Stand-in for PictureSelector (not served by any registry): only the members this app calls.
package com.luck.picture.lib.config;

/**
 * The request code the app's screens use, the selection modes, and the result's extra key.
 */
public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 188;

    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
