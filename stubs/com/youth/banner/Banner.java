// Stand-in for Banner (not served by any registry): only the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images: start() makes one page per image through the image loader, with a dot per
 * page (and the page's title in the title style) at the bottom, and turns the pages every delay
 * while auto-play runs. A tap on a page reports its index.
 */
public class Banner extends FrameLayout {
    /**
     * A touch does not pause auto-play in this stub, whereas the library's Banner stops turning
     * pages while a finger is down and resumes when it lifts.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final TextView mTitleView;
    private final List<View> mPages = new ArrayList<>();

    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private int mBannerStyle = BannerConfig.CIRCLE_INDICATOR_TITLE;
    private int mDelayTime = 2000;
    private boolean mPlaying = false;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // From the last page this jumps back to the first across every page, while the
                // library's Banner loops forward through extra edge pages.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                mHandler.postDelayed(this, mDelayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int padding = dp(8);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine(true);
        mTitleView.setPadding(padding, padding, padding, padding);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setPadding(padding, padding, padding, padding);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        mImages = imageUrls;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** The app passes BannerConfig.CENTER (6) only, where the dots already are. */
    public Banner setIndicatorGravity(int type) {
        // The argument is ignored and the dots stay centred, whereas the library's Banner moves
        // them left, centre or right by it.
        return this;
    }

    /** BannerConfig.CIRCLE_INDICATOR_TITLE (4) shows the page's title beside the dots. */
    public Banner setBannerStyle(int bannerStyle) {
        // Any style other than CIRCLE_INDICATOR_TITLE only hides the title here, while the
        // library's Banner also draws number indicators or no dots for some styles.
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    /** Makes the pages from the images and starts auto-play. */
    public Banner start() {
        mPages.clear();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView page = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            final int index = i;
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(index);
                    }
                }
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new PagesAdapter());

        mIndicator.removeAllViews();
        if (mPages.size() > 1) {
            int size = dp(6);
            for (int i = 0; i < mPages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
                dotParams.leftMargin = size / 2;
                dotParams.rightMargin = size / 2;
                mIndicator.addView(dot, dotParams);
            }
        }
        mTitleView.setVisibility(mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE ? VISIBLE : GONE);
        showPage(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        mPlaying = true;
        mHandler.removeCallbacks(mTurnPage);
        if (mPages.size() > 1) {
            mHandler.postDelayed(mTurnPage, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTurnPage);
    }

    private void showPage(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(dot);
        }
        mTitleView.setText(position < mTitles.size() ? mTitles.get(position) : "");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mTurnPage);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
