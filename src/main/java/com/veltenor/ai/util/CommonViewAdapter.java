/*
 * Data binding adapters that let layout attributes drive views: finishing refresh and load-more on
 * a TwinklingRefreshLayout, wiring its commands and header and footer views, setting text colour,
 * weight and font, moving a ViewPager, and building RecyclerViews backed by
 * BindingRecyclerViewAdapter. Several list adapters give the RecyclerView a fixed pixel height
 * worked out from item count and screen density, and two also turn off vertical scrolling so the
 * list is laid out at that full height. The list adapters create a new layout manager and adapter
 * on every binding call; the only shared state is the static drawable table.
 */
package com.veltenor.ai.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import anno.httpconnection.httpslib.log.Logger;

import com.lorvavan.lib_common.util.DisplayUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.veltenor.ai.R;
import com.veltenor.ai.activity.model.ItemMessageVm;
import com.veltenor.ai.fragment.image.ImageOverlapView2;
import com.veltenor.ai.fragment.mymodel.ProfiteListItemVM;
import com.veltenor.ai.viewmodel.ChooseRoleItemViewModel;
import com.veltenor.ai.viewmodel.IntPairHolder;
import com.veltenor.ai.viewmodel.ListItemMessageVm;
import com.veltenor.ai.viewmodel.SelectCategoryViewModel;
import com.veltenor.ai.viewmodel.SelectItemTagVm;
import com.veltenor.ai.viewmodel.SelectItemVm;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CommonViewAdapter {

    /**
     * Drawables shown by loadOverlapImages; its length is also the count that tells that method
     * every bitmap has arrived.
     */
    private static int[] locationImageIds = {
            R.drawable.image_location1,
            R.drawable.image_location3,
            R.drawable.image_location5,
            R.drawable.image_location7,
            R.drawable.image_location8,
            R.drawable.image_location9
    };

    /**
     * Only a true value acts; false leaves the refresh state alone, so the bound flag must go true
     * again for a later refresh to finish.
     */
    @BindingAdapter(value = {"onRefreshCommand"}, requireAll = false)
    public static void bindRefreshFinish(final TwinklingRefreshLayout twinklingRefreshLayout, boolean isRefresh) {
        if (isRefresh) {
            twinklingRefreshLayout.finishRefreshing();
        }
    }

    @BindingAdapter(value = {"onLoadMoreCommand"}, requireAll = false)
    public static void bindLoadmoreFinish(final TwinklingRefreshLayout twinklingRefreshLayout, boolean isLoadMore) {
        if (isLoadMore) {
            twinklingRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Not annotated, so binding never calls it; only direct callers reach it.
     */
    public static void bindSelectedState(ConstraintLayout constraintLayout, boolean flag) {
        if (flag) {
            constraintLayout.setSelected(true);
        } else {
            constraintLayout.setSelected(false);
        }
    }


    @BindingAdapter("textColorSelect")
    public static void bindTextColorState(final TextView selectTv, boolean flag) {
        if (flag) {
            selectTv.setTextColor(selectTv.getResources().getColor(R.color.color_44B979));
        } else {
            selectTv.setTextColor(selectTv.getResources().getColor(R.color.color_646464));
        }
    }

    /**
     * requireAll = false lets a layout bind only one command, so each is null-checked before it
     * runs. Setting the listener replaces any earlier one, and the super calls keep the adapter's
     * default handling.
     */
    @BindingAdapter(value = {"refreshCommand", "loadMoreCommand"}, requireAll = false)
    public static void bindOnRefreshCommand(final TwinklingRefreshLayout twinklingRefreshLayout, final me.goldze.mvvmhabit.binding.command.BindingCommand refreshCommand, final me.goldze.mvvmhabit.binding.command.BindingCommand loadMoreCommand) {
        twinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (refreshCommand != null) {
                    refreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (loadMoreCommand != null) {
                    loadMoreCommand.execute();
                }
            }
        });

    }


    /**
     * Height is the sum over lineNumberList of 55dp per row of three plus 50dp per group, where
     * rows is the holder's second value divided by 3, rounded up. For example, at density 2 a
     * group of 7 gives 3 rows, or 110*3 + 100 = 430 px. lineNumberList is iterated directly, so it
     * must not be null.
     */
    @BindingAdapter(value = {"itemList", "listItemList", "itemBinding"}, requireAll = false)
    public static void bindCategoryItems(RecyclerView recyclerView, List<IntPairHolder> lineNumberList, List<SelectCategoryViewModel> selectCategoryViewModelList, ItemBinding<SelectCategoryViewModel> selectCategoryViewModelBinding) {
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        //按钮高度*占据多少行+自己的基础高度*自己占据的行
        int totalHeight = 0;
        for (IntPairHolder intPairHolder : lineNumberList) {
            float orgHeight = 55 * density;
            int line = intPairHolder.getSecondValue() % 3 > 0 ? (intPairHolder.getSecondValue() / 3 + 1) : (intPairHolder.getSecondValue() / 3);
            totalHeight += (int) (orgHeight * line + 50 * density);
        }
        // -1 is MATCH_PARENT for the width; the params class has to suit the RecyclerView's parent
        // layout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, totalHeight);
        recyclerView.setLayoutParams(layoutParams);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
        bindingRecyclerViewAdapter.setItemBinding(selectCategoryViewModelBinding);
        bindingRecyclerViewAdapter.setItems(selectCategoryViewModelList);
        recyclerView.setAdapter(bindingRecyclerViewAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        // With the height fixed above, item changes never resize the RecyclerView, which is what
        // setHasFixedSize(true) assumes.
        recyclerView.setHasFixedSize(true);
    }


    /**
     * Height is 70dp (55 + 15) per item; for example, 4 items at density 3 give 70*4*3 = 840 px.
     * The list must not be null, because size() is called on it.
     */
    @BindingAdapter(value = {"profitItemList", "twoProfit", "profitItemBinding"}, requireAll = false)
    public static void bindProfitList(RecyclerView recyclerView, boolean twoProfit, List<ProfiteListItemVM> profiteListItemVMList, ItemBinding<ProfiteListItemVM> profiteListItemVMBinding) {
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        //按钮高度*占据多少行+自己的基础高度*自己占据的行
        int totalHeight = (int) (55 * profiteListItemVMList.size() * density + 15 * profiteListItemVMList.size() * density);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, totalHeight);
        recyclerView.setLayoutParams(layoutParams);
        // Vertical scrolling is turned off, so the list relies on the computed height to show
        // every item.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
        bindingRecyclerViewAdapter.setItemBinding(profiteListItemVMBinding);
        bindingRecyclerViewAdapter.setItems(profiteListItemVMList);
        recyclerView.setAdapter(bindingRecyclerViewAdapter);
    }


    /**
     * Only weight 1 gets margin_15 as top padding; every other value, including 0, gets
     * margin_prof. getDimension returns pixels as a float, which is truncated here.
     */
    @BindingAdapter(value = {"layoutWeight"}, requireAll = false)
    public static void bindPaddingByType(ConstraintLayout constraintLayout, int layoutWeight) {
        if (layoutWeight == 1) {
            constraintLayout.setPadding(0, (int) constraintLayout.getContext().getResources().getDimension(R.dimen.margin_15), 0, 0);
        } else if (layoutWeight == 2) {
            constraintLayout.setPadding(0, (int) constraintLayout.getContext().getResources().getDimension(R.dimen.margin_prof), 0, 0);
        } else {
            constraintLayout.setPadding(0, (int) constraintLayout.getContext().getResources().getDimension(R.dimen.margin_prof), 0, 0);
        }
    }


    @BindingAdapter(value = {"itemMessageList", "isEmpty", "itemMessageBinding"}, requireAll = false)
    public static void bindMessageList(RecyclerView recyclerView, int isEmpty, List<ItemMessageVm> itemMessageVmList, ItemBinding<ItemMessageVm> itemMessageVmBinding) {
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        // Unlike the other lists, this one fills its parent in both directions and does not
        // compute a height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        recyclerView.setLayoutParams(layoutParams);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
        bindingRecyclerViewAdapter.setItemBinding(itemMessageVmBinding);
        bindingRecyclerViewAdapter.setItems(itemMessageVmList);
        recyclerView.setAdapter(bindingRecyclerViewAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
    }


    @BindingAdapter(value = {"viewPageCurrentItem"}, requireAll = false)
    public static void bindCurrentItem(final ViewPager viewPager, int homeViewPageItem) {
        viewPager.setCurrentItem(homeViewPageItem);
    }


    /**
     * A size of 0 does nothing, so any earlier layout and adapter stay in place. Otherwise the
     * height is 55dp per row of the 3-column grid, with rows rounded up; for example, 5 items at
     * density 2 give 2 rows, or 220 px.
     */
    @BindingAdapter(value = {"selectItemList", "selectBinding", "selectItemSize"}, requireAll = false)
    public static void bindRecyclerView(RecyclerView recyclerView, int selectItemSize, List<SelectItemVm> selectItemVmList, ItemBinding<SelectItemVm> selectItemVmBinding) {
        if (selectItemSize != 0) {
            float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
            //按钮高度*占据多少行+自己的基础高度*自己占据的行
            float orgHeight = density * 55;
            int line = selectItemSize % 3 > 0 ? (selectItemSize / 3 + 1) : (selectItemSize / 3);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) (orgHeight * line));
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3, GridLayoutManager.VERTICAL, false));
            BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
            bindingRecyclerViewAdapter.setItemBinding(selectItemVmBinding);
            bindingRecyclerViewAdapter.setItems(selectItemVmList);
            recyclerView.setAdapter(bindingRecyclerViewAdapter);

        }
    }


    /**
     * A page size of 0 skips setup. The item height scales the screen width minus 20dp by 180/670,
     * and each item adds 30dp. For example, with a width of 1080 at density 3, (1080 - 60) / 670 *
     * 180 is about 274.03; two items give 548.06 + 180 = 728 px after truncation.
     */
    @BindingAdapter(value = {"chooseRoleList", "chooseRoleCurrentPageSize", "chooseRoleBinding"}, requireAll = false)
    public static void bindRoleGrid(RecyclerView recyclerView, int chooseRoleCurrentPageSize, List<ChooseRoleItemViewModel> chooseRoleItemViewModelList, ItemBinding<ChooseRoleItemViewModel> chooseRoleItemViewModelBinding) {
        if (chooseRoleCurrentPageSize != 0) {
            float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
            WindowManager manager = (WindowManager) recyclerView.getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = manager.getDefaultDisplay().getWidth();
            int height = manager.getDefaultDisplay().getHeight();

            double itemWidth;
            //判断屏幕密度等于3
            if (density == 3f) {
                itemWidth = ((double) width - 20 * density) / 670 * 180;
            } else {
                itemWidth = ((double) width - 20 * density) / 670 * 180;
            }
            //按钮高度*占据多少行+自己的基础高度*自己占据的行
            int orgHeight = (int) (itemWidth * chooseRoleCurrentPageSize + density * 30 * chooseRoleCurrentPageSize);
            //设置当前页面的数据高度
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, (int) (orgHeight));
            recyclerView.setLayoutParams(layoutParams);
            // A one-column grid stacks items vertically, which is the layout the height sum above
            // assumes.
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1));
            BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
            bindingRecyclerViewAdapter.setItemBinding(chooseRoleItemViewModelBinding);
            bindingRecyclerViewAdapter.setItems(chooseRoleItemViewModelList);
            recyclerView.setAdapter(bindingRecyclerViewAdapter);

        }
    }


    @BindingAdapter(value = {"labelSelect"}, requireAll = false)
    public static void bindTextSelected(final TextView textView, boolean label) {
        textView.setSelected(label);
    }


    /**
     * Replaces the whole typeface with the default family, so on a view that also uses
     * numberFontTag the adapter that runs last decides the font.
     */
    @BindingAdapter({"bold"})
    public static void bindBoldText(final TextView textView, boolean bold) {
        if (bold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }


    /**
     * Each drawable loads asynchronously through Glide. Bitmaps are added as they complete, and
     * setData runs once the count reaches the table length. If any load fails, onResourceReady
     * never fires for it and setData is never called.
     */
    @BindingAdapter({"headerImageList"})
    public static void loadOverlapImages(ImageOverlapView2 overlapView, boolean headerImageList) {
        final List<Bitmap> bitmaps = new ArrayList<>();
        for (int src : locationImageIds) {
            Glide.with(overlapView.getContext())
                    .asBitmap()
                    .load(src)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            bitmaps.add(bitmap);
                            if (bitmaps.size() == locationImageIds.length) {
                                overlapView.setData(bitmaps, DisplayUtils.dp2px(overlapView.getContext(), 25), DisplayUtils.dp2px(overlapView.getContext(), 0.5f), DisplayUtils.dp2px(overlapView.getContext(), 7.5f));
                            }
                        }
                    });

        }
    }

    @BindingAdapter(value = {"selectItemTagList", "selectItemTagBinding", "selectItemTagHeight"}, requireAll = false)
    public static void bindTagList(RecyclerView recyclerView, int selectItemTagHeight, List<SelectItemTagVm> selectItemTagVms, ItemBinding<SelectItemTagVm> selectItemTagVmBinding) {
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        // -2 is WRAP_CONTENT, so the height follows the tags in this horizontal list.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        recyclerView.setLayoutParams(layoutParams);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Any earlier SpacesItemDecoration is removed before a new one is added; otherwise
        // repeated bindings would stack the spacing. The loop runs backwards so removing an entry
        // does not shift the indexes still to be checked.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacesItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // 3dp on each side of every tag gives 6dp between neighbours; at density 2 that is 6 px
        // per side and 12 px per gap.
        recyclerView.addItemDecoration(new SpacesItemDecoration((int) (3 * density)));
        BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
        bindingRecyclerViewAdapter.setItemBinding(selectItemTagVmBinding);
        bindingRecyclerViewAdapter.setItems(selectItemTagVms);
        recyclerView.setAdapter(bindingRecyclerViewAdapter);
    }

    /**
     * The item height scales the screen width minus 23.2dp (density 3) or 22.5dp (other densities)
     * by 468/670, and each item adds 10dp. For example, with a width of 1080 at density 3, (1080 -
     * 69.6) / 670 * 468 is about 705.77; two items give 1411.54 + 60 = 1471 px.
     */
    @BindingAdapter(value = {"homeViewCommonRecyclerList", "homeViewCommonRecyclerBinding", "homeViewCommonRecyclerSize"}, requireAll = false)
    public static void bindListMessageList(RecyclerView recyclerView, int homeViewCommonRecyclerSize, List<ListItemMessageVm> listItemMessageVms, ItemBinding<ListItemMessageVm> homeViewCommonRecyclerBinding) {
        float density = recyclerView.getContext().getResources().getDisplayMetrics().density;
        WindowManager manager = (WindowManager) recyclerView.getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth();
        int height = manager.getDefaultDisplay().getHeight();

        double orgWidth;
        //判断屏幕密度等于3
        if (density == 3f) {
            //按钮高度*占据多少行*+自己的基础高度*自己占据的行  也就是最小的视图的大小
            orgWidth = (width - 23.2 * density) / 670 * 468;
        } else {
            orgWidth = (width - 22.5 * density) / 670 * 468;
        }
        int orgHeight = (int) (orgWidth * homeViewCommonRecyclerSize + density * 10 * homeViewCommonRecyclerSize);
        Logger.error("方案列表高度", "方案列表高度" + orgHeight);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, orgHeight);
        recyclerView.setLayoutParams(layoutParams);
        // Vertical scrolling is off here too, so all rows depend on the computed height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        BindingRecyclerViewAdapter bindingRecyclerViewAdapter = new BindingRecyclerViewAdapter();
        bindingRecyclerViewAdapter.setItemBinding(homeViewCommonRecyclerBinding);
        bindingRecyclerViewAdapter.setItems(listItemMessageVms);
        recyclerView.setAdapter(bindingRecyclerViewAdapter);
    }


    /**
     * False leaves the current typeface unchanged. True loads the asset again on every binding
     * call.
     */
    @BindingAdapter({"numberFontTag"})
    public static void bindDinBoldFont(final TextView textView, boolean numberFontTag) {
        if (numberFontTag) {
            AssetManager mgr = textView.getContext().getAssets();//得到AssetManager
            Typeface typeFace = Typeface.createFromAsset(mgr, "DINTBOLD.TTF");//根据路径得到Typeface
            textView.setTypeface(typeFace);
        }
    }


    /**
     * Puts the same horizontal offset on both sides of every item and no vertical offset.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            parent.getChildPosition(view);
        }
    }


    /**
     * The header is always replaced with a new SinaRefreshView. A clickPosition of 0 enables
     * load-more and installs a LoadingView footer; any other value turns load-more off and leaves
     * the existing bottom view in place.
     */
    @BindingAdapter(value = {"isMoveAnimation"}, requireAll = false)
    public static void bindRefreshHeader(final TwinklingRefreshLayout mTwinkingRefreshLayout, int clickPosition) {
        SinaRefreshView headView = new SinaRefreshView(mTwinkingRefreshLayout.getContext());
        headView.setArrowResource(R.drawable.logding_dialog);
        headView.onPullingDown(0f, 0f, 0f);
        headView.setTextColor(0xFF9D9D9D);
        if (clickPosition != 0) {
            mTwinkingRefreshLayout.setEnableLoadmore(false);
        } else {
            mTwinkingRefreshLayout.setEnableLoadmore(true);
            LoadingView footView = new LoadingView(mTwinkingRefreshLayout.getContext());
            footView.setArrowResource(R.drawable.logding_dialog);
            mTwinkingRefreshLayout.setBottomView(footView);
        }
        mTwinkingRefreshLayout.setHeaderView(headView);

    }


}
