/*
 * Shows a shop's goods in three lists: a horizontal strip of top goods, a vertical list of goods
 * types, and a vertical list of the selected type's goods. setData fills the shared lists datas,
 * types and data from a ShopDetailEntity and picks the type either from the current index or by
 * searching for a goods id; tapping a type swaps in that type's goods. The goods list shows the
 * type's in-memory goods list in chunks of 20, and a scroll listener appends the next chunk when
 * scrolling stops with the last loaded item on screen, tracked by page, isLastPage and recordP.
 * After setOperatId is called with an id other than "-1", setData only refreshes the types and
 * replaces one matching item. setData returns early until the views are bound, and otherwise uses
 * the adapters that initData creates.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerShopToGoodComponent;
import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.bralebex.developer.mvp.presenter.ShopToGoodPresenter;
import com.bralebex.developer.mvp.ui.adapter.ShopToGoodAdapter;
import com.bralebex.developer.mvp.ui.adapter.ShopToGoodAdapter2;
import com.bralebex.developer.mvp.ui.adapter.ShopToGoodAdapter3;
import com.bralebex.developer.mvp.ui.adapter.TypeAdapter;
import com.bralebex.developer.widget.MyRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 功能描述：商家到店-商品
 */
public class ShopToGoodFragment extends BaseSupportFragment<ShopToGoodPresenter> implements ShopToGoodContract.View {

    /**
     * Horizontal list of top goods, backed by datas through hAdapter; it is hidden together with
     * tuiJianShopTv when datas is empty.
     */
    @BindView(R.id.hRecyclerView)
    MyRecyclerView hRecyclerView;
    /**
     * Goods type list backed by types; a tap on a type chooses which goods recycler2 shows.
     */
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    /**
     * Goods of the selected type, backed by data and grown in chunks of 20 by the scroll listener.
     */
    @BindView(R.id.recycler2)
    RecyclerView recycler2;

    @BindView(R.id.tuiJianShopTv)
    TextView tuiJianShopTv;

    private ShopToGoodAdapter hAdapter;
    private ShopToGoodAdapter2 adapterV;
    private ShopToGoodAdapter3 newAdapter;
    private TypeAdapter typeAdapter;

    private ShopDetailEntity entity;

    //分页参数
    private boolean isLastPage = false;
    /**
     * Next chunk to load, counting from 1: once the first 20 goods are shown it is 2, and chunk
     * page covers indexes (page - 1) * 20 to page * 20 - 1 of the type's goods list.
     */
    private int page = 1;
    /**
     * The same list instance hAdapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<GoodEntity> datas = new ArrayList<>();
    /**
     * Goods shown in recycler2, always a prefix of the selected type's goods list, and the
     * instance adapterV was built with.
     */
    private List<GoodEntity> data = new ArrayList<>();

    //接口返回数据
    private List<ShopDetailEntity.GoodTypeListEntity> types = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager = null;

    /**
     * Last visible end position that already triggered a load, so a scroll that settles again at
     * the same end does not load twice; -1 means none, and it is reset whenever data is refilled
     * from the start.
     */
    private int recordP = -1;
    /**
     * Position in types of the selected type; setData with goodId 0 keeps it, so a reload keeps
     * the user's choice.
     */
    private int index = 0;

    public static ShopToGoodFragment newInstance() {
        ShopToGoodFragment fragment = new ShopToGoodFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph and this view, then injects the presenter
        // into this fragment.
        DaggerShopToGoodComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_to_good, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Creates the three adapters over the field lists; setData and the type click handler use
        // them later without null checks.
        initHAdapter();
        initTypeAdapter();
        initAdapter();
    }

