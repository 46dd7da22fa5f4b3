/*
 * Lists the goods picked for a DIY order with a checkbox each, all checked at the start, and turns
 * the checked ones into an order payload. Check state lives in checkArray, keyed by row position
 * rather than by item. Every toggle stores the new state and calls the ShopCheckedListener, so
 * setShopCheckedListener must be called before the user can tap a box. isHavaCheck, getCheckCount
 * and getCheckList all read that same array.
 */
package com.dalrevia.zhijiabest.business.diy.adapter;

import android.util.SparseArray;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.diy.bean.DIYGoodsBean;
import com.dalrevia.zhijiabest.common.util.MyUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DIYShopAdapter extends BaseQuickAdapter<DIYGoodsBean, BaseViewHolder> {
    private ShopCheckedListener shopCheckedListener;
    /**
     * Maps a layout position to its checked state; the constructor puts one true entry here for
     * each item of the starting list.
     */
    private SparseArray<Boolean> checkArray = new SparseArray<>();


    public DIYShopAdapter(int layoutId, List<DIYGoodsBean> list){
        super(layoutId,list);
        for(int i=0;i<list.size();i++){
            checkArray.put(i,true);
        }
    }

    public void setShopCheckedListener(DIYShopAdapter.ShopCheckedListener shopCheckedListener) {
        this.shopCheckedListener = shopCheckedListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DIYGoodsBean item) {
        final CheckBox checkBox=helper.getView(R.id.item_diy_shop_check);

        checkBox.setChecked(checkArray.get(helper.getLayoutPosition()));

        ImageView goods=helper.getView(R.id.item_diy_shop_cover);
        Glide.with(mContext).
                load(item.getCover()).
                into(goods);

        helper.setText(R.id.item_diy_shop_name,item.getName());
        helper.setText(R.id.item_diy_shop_price,"¥ "+ MyUtils.getPriceTwoDecimal(item.getPrice()));

        //偶数位置显示分割线
        if(helper.getLayoutPosition()%2==0){
            helper.setVisible(R.id.item_diy_shop_line,true);
        }else{
            helper.setVisible(R.id.item_diy_shop_line,false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                // The row's position is read when the box changes, not when the row was bound, and
                // the new state is stored under that key.
                checkArray.put(helper.getLayoutPosition(),isChecked);
                shopCheckedListener.onShopChecked();
            }
        });
    }

    //是否有商品被选中（一个或多个）
    public boolean isHavaCheck(){
        boolean isSelected=false;

        // No stored entries means nothing can be checked, so an empty array returns false without
        // looping.
        if(checkArray.size()==0){
            isSelected=false;
            return isSelected;
        }

        for(int i=0;i<checkArray.size();i++){
            if(checkArray.get(i)){
                isSelected=true;
                break;
            }
        }
        return isSelected;
    }

    public int getCheckCount(){
        int checkCount=0;
        // Counts over the current data size; for example, with three items where positions 0 and 2
        // are checked, the result is 2.
        for(int i=0;i<getData().size();i++){
            if(checkArray.get(i)){
                checkCount++;
            }
        }
        return checkCount;
    }

    /**
     * Builds JSON array text with one object per checked row, holding the good's id, a fixed num
     * of 1 and its is_spot flag, so two checked goods give two objects. It returns null only if
     * building the JSON fails.
     */
    public String getCheckList(){
        try {
            JSONArray array=new JSONArray();
            for(int i=0;i<getData().size();i++){
                if(checkArray.get(i)){
                    JSONObject object=new JSONObject();
                    object.put("id",getData().get(i).getId());
                    object.put("num",1);
                    object.put("is_spot",getData().get(i).isIs_spot());
                    array.put(object);
                }
            }
            return array.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }


    public interface ShopCheckedListener
    {
        void onShopChecked();
    }

}
