// Stand-in for PictureSelector (not served by any registry): only the members this app calls.
package com.luck.picture.lib.config;

/**
 * The kinds of media a gallery can open; this app only opens images.
 */
public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** TYPE_IMAGE for an image MIME type (image/...), else 0. */
    public static int isPictureType(String pictureType) {
        return pictureType != null && pictureType.startsWith("image") ? TYPE_IMAGE : 0;
    }
}
