// Stand-in for PictureSelector (not served by any registry): only the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file: its path, and the path of its compressed copy when one was made.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private int mimeType;
    private String pictureType;

    public LocalMedia(String path, int mimeType, String pictureType) {
        this.path = path;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public int getMimeType() {
        return mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }
}
