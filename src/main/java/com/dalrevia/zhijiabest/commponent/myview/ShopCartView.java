/*
 * Cart icon with a count badge. setState swaps the icon image through Glide and shows the count,
 * capping it at "9+". The view must be built through a constructor that inflates the layout,
 * because setState uses both the icon and the count views.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;

public class ShopCartView extends RelativeLayout {
    private ImageView imgIcon;
    private TextView txtCount;
    private Context context;

    public ShopCartView(Context context) {
        // Delegates to the two-argument constructor, so the layout is inflated here too.
        this(context, null);
    }

    /**
     * Every constructor inflates the layout and sets context, and
     * setState needs both.
     */
    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this as root attaches the layout's children to this view, so rootview is
        // this view itself.
        View rootview = inflate(context, R.layout.layout_shopcart, this);
        imgIcon = (ImageView) rootview.findViewById(R.id.layout_shopcart_icon);
        txtCount = (TextView) rootview.findViewById(R.id.layout_shopcart_count);
    }

    public ShopCartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View rootview = inflate(context, R.layout.layout_shopcart, this);
        imgIcon = (ImageView) rootview.findViewById(R.id.layout_shopcart_icon);
        txtCount = (TextView) rootview.findViewById(R.id.layout_shopcart_count);
    }

    /**
     * The four-argument super constructor only exists from API 21 onward.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ShopCartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        View rootview = inflate(context, R.layout.layout_shopcart, this);
        imgIcon = (ImageView) rootview.findViewById(R.id.layout_shopcart_icon);
        txtCount = (TextView) rootview.findViewById(R.id.layout_shopcart_count);
    }

    /**
     * A count of 0 or less shows the plain icon and hides the badge. A count of 5 shows "5" and a
     * count of 12 shows "9+". The icon image loads asynchronously through Glide.
     */
    public void setState(int count) {
        if (count > 0) {
            Glide.with(context).load(R.drawable.homenew_cart_select).into(imgIcon);
            if (count > 9) {
                txtCount.setText("9+");
            } else {
                txtCount.setText(String.valueOf(count));
            }
            txtCount.setVisibility(View.VISIBLE);
        }else {
            Glide.with(context).load(R.drawable.homenew_cart).into(imgIcon);
            txtCount.setVisibility(View.GONE);

        }
    }
}
