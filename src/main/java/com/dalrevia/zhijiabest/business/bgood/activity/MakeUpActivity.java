/*
 * Shows one promotion's goods list with a countdown banner, keyword search, three sort orders, a
 * spec picker and add-to-cart. loadViewLayout builds the three presenters and asks for the list
 * using activity_id, keyword and mSortBy. Search, clear, sort clicks, spec changes and a
 * successful add all send that same request again, and getGoodsSaleList redraws the banner, timer
 * and adapter from each reply. The SpecPopWindow callbacks fill goodsCount, goodsId, id and
 * currentSku. checkLoginAddCart later reads these fields to build the cart JSON sent through
 * ipAddCart, and a successful add refreshes the cart badge and the list.
 */
package com.dalrevia.zhijiabest.business.bgood.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bcore.util.CheckLoginUtil;
import com.dalrevia.zhijiabest.business.bgood.SpikeRuleActivity;
import com.dalrevia.zhijiabest.business.bgood.adapter.GoodsSaleListAdapter;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AddCartBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsInfoResponse;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GoodsSaleListBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.StringDataBean;
import com.dalrevia.zhijiabest.business.bgood.commponent.SpecPopWindow;
import com.dalrevia.zhijiabest.business.bgood.contract.GetGoodsSaleListContract;
import com.dalrevia.zhijiabest.business.bgood.contract.IPAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IPCartCount;
import com.dalrevia.zhijiabest.business.bgood.contract.IVAddCart;
import com.dalrevia.zhijiabest.business.bgood.contract.IVCartCount;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPAddCartImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPCartCountImpl;
import com.dalrevia.zhijiabest.business.bgood.presenter.IPGoodsSeleListImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalytics;
import com.dalrevia.zhijiabest.common.umpoint.HommeyAnalyticsConstant;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.common.util.ToastUtil;
import com.dalrevia.zhijiabest.commponent.myview.ShadowImageView;
import com.dalrevia.zhijiabest.commponent.myview.ShopCartView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three view contracts, so the presenters report back through getGoodsSaleList,
 * getCartCount and addCart and their error twins.
 */
