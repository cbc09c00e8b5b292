/*
 * Settings screen that shows the app version and the cache size, and handles taps on back, change
 * password, version check, clear cache and log out. initData fills in the texts once. A single
 * onClick, bound to five view ids, switches on the id. Log out and clear cache run only from a
 * CustomDialog's submit listener. Logging out clears the stored user data and restarts
 * HomeMainActivity. Clearing the cache goes through DataCleanManager and resets the shown size to
 * 0K.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.utils.DataCleanManager;
import com.bralebex.developer.di.component.DaggerSetMainComponent;
import com.bralebex.developer.mvp.contract.SetMainContract;
import com.bralebex.developer.mvp.presenter.SetMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.UpdatePwdActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.DownloadBo;
import com.bralebex.developer.widget.CustomDialog;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class SetMainActivity extends BaseSupportActivity<SetMainPresenter> implements SetMainContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.pwdIv)
    ImageView pwdIv;
    @BindView(R.id.pwdView)
    RelativeLayout pwdView;
    @BindView(R.id.versionIv)
    ImageView versionIv;
    @BindView(R.id.versionTv)
    TextView versionTv;
    @BindView(R.id.versionView)
    RelativeLayout versionView;
    @BindView(R.id.cashIv)
    ImageView cashIv;
    @BindView(R.id.cashTv)
    TextView cashTv;
    @BindView(R.id.cashView)
    RelativeLayout cashView;
    @BindView(R.id.logoutTv)
    TextView logoutTv;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("设置");
        // Changes the default toast maker, so later default toasts, including the one after
        // clearing the cache, appear centred.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Example: a version name of 1.4.2 is shown as V1.4.2.
        versionTv.setText("V" + AppUtils.getAppVersionName());
        // The cache size is read only here. If reading throws, 0K is shown instead. The label is
        // not re-measured while the screen is open.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(mContext);
            cashTv.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            cashTv.setText("0K");
        }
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

    /**
     * Each id listed here must also have a case below; an id with no case is bound but does
     * nothing.
     */
    @OnClick({R.id.img_left, R.id.pwdView, R.id.versionView, R.id.logoutTv, R.id.cashView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.pwdView:
                // 修改密码
                ArmsUtils.startActivity(UpdatePwdActivity.class);
                break;
            case R.id.versionView:
                // 版本检测
                checkVersion();
                break;
            case R.id.logoutTv:
                // User data is cleared only from the dialog's submit listener, not when logoutTv
                // is tapped.
                new CustomDialog(mContext).showAction("取消", "确定", "确定退出登录？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // Clearing happens before the launch, so HomeMainActivity starts after the
                        // cleared state is in place. CLEAR_TOP removes activities stacked above an
                        // existing HomeMainActivity.
                        MySelfInfo.getInstance().clearCache(mContext);
                        Intent intent = new Intent(mContext, HomeMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ArmsUtils.startActivity(intent);
                    }
                });
                break;
            case R.id.cashView:
                // 提示，是否清空缓存
                new CustomDialog(mContext).showAction("取消", "确定", "确定清除缓存的数据和图片？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // After clearing, the label is set to 0K directly instead of measuring the
                        // cache again.
                        DataCleanManager.clearAllCache(mContext);
                        ToastUtils.showShort("清除成功");
                        cashTv.setText("0K");
                    }
                });
                break;
        }
    }

    public void checkVersion() {
        // Version checking is handed to DownloadBo with this screen's context, and its result is
        // handled there, not in this activity.
        DownloadBo downloadBo = new DownloadBo();
        downloadBo.getVersion(mContext, 1);
    }
}
