// Stand-in for Banner (not served by any registry): only the members this app calls.
package com.youth.banner;

/**
 * Indicator positions and banner styles. The app also passes the same values as plain numbers
 * (gravity 6, style 4).
 */
public final class BannerConfig {
    /** Indicator gravity: centered at the bottom. */
    public static final int CENTER = 6;
    /** Banner style: a dot per page, plus the page's title. */
    public static final int CIRCLE_INDICATOR_TITLE = 4;

    private BannerConfig() {
    }
}
