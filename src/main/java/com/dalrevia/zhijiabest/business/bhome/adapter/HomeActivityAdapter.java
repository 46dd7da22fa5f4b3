/*
 * Shows home activity banners as images, each loaded with Glide from its bean, and routes taps on
 * them. Type 14 items first pass a login check and then ask the check-new presenter about the
 * user, and the presenter answers through getChekNew or getChekNewError, which open the url or
 * show a toast. Other types open their url directly. Item margins follow a repeating
 * three-position pattern worked out from the bound position.
 */
package com.dalrevia.zhijiabest.business.bhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bhome.bean.response.HomeActivityBean;
import com.dalrevia.zhijiabest.business.bhome.contract.CheckNewContract;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterCheckNewImpl;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.StartActivityUtil;
import com.dalrevia.zhijiabest.common.util.ToastUtil;

import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.MyViewHolder> implements CheckNewContract.IView {
    private Context context;
    private LayoutInflater mInflater;
    private List<HomeActivityBean> homeActivityBeans;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Spacing in dp between neighbouring items, halved and converted to px in onBindViewHolder.
     */
    private int Page_margin;
    private IPresenterCheckNewImpl iPresenterCheckNew;

    @Override
    public void getChekNew(boolean isNewUser, String url) {
        if (isNewUser) {
            StartActivityUtil.startTo(context, url);
        } else {
            ToastUtil.showMyToast(context, "新人专享活动仅限新用户");
        }
    }

    @Override
    public void getChekNewError(String msg) {
        ToastUtil.showMyToast(context, msg);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position, HomeActivityBean homeActivityBean);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public HomeActivityAdapter(Context context, List<HomeActivityBean> homeActivityBeans, int page_margin) {
        this.homeActivityBeans = homeActivityBeans;
        this.context = context;
        Page_margin = page_margin;
        mInflater = LayoutInflater.from(context);
        // Each adapter gets its own presenter and attaches itself as that presenter's view, so the
        // results come back through the callbacks above.
        iPresenterCheckNew = new IPresenterCheckNewImpl();
        iPresenterCheckNew.onAttachView(this);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = mInflater.inflate(R.layout.item_home, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int i) {
        //解决边距
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) viewHolder.view_frame.getLayoutParams();
        // Positions 1, 4 and 7 get half of Page_margin on the right, and 2, 5 and 8 get half on
        // the left. Positions 0, 3 and 6 get no margin. With Page_margin 15, integer division
        // gives 7 dp before conversion to px. Every branch sets both margins, so a recycled holder
        // never keeps the margins of its earlier item.
        int resultValue = i % 3;
        if (resultValue == 1) {

            layoutParams.rightMargin = DensityUtil.dip2px(context, Page_margin / 2);
            layoutParams.leftMargin = DensityUtil.dip2px(context, 0);
        } else if (resultValue == 2) {
            layoutParams.leftMargin = DensityUtil.dip2px(context, Page_margin / 2);
            layoutParams.rightMargin = DensityUtil.dip2px(context, 0);
        } else {
            layoutParams.leftMargin = DensityUtil.dip2px(context, 0);
            layoutParams.rightMargin = DensityUtil.dip2px(context, 0);
        }
        viewHolder.view_frame.setLayoutParams(layoutParams);
        Glide.with(context).load(homeActivityBeans.get(i).getImage()).into(viewHolder.imageView);

        // The listener reads the bean at the position i that was captured when this holder was
        // bound.
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                int type = homeActivityBeans.get(i).getType();
                if (type == 14) {
                    // The presenter's new-user check runs only when checkIsLoginForWeb returns
                    // false. Its answer arrives later in getChekNew or getChekNewError, not here.
                    boolean needsLogin = CheckLoginUtil.checkIsLoginForWeb(context, true, homeActivityBeans.get(i).getUrl());
                    if (!needsLogin) {
                        iPresenterCheckNew.getChekNew(homeActivityBeans.get(i).getUrl());
                    }
                } else {
                    StartActivityUtil.startTo(context, homeActivityBeans.get(i).getUrl());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of a NullPointerException.
        if (homeActivityBeans != null) {
            return homeActivityBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * The presenter's request shows no progress indicator, because both hooks are empty.
     */
    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        FrameLayout view_frame;

        public MyViewHolder(View view) {
            super(view);
            imageView = (ImageView) view
                    .findViewById(R.id.image);
            view_frame = (FrameLayout) view
                    .findViewById(R.id.view_frame);
        }
    }
}
