/*
 * A full-screen picture pager. initData copies the URL list from the intent into imgs, gives a
 * ViewPager an adapter that serves one ImageView per URL, and keeps a "current/total" counter in
 * numTv in step with the selected page. The adapter reads imgs on every call, so the list must be
 * filled before the adapter is set. A missing list leaves zero pages.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerPhotoBrowseComponent;
import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.bralebex.developer.mvp.presenter.PhotoBrowsePresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：pages through the "browser_imgs" URLs, starting at index "browser_id"; a tap on a
 * picture closes the screen.
 */
public class PhotoBrowseActivity extends BaseSupportActivity<PhotoBrowsePresenter> implements PhotoBrowseContract.View {

    /**
     * Filled only in initData and read by the adapter, so both the page count and the counter's
     * total come from its size.
     */
    private List<String> imgs = new ArrayList<>();
    private TextView numTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPhotoBrowseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_browse;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra is read as a Serializable and cast without a check. An absent extra gives
        // null, which leaves imgs empty.
        List<String> list = (List<String>) getIntent().getSerializableExtra("browser_imgs");
        if (list != null) {
            imgs.addAll(list);
        }
        // The page to open first, zero-based; it is 0 when the extra is absent.
        int index = getIntent().getIntExtra("browser_id", 0);

        numTv = findViewById(R.id.numTv);
        ViewPager mViewPager = findViewById(R.id.mViewPager);
        mViewPager.setAdapter(new PhotoAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNum(position);
            }
        });
        mViewPager.setCurrentItem(index);
        // Called directly as well, so the counter is filled for the starting page even if no
        // page-selected event arrives for it.
        showNum(index);
    }

    private void showNum(int position) {
        // Positions are zero-based, so the counter shows one more: with 5 pictures and position 2
        // it reads "3/5".
        numTv.setText((position + 1) + "/" + imgs.size());
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgs.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page and its key
            // are the same object.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new ImageView for each page, into which Glide loads the URL.
            ImageView imageView = new ImageView(mContext);
            Glide.with(mContext).load(imgs.get(position)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view that instantiateItem added, once the pager drops that page.
            container.removeView((View) object);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
