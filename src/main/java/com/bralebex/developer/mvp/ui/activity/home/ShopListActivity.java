/*
 * Shows one shop category as swipeable pages: a leading "全部" page for the category itself, then
 * one ShopListChildFragment per sub-category, each given its id as "channel_id". initData reads
 * the category and launch mode from the Intent, builds the pages and picks the starting page. The
 * three sort controls update the static sortType plus the selected and tagKey state, then post a
 * refresh event. Two popups extend them: one offers extra sort choices, the other lists every page
 * as a tag. The position field carries the tag choice from the click handler to the dismiss
 * handler, which moves the ViewPager.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerShopListComponent;
import com.bralebex.developer.mvp.contract.ShopListContract;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.model.entity.TagEntity;
import com.bralebex.developer.mvp.presenter.ShopListPresenter;
import com.bralebex.developer.mvp.ui.adapter.PopAdapter;
import com.bralebex.developer.mvp.ui.fragment.home.ShopListChildFragment;
import com.bralebex.developer.widget.MyPopupWindow;
import com.bralebex.developer.widget.TagView2;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import org.simple.eventbus.EventBus;

/**
 * Implements the contract's View so the injected presenter can call back into showMessage,
 * launchActivity and killMyself.
 */
public class ShopListActivity extends BaseSupportActivity<ShopListPresenter> implements ShopListContract.View {

  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;
  @BindView(R.id.img_left)
  ImageView imgLeft;
  @BindView(R.id.topRightTv)
  TextView topRightTv;




  /**
   * Built once in initData from the page list; after that the page order is fixed for the life of
   * the activity.
   */
  private FragmentPagerItemAdapter adapter;
  @BindView(R.id.viewpagertab)
  SmartTabLayout viewpagertab;
  @BindView(R.id.tabAATv)
  TextView tabAATv;
  @BindView(R.id.tabAAIv)
  ImageView tabAAIv;
  @BindView(R.id.tabAView)
  LinearLayout tabAView;
  @BindView(R.id.tabBTv)
  TextView tabBTv;
  @BindView(R.id.tabCTv)
  TextView tabCTv;
  @BindView(R.id.mViewPager)
  ViewPager mViewPager;

  /**
   * Category read from the "data_entity" extra. For data_type 1, initData replaces its
   * second-level list with the flattened list of pages, so showTabPop can read page names from one
   * list in either mode.
   */
  private ServiceEntity item;
  @BindView(R.id.moreTabIv)
  ImageView moreTabIv;
  /**
   * Page shown when the "more" popup opens, or the tag clicked in it; the ViewPager jumps to it when that popup closes.
   */
  private int position = 0;
  /**
   * One past the index of the page whose id equals selectId, or 0 if no page matched; only used
   * when data_type is 1.
   */
  private int count = 0;

  /**
   * Static, so its value outlives this activity instance and is shared by every class that reads
   * ShopListActivity.sortType; initData resets it for that reason.
   */
  public static String sortType = "综合排序";
  /**
   * Which sort control is active: 0 is the tabA popup, 1 is tabB, 2 is tabC. The showPop dismiss
   * handler uses it to restore the colours.
   */
  private int selected = 0;
  /**
   * Row index last chosen in the sort popup, passed to the PopAdapter when the popup opens; tabB
   * and tabC set it to -1, which is not a row index.
   */
  private int tagKey = 0;
  @BindView(R.id.searchTopIv)
  ImageView searchTopIv;
  /**
   * Id of the sub-category to open on, read only when data_type is 1; defaults to 0 when the extra
   * is absent.
   */
  private int selectId;


