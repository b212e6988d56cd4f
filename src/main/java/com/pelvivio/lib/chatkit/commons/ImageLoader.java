package com.pelvivio.lib.chatkit.commons;

import android.widget.ImageView;

/**
 * The library only calls this. Fetching, caching and placeholders are entirely up to the
 * implementation.
 */
public interface ImageLoader {
    /**
     * Should be called to load image
     *
     * @param imageView - ImageView to display image
     * @param url - URL of image
     * @param payload - additional information for load image
     */
    void loadImage(ImageView imageView, String url, Object payload);
}