public class MakeUpActivity extends BaseActivity implements GetGoodsSaleListContract.IView, IVCartCount, IVAddCart {
    @BindView(R.id.rv_my_goodslist)
    RecyclerView rv_my_goodslist;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.line_timer)
    LinearLayout line_timer;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_miaosha_day)
    TextView tv_miaosha_day;
    @BindView(R.id.tv_miaosha_shi)
    TextView tv_miaosha_shi;
    @BindView(R.id.tv_miaosha_minter)
    TextView tv_miaosha_minter;
    @BindView(R.id.search_mysearch)
    EditText searchMysearch;
    @BindView(R.id.search_clear)
    ImageView searchClear;
    @BindView(R.id.tv_miaosha_second)
    TextView tv_miaosha_second;
    @BindView(R.id.spike_center_toolbar)
    View couponCenterStatusBar;
    @BindView(R.id.rela_manjianze)
    RelativeLayout rela_manjianze;
    @BindView(R.id.iv_manjianze)
    ImageView iv_manjianze;
    @BindView(R.id.tv_manjian_ze)
    TextView tv_manjian_ze;
    @BindView(R.id.tv_manjian_shi)
    TextView tv_manjian_shi;
    @BindView(R.id.tv_manjian_minter)
    TextView tv_manjian_minter;
    @BindView(R.id.tv_manjian_second)
    TextView tv_manjian_second;
    @BindView(R.id.goods_go_cart)
    TextView goods_go_cart;
    @BindView(R.id.shop)
    ShopCartView shopCartView;
    @BindView(R.id.tv_manjianze_cart_acount)
    TextView tv_manjianze_cart_acount;
    @BindView(R.id.tv_cart_title)
    TextView tv_cart_title;
    @BindView(R.id.image_spike_rule)
    ShadowImageView image_spike_rule;
    /**
     * Of the three presenters, only this one gets the view through onAttachMoreView and
     * onDetachMoreView; the other two take this in their constructors.
     */
    private IPGoodsSeleListImpl ipGoodsSeleList;
    private GoodsSaleListAdapter goodsSaleListAdapter;
    /**
     * Holds at most one live timer; it is cancelled before each new list reply builds another, and
     * again in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set from the selected SKU id together with goodsId, but unlike goodsId it is not reset when
     * the spec goes back to "未选择".
     */
    public int id;
    /**
     * The "1" default is overwritten in loadViewLayout by the intent extra, which is null when the
     * extra is absent.
     */
    private String activity_id = "1";
    /**
     * Sent with every list request; only an IME search action sets it and only the clear button
     * empties it.
     */
    private String keyword = "";
    private IPAddCart ipAddCart;
    @BindDrawable(R.drawable.icon_circle_check)
    Drawable mCircleIconCheck;
    @BindDrawable(R.drawable.icon_circle_normal)
    Drawable mCircleIconNoraml;
    private int mSortBy = 0;  //0,综合排序;1,价格升序;2,价格降序
    private IPCartCount ipCartCount;
    @BindView(R.id.ll_soft_first)
    LinearLayout mSoftFirst;
    @BindView(R.id.ll_soft)
    LinearLayout mLLSoft;
    @BindView(R.id.ll_soft_price_up)
    LinearLayout mLLPriceUp;
    @BindView(R.id.ll_soft_price_down)
    LinearLayout mLLPriceDown;
    @BindView(R.id.iv_price_soft_up)
    ImageView mIvPriceUp;
    @BindView(R.id.iv_price_soft_down)
    ImageView mIvPriceDown;
    @BindView(R.id.tv_total_soft)
    TextView mTvTotalSoft;
    @BindView(R.id.iv_total_soft)
    ImageView mIvTotalSoft;
    /**
     * Action type of the pending popup request; the add-cart callback puts it back to 0 after
     * adding.
     */
    private int initActionType = 0;
    /**
     * Starts at -1 so the first showStylePop call always takes the rebuild branch, because adapter
     * positions are zero or more.
     */
    private int select_position = -1;
    /**
     * Only its is_duplicate value is read, as is_spot in the cart JSON.
     */
    GoodsInfoResponse.Skus currentSku = new GoodsInfoResponse.Skus();
    /**
     * Quantity for the cart JSON; stays 1 until the popup reports a count.
     */
    public int goodsCount = 1;
    /**
     * Zero means no SKU is selected; otherwise it holds the selected SKU id sent as "id" to the
     * cart.
     */
    public int goodsId = 0;
    //商品详情属性弹窗
    SpecPopWindow mSpecPopWindowNew = new SpecPopWindow(MakeUpActivity.this);

    @Override
    protected void loadViewLayout() {
        // Views must be bound before initToolbar, which resizes the bound status bar spacer.
        setContentView(R.layout.activity_makeup_layout);
        ButterKnife.bind(this);
        initToolbar();
        // Replaces the default with the launching intent's extra, which every later list request
        // uses.
        activity_id = getIntent().getStringExtra("activity_id");
        ipGoodsSeleList = new IPGoodsSeleListImpl();
        ipCartCount = new IPCartCountImpl(this);
        ipAddCart = new IPAddCartImpl(this);
        // The first load uses an empty keyword and composite sort (mSortBy 0).
        ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
        showProgressDialog();
        goodsSaleListAdapter = new GoodsSaleListAdapter(this);
        // Runs after the adapter exists and marks the composite sort icon to match the initial
        // mSortBy.
        initSoftUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns to the foreground, for example
        // after leaving the cart screen.
        ipCartCount.getCartCount();
    }

    @Override
    protected void setListener() {
        shopCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only when checkIsLogin returns false.
                if (!CheckLoginUtil.checkIsLogin(MakeUpActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(MakeUpActivity.this, ShopCartNewActivity.class));
                }
            }
        });
        goods_go_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkIsLogin(MakeUpActivity.this, CommonContants.LOGIN_RESULT_CODE)) {
                    startActivity(new Intent(MakeUpActivity.this, ShopCartNewActivity.class));
                }
            }
        });
        // Only toggles the clear button; typing by itself never triggers a search.
        searchMysearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty and hides the clear button.
                if (editable.toString().trim().isEmpty()) {
                    searchClear.setVisibility(View.GONE);
                } else {
                    searchClear.setVisibility(View.VISIBLE);
                }
            }
        });
        searchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the unfiltered list with the current sort; unlike a search, no progress
                // dialog is shown.
                searchMysearch.setText("");
                searchClear.setVisibility(View.GONE);
                keyword = "";
                ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
            }
        });
        searchMysearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The raw, untrimmed text becomes the keyword.
                String keyword_one = textView.getText().toString();

                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = keyword_one;
                    ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
                    showProgressDialog();
                    searchMysearch.clearFocus();
                    hideInput();

                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Makes the status bar transparent and sizes the spacer view to the status bar height, so the
     * toolbar sits below it.
     */
    private void initToolbar() {
        //浸染状态栏
        isTransparentActionBar(true);
        //获取状态栏高度
        ViewGroup.LayoutParams layoutParams = couponCenterStatusBar.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeightPx(this);
        couponCenterStatusBar.setLayoutParams(layoutParams);

        mToolBar.setNavigationIcon(R.drawable.icon_new_back_black);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Each reply rebinds every listener and sets the layout manager and adapter again, so repeated
     * reloads replace rather than stack the handlers.
     */
    @Override
    public void getGoodsSaleList(final GoodsSaleListBean goodsSaleListBean) {
        dismissProgressDialog();
        goodsSaleListAdapter.setListBeans(goodsSaleListBean.getList());
        image_spike_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MakeUpActivity.this, SpikeRuleActivity.class);
                intent.putExtra("url", goodsSaleListBean.getRule_url());
                intent.putExtra("tittle", "活动规则");
                startActivity(intent);
            }
        });
        // Stops the previous countdown before countDown creates a new one; otherwise two timers
        // would write to the same text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();

        }
        // No image means a text banner: rela_manjianze with the title, plus tv_day and the manjian
        // time views. With an image, the image and the miaosha timer views are shown instead.
        if (TextUtils.isEmpty(goodsSaleListBean.getImage())) {
            line_timer.setVisibility(View.GONE);
            rela_manjianze.setVisibility(View.VISIBLE);
            iv_manjianze.setVisibility(View.GONE);
            countDown(goodsSaleListBean.getEnd_time(), goodsSaleListBean.getCurrent_time(), tv_day,
                    tv_manjian_shi, tv_manjian_minter, tv_manjian_second);
            tv_manjian_ze.setText(goodsSaleListBean.getTitle());
        } else {
            line_timer.setVisibility(View.VISIBLE);
            rela_manjianze.setVisibility(View.GONE);
            iv_manjianze.setVisibility(View.VISIBLE);
            Glide.with(this).load(goodsSaleListBean.getImage()).into(iv_manjianze);
            countDown(goodsSaleListBean.getEnd_time(), goodsSaleListBean.getCurrent_time(), tv_miaosha_day,
                    tv_miaosha_shi, tv_miaosha_minter, tv_miaosha_second);
        }
        // The total comes from the reply, so every reload, including the one after adding to the
        // cart, updates it.
        tv_manjianze_cart_acount.setText("合计 " + MyUtils.getPriceTwoDecimalWithNoZero(goodsSaleListBean.getTotal_price()));
        tv_cart_title.setText(goodsSaleListBean.getCart_title());
        goodsSaleListAdapter.setOnItemClickListener(new GoodsSaleListAdapter.onItemClicjLister() {
            @Override
            public void onItemClick(int position, GoodsInfoResponse goodsInfoResponse) {
                Intent intent = new Intent(MakeUpActivity.this, GoodsInfoNewActivity.class);
                // The goods id arrives as a string; parseInt throws if it is not an integer.
                intent.putExtra("id", Integer.parseInt(goodsInfoResponse.getInfo().getId()));
                startActivity(intent);


            }
        });
        rv_my_goodslist.setLayoutManager(new LinearLayoutManager(this));

        rv_my_goodslist.setAdapter(goodsSaleListAdapter);


        // The receive button opens the spec popup with action type 0, the only type that
        // addToShopCart turns into a cart request.
        goodsSaleListAdapter.setOnReceiveClickListener(new GoodsSaleListAdapter.OnReceiveClickListener() {
            @Override
            public void receiveClick(int position, GoodsInfoResponse item) {
                showStylePop(0, item, position);
            }
        });
    }

    @Override
    public void getGoodsSaleListtError(String msg) {
        dismissProgressDialog();

    }

    @Override
    protected void onAttachMoreView() {
        super.onAttachMoreView();

        ipGoodsSeleList.onAttachView(this);
    }

    @Override
    protected void onDetachMoreView() {
        super.onDetachMoreView();
        ipGoodsSeleList.onDetachView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they no longer write to the views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void getCartCount(StringDataBean data) {
        // A null count leaves the badge unchanged; a non-numeric string makes parseInt throw.
        if (data.getData() != null) {
            shopCartView.setState(Integer.parseInt(data.getData()));
        }
    }

    @Override
    public void getCartCountError(String msg) {

    }

    /**
     * end and time are in seconds. Their difference becomes the timer length, ticking once per
     * second and showing days, hours, minutes and seconds. When the gap is zero or negative, no
     * timer starts and the views keep their previous text.
     */
    private void countDown(int end, int time, TextView tv_day, final TextView tv_miaosha_shi, final TextView tv_miaosha_minter, final TextView tv_miaosha_second) {
        // The cast comes before the multiply, because second timestamps times 1000 exceed the int
        // range.
        long end1 = (long) end * 1000;
        long time1 = (long) time * 1000;
        long gap = end1 - time1;
        // Example: end 1000000 and current 913600 give a gap of 86400000 ms, a one-day countdown.
        if (gap > 0) {
            countDownTimer = new CountDownTimer(gap, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Breaks the remaining seconds into parts. For example, 90061 s gives day 1
                    // (86400), hour 1 (3600), minute 1 (60) and s 1, displayed as "01天", "01",
                    // "01", "01".
                    long time = millisUntilFinished / 1000;
                    int day = (int) (time / (3600 * 24));
                    long day_l = day * 3600 * 24;
                    int hour = (int) (time - day_l) / 3600;
                    long hour_l = hour * 3600;
                    int minute = (int) ((time - hour_l - day_l) / 60);
                    int s = (int) ((time - minute * 60 - hour_l - day_l) / 1);
                    String day_s;
                    // Each part is padded to two digits; 100 or more days prints all digits.
                    if (day < 10)
                        day_s = "0" + String.valueOf(day);
                    else
                        day_s = String.valueOf(day);
                    String hour_s;
                    if (hour < 10)
                        hour_s = "0" + String.valueOf(hour);
                    else
                        hour_s = String.valueOf(hour);
                    String minute_s;
                    if (minute < 10)
                        minute_s = "0" + String.valueOf(minute);
                    else
                        minute_s = String.valueOf(minute);
                    String second_s;
                    if (s < 10)
                        second_s = "0" + String.valueOf(s);
                    else
                        second_s = String.valueOf(s);
                    // Under one day, the day view is hidden instead of showing "00天".
                    if (day_s.equals("00")) {
                        tv_day.setVisibility(View.GONE);
                    } else {
                        tv_day.setVisibility(View.VISIBLE);
                        tv_day.setText(day_s + "天");
                    }
                    tv_miaosha_shi.setText(hour_s);
                    tv_miaosha_minter.setText(minute_s);
                    tv_miaosha_second.setText(second_s);
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimer.start();
        }
    }

    private void initSoftUI() {
        mIvTotalSoft.setBackground(mCircleIconCheck);
        // Every sort handler sets the icons and mSortBy before changeDate, which reads mSortBy for
        // the request.
        mSoftFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePriceSoftUI();
                changeDate();
            }
        });

        mLLPriceUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePriceUpUI();
                changeDate();
            }
        });

        mLLPriceDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handlePriceDwonUI();
                changeDate();
            }
        });
    }


    /**
     * Exactly one sort icon is checked, and mSortBy is set to match before changeDate
     * reloads.
     */
    private void handlePriceUpUI() {
        mIvTotalSoft.setBackground(mCircleIconNoraml);
        mIvPriceUp.setBackground(mCircleIconCheck);
        mIvPriceDown.setBackground(mCircleIconNoraml);
        mSortBy = 1;
    }

    private void handlePriceDwonUI() {
        mIvTotalSoft.setBackground(mCircleIconNoraml);
        mIvPriceUp.setBackground(mCircleIconNoraml);
        mIvPriceDown.setBackground(mCircleIconCheck);
        mSortBy = 2;
    }

    /**
     * Returns to composite order, the same state initSoftUI sets at start.
     */
    private void handlePriceSoftUI() {
        mIvTotalSoft.setBackground(mCircleIconCheck);
        mIvPriceUp.setBackground(mCircleIconNoraml);
        mIvPriceDown.setBackground(mCircleIconNoraml);
        mSortBy = 0;
    }


    /**
     * Keeps the current keyword, so a new sort applies to the filtered results.
     */
    private void changeDate() {
        ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
        showProgressDialog();
    }

    // 显示款式成本信息
    public void showStylePop(int actionType, GoodsInfoResponse data, int position) {
        initActionType = actionType;


        mSpecPopWindowNew.setShoppingTvType(0);
        // 构建规格价格窗口
        if (select_position != position) {
            // Item data is replaced only when the position changes, so reopening the same item
            // keeps its earlier spec selection.
            mSpecPopWindowNew.setGoodInfoData(data);
            mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {

                @Override
                public void updateGoodCount(int count) {
                    goodsCount = count;
                }


                //添加购物车
                @Override
                public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus sku) {
                    // Stores the type only for the duration of the add, then clears it; the next
                    // reopen of the same item therefore shows the window again.
                    initActionType = actionType;
                    addToShopCart(initActionType, sku);
                    initActionType = 0;
                }

                //规格选择
                @Override
                public void updateSelectSpecStr(String specStr, GoodsInfoResponse.Skus sku) {
                    // Every spec change reloads the list, which also refreshes the banner and
                    // total.
                    ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
                    // The "未选择" label clears goodsId but leaves id and currentSku at the last
                    // chosen SKU.
                    if (specStr.equals("未选择")) {
                        goodsId = 0;
                    } else {

                        if (sku.getId() != null) {
                            // Integer.valueOf throws if the SKU id is not numeric.
                            goodsId = Integer.valueOf(sku.getId());
                            id = Integer.valueOf(sku.getId());//这是selectSku的id
                        }

                        currentSku = sku;
                    }

                }

            });
            mSpecPopWindowNew.buildWindow(actionType);

        } else {
            // Runs the same setup as the new-item branch when the popup has not yet received SKU
            // data.
            if (!mSpecPopWindowNew.isInitGoodsInfoSku()) {
                mSpecPopWindowNew.setGoodInfoData(data);
                mSpecPopWindowNew.setOtherBussiness(new SpecPopWindow.OtherBussiness() {

                    @Override
                    public void updateGoodCount(int count) {
                        goodsCount = count;
                    }


                    //添加购物车
                    @Override
                    public void updateAddShopCart(int actionType, GoodsInfoResponse.Skus sku) {
                        initActionType = actionType;
                        addToShopCart(initActionType, sku);
                        initActionType = 0;
                    }

                    //规格选择
                    @Override
                    public void updateSelectSpecStr(String specStr, GoodsInfoResponse.Skus sku) {
                        ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
                        if (specStr.equals("未选择")) {
                            goodsId = 0;
                        } else {

                            if (sku.getId() != null) {
                                goodsId = Integer.valueOf(sku.getId());
                                id = Integer.valueOf(sku.getId());//这是selectSku的id
                            }

                            currentSku = sku;
                        }
                    }


                });
                mSpecPopWindowNew.buildWindow(actionType);
            } else {
                // With no SKU chosen (goodsId 0) or no pending action, the window simply opens
                // again. The receive button always passes 0, so on that path the window is shown.
                if (goodsId == 0 || initActionType == 0) {
                    mSpecPopWindowNew.buildWindow(actionType);
                } else {
                    // A fresh Skus object supplies the spike, pre-sale and free flags, so those
                    // come from its defaults rather than the chosen SKU.
                    addToShopCart(initActionType, new GoodsInfoResponse.Skus());

                }
            }
        }
        select_position = position;
    }

    /**
     * Only actionType 0 leads to a request; any other type does nothing when checkIsLogin returns
     * false.
     */
    public void addToShopCart(int actionType, GoodsInfoResponse.Skus info) {
        if (!CheckLoginUtil.checkIsLogin(this, CommonContants.LOGIN_RESULT_CODE)) {
            //用户在登录状态下
            if (actionType == 0) {
                checkLoginAddCart(info);
            }
        }
    }

    /**
     * Builds a one-element JSON array. It takes id and num from goodsId and goodsCount, is_spot
     * from currentSku, and the other flags from the SKU passed in, which may differ from
     * currentSku.
     */
    private void checkLoginAddCart(GoodsInfoResponse.Skus info) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", goodsId);
            jsonObject.put("num", goodsCount);
            jsonObject.put("is_spot", currentSku.getIs_duplicate());
            jsonObject.put("is_spike", info.getIs_spike());
            jsonObject.put("is_pre_sale", info.getIs_pre_sale());
            jsonObject.put("is_zero_sale", info.getIs_free());
            jsonArray.put(jsonObject);
            // The leading 1 is passed to the presenter unchanged with the JSON string.
            ipAddCart.addCart(1, jsonArray.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addCart(AddCartBean data) {
        // Code 0 counts as success. Any other code shows the server's message, and the badge and
        // list are left as they are.
        if (data.getCode() == 0) {
            ToastUtil.showMyToast(this, "成功加入购物车");
            HommeyAnalytics.onEvent(this, HommeyAnalyticsConstant.PRODUCTCARTCLICK);
            // Refreshes the badge count and reloads the list so the total reflects the new cart
            // contents.
            ipCartCount.getCartCount();
            ipGoodsSeleList.getGoodsSaleList(activity_id, keyword, mSortBy);
        } else {
            ToastUtil.showMyToast(this, data.getMsg());
        }
    }

    @Override
    public void addCartError(String errorMessage) {
        // Network or presenter errors are shown as a plain toast without reloading anything.
        ToastUtil.showToast(this, errorMessage);
    }
}