  /**
   * Builds the Dagger component from the app component and this view, then injects this activity,
   * which supplies its presenter.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerShopListComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_shop_list; //如果你不需要框架帮你设置 content view ,那么不要使用 AutoLayout ,让 Activity 实现 IActivity 的 initView 方法返回 布局file
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    searchTopIv.setVisibility(View.VISIBLE);
    imgLeft.setVisibility(View.VISIBLE);
    // Resets the static sort so a sort chosen in an earlier instance does not carry over.
    sortType = "综合排序";
    // Any value other than 1, including the default 0 when the extra is missing, takes the flat
    // second-level branch below.
    int type = getIntent().getIntExtra("data_type",0);
    // initData requires the Intent to carry this extra: item is dereferenced on the next line
    // without a check.
    item = (ServiceEntity) getIntent().getSerializableExtra("data_entity");
    commonToolbarTitleTv.setText(item.getType_name());
    FragmentPagerItems pages = new FragmentPagerItems(mContext);
    if (type==1){
      selectId = getIntent().getIntExtra("select_id",0);
      if (null!=item.getGroupList()){
        count = 0;
        // The first page is always the whole category, keyed by the category's own id, so
        // sub-category pages start at index 1.
        pages.add(FragmentPagerItem.of("全部", ShopListChildFragment.class, new Bundler().putString("channel_id",item.getId()+"").get()));
        List<ServiceEntity.SecondShopTypeListEntity> list = new ArrayList<>();
        // Groups are walked in order and their third-level entries appended in order; groups that
        // are null or have no list add nothing.
        for (int i =0 ; i<item.getGroupList().size();i++){
          ServiceEntity.SecondShopTypeListEntity entity = item.getGroupList().get(i);
          if (null!=entity&&null!=entity.getSecondShopTypeList()){
            for (int j =0; j<entity.getSecondShopTypeList().size();j++){
              // Copies each entry's name and id into a second-level entity, building a list whose
              // order matches the pages exactly (offset by the leading "全部" page).
              ServiceEntity.SecondShopTypeListEntity s = new ServiceEntity.SecondShopTypeListEntity();
              ServiceEntity.ThreeShopTypeEntity entity1 = entity.getSecondShopTypeList().get(j);
              s.setType_name(entity1.getType_name());
              s.setId(entity1.getId());
              list.add(s);
              pages.add(FragmentPagerItem.of(entity1.getType_name(), ShopListChildFragment.class, new Bundler().putString("channel_id",entity1.getId()+"").get()));
              // Pages.size() is read right after the matching page is added, so count-1 is that
              // page's index. Example: "全部" plus entries A, B, C with B matching gives size 3 at
              // that moment, so count is 3 and page 2 is shown.
              if (entity1.getId()==selectId){
                count = pages.size();
              }
            }
          }
        }
        // After this, item's second-level list holds the flattened entries rather than the groups'
        // own lists.
        item.setSecondShopTypeList(list);
      }
    }else {
      // Without a second-level list no pages are added at all, not even "全部".
      if (null!=item.getSecondShopTypeList()){
        pages.add(FragmentPagerItem.of("全部", ShopListChildFragment.class, new Bundler().putString("channel_id",item.getId()+"").get()));
        for (int i = 0; i < item.getSecondShopTypeList().size(); i++) {
          ServiceEntity.SecondShopTypeListEntity entity = item.getSecondShopTypeList().get(i);
          pages.add(FragmentPagerItem.of(entity.getType_name(), ShopListChildFragment.class, new Bundler().putString("channel_id",entity.getId()+"").get()));
        }
      }

    }
    adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
    // Keeps up to five pages on each side of the current one alive, so nearby fragments are not
    // rebuilt on every swipe.
    mViewPager.setOffscreenPageLimit(5);
    mViewPager.setAdapter(adapter);
    // Must follow setAdapter: the tab strip builds its tabs from the pager's adapter.
    viewpagertab.setViewPager(mViewPager);
    if (type==1){
      // Selects the page found in the loop above; see count.
      mViewPager.setCurrentItem(count-1);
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
    // Rejects a null message before it reaches the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    // Rejects a null Intent before it is started.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  /**
   * Handles the back arrow, the search icon, the three sort controls and the "more" arrow; the
   * view binding routes the click listeners of all six here.
   */
  @OnClick({R.id.img_left, R.id.searchTopIv,R.id.tabAView,R.id.tabBTv,R.id.tabCTv,R.id.moreTabIv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_left:
        finish();
        break;
      case R.id.searchTopIv:
        ArmsUtils.startActivity(SearchShopActivity.class);
        break;
      case R.id.tabAView:
        // Highlights tabA only while its popup is open; the popup's dismiss handler then restores
        // whatever 'selected' says.
        tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
        tabAAIv.setImageResource(R.mipmap.arrow_small_d_up);
        tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        showPop();
        break;
      case R.id.tabBTv:
        // Repeated taps on the active control do nothing, so no duplicate refresh is posted.
        if (selected!=1){
          tagKey = -1;
          selected = 1;
          tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
          tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
          tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          // tabA's label goes back to the default so it no longer shows a popup choice that is no
          // longer in effect.
          tabAATv.setText("综合排序");
          sortType = "距离";
          // The empty payload carries no data; receivers registered for this tag are only told to
          // refresh, and the new order is in sortType.
          EventBus.getDefault().post(new Object(),"refresh_shop_list_child");
        }
        break;
      case R.id.tabCTv:
        if (selected!=2){
          tagKey = -1;
          selected = 2;
          tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
          tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
          tabAATv.setText("综合排序");
          sortType = "销量";
          EventBus.getDefault().post(new Object(),"refresh_shop_list_child");
        }
        break;
      case R.id.moreTabIv:
        // The arrow points up while the tag popup is open; the popup's dismiss handler points it
        // back down.
        moreTabIv.setImageResource(R.mipmap.arrow_small_d_up);
        showTabPop();
        break;
    }
  }
  /**
   * Shows every page as a tag in a popup below the "more" arrow; tapping a tag or the background
   * closes it, and closing moves the pager.
   */
  private void showTabPop(){
    View contentView = View.inflate(mContext, R.layout.widget_popwindow_tab, null);

    TagView2 tagCloudView = contentView.findViewById(R.id.tag_cloud_view);
    View bgView = contentView.findViewById(R.id.bgView);
    List<String> tags = new ArrayList<>();
    // Tag order matches page order: tag 0 is "全部" and tag i is the page at index i. Example:
    // sub-categories A, B give tags "全部", A, B, so tapping B yields 2, which is B's page index.
    if (null!=item.getSecondShopTypeList()){
      tags.add("全部");
      for (int i = 0; i<item.getSecondShopTypeList().size();i++){
        tags.add(item.getSecondShopTypeList().get(i).getType_name());
      }
    }
    // Marks the tag of the page currently shown.
    tagCloudView.setTags(tags,mViewPager.getCurrentItem());
    position = mViewPager.getCurrentItem();

    // 设置是否单排显示
    tagCloudView.singleLine(false);
    //popupwindow
    final MyPopupWindow popupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    // Gives the window a non-null background, which PopupWindow needs on older platform versions
    // for outside touches and the back key to dismiss it.
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    // true: 点击外部popupWindow才消失，其的点击事件继续传递
    // false: 点击外部popupWindow不消失，其的点击事件被拦截
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        moreTabIv.setImageResource(R.mipmap.arrow_small_d_down);
        // Runs on every dismiss, even when no tag was clicked. position then holds the page shown
        // when the popup opened, so the pager stays where it was.
        mViewPager.setCurrentItem(position);
      }
    });
    // Anchors the popup under the "more" arrow, 20 pixels lower.
    popupWindow.showAsDropDown(moreTabIv, 0, 20);
    tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
      @Override
      public void onTagClick(int position) {
        // Qualified with the class name because the parameter hides the field; dismiss() then runs
        // onDismiss, which shows this page.
        ShopListActivity.this.position = position;
        popupWindow.dismiss();
      }
    });
    bgView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        // Returning false leaves the touch unconsumed after closing the popup.
        return false;
      }
    });
  }
  /**
   * Shows the extra sort choices in a list below tabA; picking one makes tabA the active control
   * and posts a refresh.
   */
  private void showPop() {
    View contentView = View.inflate(mContext, R.layout.widget_popwindow_lay, null);

    ListView listView = contentView.findViewById(R.id.listview);
    View bgView = contentView.findViewById(R.id.bgView);
    final List<TagEntity> tags = new ArrayList<>();
    // The row index picked below is stored in tagKey and used to index this list, so the entries'
    // order matters.
    tags.add(new TagEntity("综合排序"));
    tags.add(new TagEntity("好评优先"));
    tags.add(new TagEntity("起送价最低"));
    PopAdapter adapter = new PopAdapter(mContext,tags);
    listView.setAdapter(adapter);
    //popupwindow
    final MyPopupWindow popupWindow = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    popupWindow.setBackgroundDrawable(new BitmapDrawable());
    popupWindow.setFocusable(true);
    // true: 点击外部popupWindow才消失，其的点击事件继续传递
    // false: 点击外部popupWindow不消失，其的点击事件被拦截
    popupWindow.setTouchable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        // Runs after any dismissal, including a background tap with no choice made. It restores
        // the colours of the control named by 'selected', undoing the highlight applied when tabA
        // was clicked.
        if (selected==0){
          tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
          tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
          tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        }else if (selected==1){
          tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
          tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
          tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        }else if (selected==2){
          tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
          tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
          tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
        }
      }
    });
    popupWindow.showAsDropDown(tabAView);
    // Passes the row chosen earlier; -1 after a tabB or tabC choice.
    adapter.setKey(tagKey);
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This position is the row index, not the page field used by the tag popup.
        tagKey = position;
        selected = 0;
        tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
        tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
        tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        // The chosen entry's getSortType() value becomes the global sort and tabA's label.
        sortType = tags.get(position).getSortType();
        tabAATv.setText(sortType);
        EventBus.getDefault().post(new Object(),"refresh_shop_list_child");
        // Dismissing after setting selected to 0 makes the dismiss handler keep tabA highlighted.
        popupWindow.dismiss();
      }
    });

    bgView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        popupWindow.dismiss();
        return false;
      }
    });
  }
}