    private void initHAdapter() {
        // If initData runs again, the existing adapter and its list are reused and only the layout
        // manager is new.
        if (hAdapter == null)
            hAdapter = new ShopToGoodAdapter(R.layout.item_shop_to_good, datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hRecyclerView.setLayoutManager(layoutManager);
        hRecyclerView.setAdapter(hAdapter);
    }

    private void initAdapter() {
        if (adapterV == null) {
            adapterV = new ShopToGoodAdapter2(R.layout.item_shop_to_good2, data);
        }
        // Kept in a field so moveToPosition can read the first and last visible positions.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        recycler2.setLayoutManager(mLinearLayoutManager);
        recycler2.setAdapter(adapterV);

        recycler2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断是否滑动/滚动最后一个item
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int lastItem = -1;
                    //通过LayoutManager找到当前显示的最后的item的position
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    } else if (layoutManager instanceof GridLayoutManager) {
                        lastItem = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    Log.e("ffcs", "88777ghjk--------------------"+lastItem+"==="+(recyclerView.getLayoutManager().getItemCount() - 1));
                    // 滑动到最后一个item 并且该位置尚未触发过加载
                    if (lastItem >= recyclerView.getLayoutManager().getItemCount() - 1 &&
                            recordP != lastItem) {
                        // Only the end item's own view is checked: a load runs when its goodPicIv
                        // is at least partly on screen.
                        View view = recyclerView.getLayoutManager().findViewByPosition(lastItem);
                        if (view != null) {
                            ImageView ivImage = view.findViewById(R.id.goodPicIv);
                            if (ivImage != null) {
                                // The screen size only seeds bounds; getLocalVisibleRect
                                // overwrites it with the part of the view that is visible and
                                // returns whether any part is.
                                Point screenSize = new Point();
                                int x = 0, y = 0;
                                //获取屏幕尺寸
                                getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
                                x = screenSize.x;
                                y = screenSize.y;
                                //屏幕可见区域
                                Rect bounds = new Rect(0, 0, x, y);
                                int[] loc = new int[2];
                                //imageView在屏幕的位置
                                ivImage.getLocationInWindow(loc);
                                //假设imageView长宽固定，则只要Top和Left位置足够大就不可见
                                if(ivImage.getLocalVisibleRect(bounds)){
                                    Log.e("ffcs", "---------控件在屏幕可见区域-----显现-----------------");

                                    // Recorded before the chunk check, so this end position is not
                                    // tested again even when no chunk gets added.
                                    recordP = lastItem;//记录上一次加载时的位置

                                    // Loads only when the end item is the last of the loaded
                                    // chunks; e.g. with page 2 and 20 goods shown, lastItem must
                                    // be 19.
                                    if (!isLastPage && lastItem == (page - 1) * 20 - 1) {
                                        Log.e("ffcs", "88777page--------------------" + page);
                                        // With 45 goods and page 2, 40 <= 45, so indexes 20 to 39
                                        // are added and page becomes 3; on page 3, 60 > 45, so 40
                                        // to 44 are added and paging ends. With exactly 20 goods
                                        // the second pass adds subList(20, 20), which is empty,
                                        // and only sets isLastPage.
                                        if (page * 20 <= types.get(index).getGoodList().size()) {
                                            data.addAll(types.get(index).getGoodList().subList((page - 1) * 20, page * 20));
                                            page++;
                                        } else {
                                            data.addAll(types.get(index).getGoodList().subList((page - 1) * 20, types.get(index).getGoodList().size()));
                                            isLastPage = true;
                                        }
                                        // Notifies every inserted position.
                                        adapterV.notifyItemRangeInserted(lastItem + 1, data.size() - lastItem - 1);
                                    }
                                }else{
                                    Log.e("ffcs", "---------控件已不在屏幕可见区域（已滑出屏幕）-----隐去-----------------");
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0 表示向上滑动, dy<0 表示向下滑动
                if (dy > 0) {
                    //大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
    }

    private void initTypeAdapter() {
        if (typeAdapter == null)
            typeAdapter = new TypeAdapter(R.layout.item_type, types);
        typeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        recycler1.setItemAnimator(new DefaultItemAnimator());
        recycler1.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the type that is already selected does nothing, so its loaded chunks
                // stay as they are.
                if (index == position) {
                    return;
                }
                index = position;
                typeAdapter.setPosition(index);
                // Paging restarts for the new type with its first chunk of up to 20 goods; page
                // becomes 2 only when a full chunk was added, otherwise the whole type fits and
                // isLastPage is set.
                data.clear();
                page = 1;
                isLastPage = false;
                recordP = -1;
                if(types.get(index).getGoodList().size()>=20) {
                    data.addAll(types.get(index).getGoodList().subList(0, 20));
                    page++;
                }else{
                    data.addAll(types.get(index).getGoodList());
                    isLastPage = true;
                }
                adapterV.notifyDataSetChanged();
                // Posts the string "999" with the tag scroll_to_top to whatever subscribes to that
                // tag.
                EventBus.getDefault().post("999", "scroll_to_top");
            }
        });
    }

    public void setOperatId(ShopDetailEntity entity,int goodId, String operatId){
        // operatId is assigned only here, so once it holds a value other than "-1", every later
        // setData call takes the partial refresh path.
        this.operatId = operatId;
        setData(entity, goodId);
    }

    /**
     * "-1" means no goods id was given, and setData then does a full reload.
     */
    private String operatId = "-1";
    public void setData(ShopDetailEntity entity,int goodId) {
        // Before the views are bound or after they are cleared, the call returns at once and the
        // entity passed in is not kept.
        if (hRecyclerView == null || tuiJianShopTv == null)
            return;

        // Partial refresh: the type list is replaced, and among the shown goods the one whose id
        // equals operatId is swapped for the fresh object at the same position; the loop stops at
        // the shorter of the two lists, and top goods and paging are left as they are.
        if(!"-1".equals(operatId)){
            types.clear();
            types.addAll(entity.getGoodTypeList());
            typeAdapter.notifyDataSetChanged();
            for (int i = 0; i < types.get(index).getGoodList().size() && i < data.size(); i++) {
                GoodEntity good = types.get(index).getGoodList().get(i);
                if (operatId.equals(good.getId())) {
                    data.remove(i);
                    data.add(i,good);
                    adapterV.notifyItemChanged(i);
                    break;
                }
            }
            return;
        }

        // From here on is a full reload; both adapters get the shop id as a string, e.g. 12
        // becomes "12".
        this.entity = entity;
        hAdapter.setShopId("" + entity.getId());
        adapterV.setShopId("" + entity.getId());

        datas.clear();
        datas.addAll(entity.getTopGoodList());
        hAdapter.notifyDataSetChanged();

        if (datas.size() == 0) {
            hRecyclerView.setVisibility(View.GONE);
            tuiJianShopTv.setVisibility(View.GONE);
        } else {
            hRecyclerView.setVisibility(View.VISIBLE);
            tuiJianShopTv.setVisibility(View.VISIBLE);
        }

        types.clear();
        types.addAll(entity.getGoodTypeList());
        typeAdapter.notifyDataSetChanged();

        // Paging restarts on every full reload, whichever branch below refills data.
        page = 1;
        recordP = -1;
        isLastPage = false;
        // goodId 0 means no target goods: the currently selected type is reloaded from its first
        // chunk, and both branches fill data the same way.
        if(goodId == 0){
            if (index != 0) {
                typeAdapter.setPosition(index);
                data.clear();
                if(types.get(index).getGoodList().size()>=20) {
                    data.addAll(types.get(index).getGoodList().subList(0, 20));
                    page++;
                }else{
                    data.addAll(types.get(index).getGoodList());
                    isLastPage = true;
                }
                adapterV.notifyDataSetChanged();
            } else {
                index = 0;
                typeAdapter.setPosition(index);
                data.clear();
                if(types.get(index).getGoodList().size()>=20) {
                    data.addAll(types.get(index).getGoodList().subList(0, 20));
                    page++;
                }else{
                    data.addAll(types.get(index).getGoodList());
                    isLastPage = true;
                }
                adapterV.notifyDataSetChanged();
            }
        }else{
            // Searches every type, starting from type 0. Goods ids are compared as strings.
            boolean found = false;
            // The first type in list order that holds goodId gets selected and its first chunk is
            // loaded; if no type holds it, index, the type selection and data stay as they were.
            for(int i=0; i<types.size(); i++) {
                for (int j = 0; j < types.get(i).getGoodList().size(); j++) {
                    GoodEntity good = types.get(i).getGoodList().get(j);
                    if (good.getId().equals("" + goodId)) {
                        index = i;
                        typeAdapter.setPosition(index);
                        data.clear();
                        if(types.get(index).getGoodList().size()>=20) {
                            data.addAll(types.get(index).getGoodList().subList(0, 20));
                            page++;
                        }else{
                            data.addAll(types.get(index).getGoodList());
                            isLastPage = true;
                        }
                        adapterV.notifyDataSetChanged();
                        found = true;
                        break;
                    }
                }
                // Stops at the type that holds the good; break only leaves the inner loop.
                if (found) {
                    return;
                }
            }
         }
    }

    /**
     * 滑动到指定位置
     *
     * @param position
     */
    private void moveToPosition(int position) {
        // Does nothing until initAdapter has set the layout manager.
        if (mLinearLayoutManager != null) {
            //第一个可见位置
            int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
            //最后一个可见位置
            int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();

            if (position <= firstItem) {
                //跳转位置在firstItem 之前(滑出屏幕的情况)，直接scrollToPosition跳转
                recycler2.scrollToPosition(position);
            } else if (position <= lastItem) {
                //跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），scrollBy来滑动到指定位置
                int top = recycler2.getChildAt(position - firstItem).getTop();
                // position - firstItem picks the on-screen child, because child 0 is the first
                // visible item; e.g. with firstItem 5 and position 8, child 3's top is the
                // distance that scrolls it to the top edge.
                recycler2.scrollBy(0, top);
            } else {
                //跳转位置在lastItem 之后，scrollToPosition将其滚动到可见位置
                recycler2.scrollToPosition(position);
            }
        }
    }

    /**
     * The contract's generic setter; this fragment gets its data through the two-argument setData.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

}
