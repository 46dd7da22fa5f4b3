/*
 * Shows one row per spec dimension of a goods item and lets the user pick one value in each. Rows
 * come from the SpecModelController's mapping list, and each row holds a nested, wrapping list of
 * values. A tap on a value asks the controller to select or deselect it, copies the controller's
 * resulting sku into mCurrentSku, tells the MeetCondListener, and rebinds every row. Callers read
 * the chosen sku through getCurrentSku.
 */
package com.dalrevia.zhijiabest.business.bgood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.helper.spec.HelperInfoSpec;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.SpecMappingModel;
import com.dalrevia.zhijiabest.business.bgood.commponent.spec.SpecModelController;
import com.dalrevia.zhijiabest.commponent.myview.AutoLineFeedLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格选择器
 */
public class GoodSpecSelectorAdapter extends RecyclerView.Adapter<GoodSpecSelectorAdapter.Holder> {


    private Context mContext;
    private LayoutInflater mInflater;
    SpecModelController mSpecController;
    /**
     * Taken from the controller once, in the constructor; the row count and every bind read this
     * reference.
     */
    private List<SpecMappingModel> mList;
    private MeetCondListener mMeetCondListener;
    /**
     * A single sku object serves every selection: convertSku overwrites it in place, so a
     * reference obtained from getCurrentSku also sees later changes.
     */
    private GoodsInfoResponse.Skus mCurrentSku = new GoodsInfoResponse.Skus();


