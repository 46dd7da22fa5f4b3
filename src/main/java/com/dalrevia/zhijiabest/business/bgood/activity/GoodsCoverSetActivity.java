/*
 * Shows the image list passed in the "banner" extra, either as a single-column list or as a
 * two-column grid, with a header that counts the images. The "type" extra picks the starting
 * layout, where 0 means list. Each tap on the toggle image flips layoutType, swaps the layout
 * manager, adds or removes the spacing decoration and attaches a new adapter that is told the
 * current type.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodsCoverAdapter;
import com.dalrevia.zhijiabest.common.util.DensityUtil;

import java.util.List;

public class GoodsCoverSetActivity extends BaseActivity {

    @BindView(R.id.cover_set_rv)
    RecyclerView coverSetRv;
    @BindView(R.id.cover_set_count)
    TextView coverSetCount;
    @BindView(R.id.cover_set_change)
    ImageView coverSetChange;
    @BindView(R.id.cover_set_toolbar)
    Toolbar coverSetToolbar;
    /**
     * 0 means the linear list and 1 means the grid. It starts from the intent and is flipped on
     * each toggle tap.
     */
    private int layoutType;
    /**
     * Replaced by a new instance on every toggle, and always built from the same banner list.
     */
    private GoodsCoverAdapter adapter;
    private int updateIndex;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_goods_cover_set);
        ButterKnife.bind(this);
        isHideActionBar(true);
        initToolbar(coverSetToolbar);
    }

    @Override
    protected void setListener() {
        final List<String> banner = getIntent().getStringArrayListExtra("banner");
        layoutType = getIntent().getIntExtra("type", 0);
        // For example, 5 image URLs give the header "图集（5张）". The extra is assumed present, since
        // size() is called without a null check.
        coverSetCount.setText("图集（" + banner.size() + "张）");
        // Both managers are created once here, and the toggle reuses them instead of creating new
        // ones.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new GoodsCoverAdapter(R.layout.item_goods_cover_set, banner);
        // 1dp gap below every item and to the right of the left column in the grid
        final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // With two columns, even positions fall in the left column. Positions 0, 2 and 4
                // get a 1dp right gap, while 1, 3 and 5 get none, and every item gets a 1dp bottom
                // gap. dip2px converts the dp value to pixels for this context.
                int position = parent.getChildLayoutPosition(view);
                outRect.bottom = DensityUtil.dip2px(GoodsCoverSetActivity.this, 1);
                if (position % 2 == 0){
                    outRect.right = DensityUtil.dip2px(GoodsCoverSetActivity.this, 1);
                }else {
                    outRect.right = 0;
                }
            }
        };
        // The spacing decoration is added only for the grid. The linear list is shown without it.
        if (layoutType == 1){
            coverSetRv.addItemDecoration(itemDecoration);
            coverSetChange.setImageResource(R.drawable.goods_shadow_liner);
        }else {
            coverSetChange.setImageResource(R.drawable.goods_shadow_grid);
        }
        // The adapter must know the layout type before it is attached, so that its items are bound
        // for the right mode.
        adapter.setLayoutType(layoutType);
        coverSetRv.setLayoutManager(layoutType == 0 ? linearLayoutManager : gridLayoutManager);
        coverSetRv.setAdapter(adapter);
        coverSetChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                adapter = new GoodsCoverAdapter(R.layout.item_goods_cover_set, banner);
                // Only this one decoration is ever added, so removing index 0 takes it off. Doing
                // this before the grid branch re-adds it keeps the offsets from adding up, since
                // RecyclerView sums the offsets of every decoration.
                if (coverSetRv.getItemDecorationCount() > 0){
                    coverSetRv.removeItemDecorationAt(0);
                }
                // Flips between the two modes. Going to the grid re-adds the decoration and shows
                // goods_shadow_liner, while going to the list shows goods_shadow_grid.
                if (layoutType == 0){
                    layoutType = 1;
                    coverSetRv.setLayoutManager(gridLayoutManager);
                    coverSetRv.addItemDecoration(itemDecoration);
                    coverSetChange.setImageResource(R.drawable.goods_shadow_liner);
                }else {
                    layoutType = 0;
                    coverSetRv.setLayoutManager(linearLayoutManager);
                    coverSetChange.setImageResource(R.drawable.goods_shadow_grid);
                }
                adapter.setLayoutType(layoutType);
                // Attaching a new adapter makes the RecyclerView rebuild every item for the new
                // layout.
                coverSetRv.setAdapter(adapter);
            }
        });
    }
}
