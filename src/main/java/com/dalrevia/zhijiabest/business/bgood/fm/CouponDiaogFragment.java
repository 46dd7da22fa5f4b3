/*
 * Plain fragment that only inflates the fragment_coupon_diaog layout without attaching it to the
 * container, and holds no state or behavior of its own.
 */
package com.dalrevia.zhijiabest.business.bgood.fm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalrevia.zhijiabest.R;

/**
 * 弹窗——优惠券
 */
public class CouponDiaogFragment extends Fragment {


    public CouponDiaogFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_coupon_diaog, container, false);
    }

}