    public GoodSpecSelectorAdapter(Context context, SpecModelController controller) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mSpecController = controller;
        mList = mSpecController.getMappingModelList();
    }

    @Override
    public GoodSpecSelectorAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = mInflater.inflate(R.layout.good_style_popup_window_item, parent, false);

        return new GoodSpecSelectorAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodSpecSelectorAdapter.Holder holder, final int position) {
        holder.mTvStyleName.setText(mList.get(position).getKey());
        holder.mHintUser.setText("请选择" + mList.get(position).getKey());

        // A new layout manager and value adapter are made on every bind, so the nested list is
        // rebuilt from the models each time the row is redrawn.
        AutoLineFeedLayoutManager linealayoutManager = new AutoLineFeedLayoutManager(mContext, true);
        holder.mOptionsRv.setLayoutManager(linealayoutManager);

        final GoodsSpecValueAdapter adapter = new GoodsSpecValueAdapter(R.layout.item_goods_style_rv, mList.get(position).getValueMappings(), this);
        holder.mOptionsRv.setAdapter(adapter);

        // Counts the selected values; if several are selected, the label ends up showing the last
        // one in list order.
        int num = 0;
        List<SpecMappingModel.ValueMapping> valueMappings = mList.get(position).getValueMappings();
        for (SpecMappingModel.ValueMapping valueMapping : valueMappings) {
            if (valueMapping.isSelected()) {
                holder.mTvSelectStyleName.setText("已选 " + valueMapping.getValue());
                num++;
            }
        }

        // With nothing selected, the prompt replaces the selected label; once a value is chosen,
        // the label replaces the prompt.
        if (num == 0) {
            holder.mTvSelectStyleName.setVisibility(View.GONE);
            holder.mHintUser.setVisibility(View.VISIBLE);
        } else {
            holder.mHintUser.setVisibility(View.GONE);
            holder.mTvSelectStyleName.setVisibility(View.VISIBLE);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {

                // position is this row's dimension, and position1 is the tapped value within it.
                boolean selected = mList.get(position).getValueMappings().get(position1).isSelected();
                boolean canUse = mList.get(position).getValueMappings().get(position1).isCanUse();
                // A selected value is deselected even when it is not usable. An unselected value
                // that is not usable is ignored, with no controller call and no redraw.
                if (selected) {
                    mSpecController.handleSpecValueSelect(false, mList.get(position).getKey(), mList.get(position).getValueMappings().get(position1).getValue());
                    // The controller updates first so that findUpdateSku reflects the new choice.
                    // mCurrentSku is filled before the listener runs, so updateSkuInfo can already
                    // read it through getCurrentSku.
                    convertSku(mSpecController.findUpdateSku());
                    if (mMeetCondListener != null) {
                        mMeetCondListener.updateSkuInfo();
                    }
                    holder.mHintUser.setVisibility(View.VISIBLE);
                    holder.mTvSelectStyleName.setVisibility(View.GONE);
                } else {
                    if (!canUse) {
                        return;
                    }
                    mSpecController.handleSpecValueSelect(true, mList.get(position).getKey(), mList.get(position).getValueMappings().get(position1).getValue());
                    convertSku(mSpecController.findUpdateSku());
                    if (mMeetCondListener != null) {
                        mMeetCondListener.updateSkuInfo();

                    }
                    holder.mHintUser.setVisibility(View.GONE);
                    holder.mTvSelectStyleName.setVisibility(View.VISIBLE);
                    holder.mTvSelectStyleName.setText("已选 "+mList.get(position).getValueMappings().get(position1).getValue());
                }

                // Rebinds all rows, so every row re-reads its selected states and labels from the
                // models after the controller call.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Copies the controller's sku into the shared mCurrentSku field by field, with getOtherId
     * going to setUddId. It then replaces the specs with a new list of name and value pairs, one
     * per sku spec, in the same order.
     */
    private void convertSku(SpecMappingModel.Sku findUpdateSku) {
        mCurrentSku.setId(findUpdateSku.getId());
        mCurrentSku.setUddId(findUpdateSku.getOtherId());
        mCurrentSku.setSpu_id(findUpdateSku.getSpu_id());
        mCurrentSku.setCover(findUpdateSku.getCover());
        mCurrentSku.setPrice(findUpdateSku.getPrice());
        mCurrentSku.setInventory(findUpdateSku.getInventory());
        mCurrentSku.setIs_free(findUpdateSku.getIs_free());
        mCurrentSku.setIs_pre_sale(findUpdateSku.getIs_pre_sale());
        mCurrentSku.setIs_spike(findUpdateSku.getIs_spike());
        mCurrentSku.setIs_duplicate(findUpdateSku.getIs_duplicate());
        mCurrentSku.setIntervalValueMin(findUpdateSku.getIntervalValueMin());
        mCurrentSku.setIntervalValueMax(findUpdateSku.getIntervalValueMax());
        mCurrentSku.setIsShowInterval(findUpdateSku.getIsShowInterval());

        List<GoodsInfoResponse.Specs> specs = new ArrayList<>();

        for (SpecMappingModel.SkuSpec skuSpec : findUpdateSku.getSpec()) {
            GoodsInfoResponse.Specs sp = new GoodsInfoResponse.Specs();
            sp.setSpec_name(skuSpec.getSpecName());
            sp.setSpec_value(skuSpec.getSpecValue());
            specs.add(sp);
        }

        mCurrentSku.setSpecs(specs);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_style_name)
        TextView mTvStyleName;
        @BindView(R.id.tv_select_style_name)
        TextView mTvSelectStyleName;
        @BindView(R.id.rv_options)
        RecyclerView mOptionsRv;
        @BindView(R.id.id_user_hint)
        TextView mHintUser;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 获得系统最终选定的信息
     */
    public interface MeetCondListener {
        void updateAllInfoSpec(List<HelperInfoSpec> infoSpecs);

        void updateSkuInfo();

    }

    public void setMeetCondListener(GoodSpecSelectorAdapter.MeetCondListener meetCondListener) {
        mMeetCondListener = meetCondListener;
    }

    /**
     * Returns the shared live object, not a snapshot; it holds default values until the first
     * accepted tap reaches convertSku.
     */
    public GoodsInfoResponse.Skus getCurrentSku() {
        return mCurrentSku;
    }
}
