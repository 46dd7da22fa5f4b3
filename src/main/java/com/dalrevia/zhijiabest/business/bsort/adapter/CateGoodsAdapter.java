/*
 * Shows the subcategories of one parent category as rows with a cover image and a name, and a tap
 * opens the category detail screen for the tapped subcategory. The owner passes the rows and the
 * parent name through changeItem and must refresh the RecyclerView itself, because changeItem does
 * not notify it. Each tap also sends a click event with the subcategory name, and a JSON page
 * variable naming the parent and the tapped subcategory, to the analytics helpers through the
 * fragment given in the constructor.
 */
package com.dalrevia.zhijiabest.business.bsort.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bsort.activity.MallSoftDetailActivity;
import com.dalrevia.zhijiabest.business.bsort.bean.response.Cate;
import com.dalrevia.zhijiabest.business.bsort.bean.response.ShopCateHomeBean;
import com.dalrevia.zhijiabest.business.bsort.constant.MallContatns;
import com.dalrevia.zhijiabest.common.imagesuffix.ListCoverLoad;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城分类模块-分类-子分类
 */
public class CateGoodsAdapter extends RecyclerView.Adapter<CateGoodsAdapter.CateGoodsHolder> {
    private Context mContext;
    /**
     * Owned copy of the elements from the last changeItem call; later changes to the caller's list
     * are not seen here.
     */
    private List<ShopCateHomeBean> mGoodsItemList = new ArrayList<>();
    private LayoutInflater mInfalter;
    /**
     * Parent category name, sent as the second-level name in the Cate extra and as the primary
     * classification in analytics.
     */
    private String mParentName;
    private Fragment fragment;

    public CateGoodsAdapter(Context context, Fragment fragment) {
        mContext = context;
        mInfalter = LayoutInflater.from(mContext);
        this.fragment =fragment;
    }

    /**
     * Replaces the rows and parent name without calling notifyDataSetChanged, so the caller must
     * request the redraw; a null list throws from addAll.
     */
    public void changeItem(List<ShopCateHomeBean> list, String parentName) {
        mGoodsItemList.clear();
        mGoodsItemList.addAll(list);
        mParentName = parentName;
    }

    @NonNull
    @Override
    public CateGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mInfalter.inflate(R.layout.shop_goods_item,parent,false);
        return new CateGoodsHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CateGoodsHolder holder, int position) {
        ListCoverLoad.loadCover(mContext, mGoodsItemList.get(position).getIcon(), holder.mCover);
        holder.mName.setText(mGoodsItemList.get(position).getName());
        // A new listener is set on every bind, and it reads the list at the bound position only
        // when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //普通分类
                Intent intent = new Intent(mContext, MallSoftDetailActivity.class);
                // The Cate extra always carries level 2 and fromType 1, and holds only the
                // subcategory id and the parent name.
                Cate cate = new Cate();
                cate.setId(mGoodsItemList.get(position).getId());
                cate.setLevel(2);
                cate.setSecName(mParentName);
                cate.setFromType(1);
                intent.putExtra(MallContatns.MALLSECCATE,cate);
                mContext.startActivity(intent);
                Map<String, String> map = new HashMap<>();
                map.put("ClassName", mGoodsItemList.get(position).getName());
                HommeyAnalytics.onEvent(mContext, HommeyAnalyticsConstant.CLASSPRODUCTCLICK, map);
                JSONObject jsonObject = new JSONObject();
                // A JSONException from put is only printed, so the page-variable report is skipped
                // while the detail screen has already been started.
                try {
                    jsonObject.put("goods_primaryClassification_name",mParentName);
                    jsonObject.put("goods_secondaryClassification_id",mGoodsItemList.get(position).getId());
                    jsonObject.put("goods_secondaryClassification_name",mGoodsItemList.get(position).getName());
                    HommeyAnalytics.onGIOPageVariable(fragment,jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mGoodsItemList.size();
    }

    static class CateGoodsHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_cover)
        ImageView mCover;
        @BindView(R.id.tv_name)
        TextView mName;
        public CateGoodsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
