/*
 * Pairs a photo Uri with a mutable flag.
 */
package com.zenberel.driver.Model;

import android.net.Uri;

public class ModalAddPhotos {

    Uri imgPhoto;
    private boolean isFlagged;

    /**
     * The Boolean argument is unboxed into the primitive field, so passing null throws
     * NullPointerException.
     */
    public ModalAddPhotos(Uri imgPhoto, Boolean isFlagged) {
        this.imgPhoto = imgPhoto;
        this.isFlagged = isFlagged;
    }

    public Uri getImgPhoto() {
        return imgPhoto;
    }

    public void setImgPhoto(Uri imgPhoto) {
        this.imgPhoto = imgPhoto;
    }

    public boolean isFlagged() {
        return isFlagged;
    }

    public void setFlagged(boolean flagged) {
        isFlagged = flagged;
    }
}
