/*
 * Shows one product's detail section: view creation shows a loading dialog, creates the presenters
 * and requests the product for the sku id passed in the arguments, and the presenter answers
 * through getGoodsBest, which fills the banner, prices, style and spec grids and brand block and
 * wires the buttons. Tapping another style or spec replaces skuId, requests again and tells the
 * host activity, so getGoodsBest runs once more with firstLoad already false. Each click handler,
 * and onCreateView, reports a join point to the analytics aspects. onDestroyView releases the
 * banner, web view and pending callbacks and sets unbinder to null, which later callbacks check
 * before touching any view.
 */
package com.dalrevia.zhijiabest.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.sensorsdata.analytics.android.runtime.AdapterViewOnItemClickListenerAspectj;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseFragment;
import com.dalrevia.zhijiabest.bean.GoodsInfoBean;
import com.dalrevia.zhijiabest.bean.GoodsInfoBestBean;
import com.dalrevia.zhijiabest.business.bhome.bean.response.IntDataBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.LikeType;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCount;
import com.dalrevia.zhijiabest.presenter.IPresenterAddCountImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsBest;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsBestImpl;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsInfo;
import com.dalrevia.zhijiabest.presenter.IPresenterGoodsInfoImpl;
import com.dalrevia.zhijiabest.business.bhome.presenter.IPresenterLikeImpl;
import com.dalrevia.zhijiabest.business.bgood.activity.CreateOrderActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.CustomerServiceActivity;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.ui.activity.WebViewContentActivity;
import com.dalrevia.zhijiabest.ui.adapter.GvHomeInfoSpecAdapter;
import com.dalrevia.zhijiabest.ui.adapter.GvHomeInfoStyleAdapter;
import com.dalrevia.zhijiabest.ui.myview.DiscolourScrollView;
import com.dalrevia.zhijiabest.ui.myview.MyGridView;
import com.dalrevia.zhijiabest.commponent.myview.SharePopupWindow;
import com.dalrevia.zhijiabest.util.GlideImageLoader;
import com.dalrevia.zhijiabest.common.util.MyToast;
import com.dalrevia.zhijiabest.common.util.MyUtils;
import com.dalrevia.zhijiabest.business.bcore.util.PopupUtils;
import com.dalrevia.zhijiabest.common.util.WebViewUtil;
import com.dalrevia.zhijiabest.view.IViewAddCount;
import com.dalrevia.zhijiabest.view.IViewGoodsBest;
import com.dalrevia.zhijiabest.view.IViewGoodsInfo;
import com.dalrevia.zhijiabest.business.bhome.contract.IViewLike;

import java.math.BigDecimal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBestFragment extends BaseFragment implements IViewGoodsBest, IViewAddCount, IViewGoodsInfo {

	// join points reported to the analytics aspects
	private static final JoinPoint.StaticPart ON_CREATE_VIEW_PART;
	private static final JoinPoint.StaticPart STYLE_CLICK_PART;
	private static final JoinPoint.StaticPart SPEC_CLICK_PART;
	private static final JoinPoint.StaticPart BRAND_CLICK_PART;
	private static final JoinPoint.StaticPart ADD_CART_CLICK_PART;
	private static final JoinPoint.StaticPart BUY_CLICK_PART;
	private static final JoinPoint.StaticPart SERVICE_CLICK_PART;
	private static final JoinPoint.StaticPart LIKE_CLICK_PART;
	private static final JoinPoint.StaticPart SHARE_CLICK_PART;
	private static final JoinPoint.StaticPart WEIXIN_CLICK_PART;
	private static final JoinPoint.StaticPart CIRCLE_CLICK_PART;
	private static final JoinPoint.StaticPart WEIBO_CLICK_PART;
	private static final JoinPoint.StaticPart EXIT_CLICK_PART;

	static {
		// Builds one static part per reported method from its signature strings; the anonymous
		// class names ($3, $4 and so on) follow the order in which the anonymous listeners appear
		// in this file, so adding or moving a listener shifts which name each part describes.
		Factory factory = new Factory("GoodsBestFragment.java", GoodsBestFragment.class);
		ON_CREATE_VIEW_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onCreateView", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment",
						"android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
						"inflater:container:savedInstanceState", "", "android.view.View"), 192);
		STYLE_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onItemClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$3",
						"android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 290);
		SPEC_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onItemClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$4",
						"android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 314);
		BRAND_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$5",
						"android.view.View", "v", "", "void"), 330);
		ADD_CART_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$6",
						"android.view.View", "v", "", "void"), 377);
		BUY_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$7",
						"android.view.View", "v", "", "void"), 386);
		SERVICE_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$8",
						"android.view.View", "v", "", "void"), 410);
		LIKE_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$10",
						"android.view.View", "v", "", "void"), 440);
		SHARE_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$12",
						"android.view.View", "v", "", "void"), 457);
		WEIXIN_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$14",
						"android.view.View", "v", "", "void"), 517);
		CIRCLE_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$15",
						"android.view.View", "v", "", "void"), 523);
		WEIBO_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$16",
						"android.view.View", "v", "", "void"), 529);
		EXIT_CLICK_PART = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.ui.fragment.GoodsBestFragment$17",
						"android.view.View", "v", "", "void"), 535);
	}

	@BindView(R.id.goods_best_banner)
	Banner goodsBestBanner;
	@BindView(R.id.goods_best_like)
	ImageView goodsBestLike;
	@BindView(R.id.goods_best_share)
	ImageView goodsBestShare;
	@BindView(R.id.goods_best_pname)
	TextView goodsBestPname;
	@BindView(R.id.goods_best_brand)
	TextView goodsBestBrand;
	@BindView(R.id.goods_best_price)
	TextView goodsBestPrice;
	@BindView(R.id.goods_best_viewprice)
	TextView goodsBestViewprice;
	@BindView(R.id.goods_best_rv_kuanshi)
	MyGridView goodsBestRvKuanshi;
	@BindView(R.id.goods_best_rv_guige)
	MyGridView goodsBestRvGuige;
	@BindView(R.id.goods_best_branddata_logo)
	ImageView goodsBestBranddataLogo;
	@BindView(R.id.goods_best_branddata_name)
	TextView goodsBestBranddataName;
	@BindView(R.id.goods_best_branddata_count)
	TextView goodsBestBranddataCount;
	@BindView(R.id.goods_best_branddata_into)
	TextView goodsBestBranddataInto;
	@BindView(R.id.goods_best_branddata_layout)
	RelativeLayout goodsBestBranddataLayout;
	@BindView(R.id.goodes_best_webview)
	WebView goodesBestWebview;
	@BindView(R.id.goodes_best_swipe)
	SmartRefreshLayout goodesBestSwipe;
	@BindView(R.id.goodes_best_empty_layout)
	LinearLayout goodesBestEmptyLayout;
	@BindView(R.id.goods_best_kefu_layout)
	ImageView goodsBestKefuLayout;
	@BindView(R.id.goods_best_shop_layout)
	TextView goodsBestShopLayout;
	@BindView(R.id.goods_best_buy)
	TextView goodsBestBuy;
	@BindView(R.id.goods_best_scroll)
	DiscolourScrollView goodsBestScroll;
	@BindView(R.id.goods_best_scroll_top_layout)
	RelativeLayout goodsBestScrollTopLayout;
	@BindView(R.id.goods_parent_layout)
	RelativeLayout goodsParentLayout;

	private IPresenterGoodsBest presenterGoodsBest;
	private IPresenterAddCount presenterAddCount;
	private IPresenterGoodsInfo presenterGoodsInfo;

	Unbinder unbinder;
	private IPresenterLikeImpl presenterLike = new IPresenterLikeImpl();
	/**
	 * True until the banner is first set up; reset in onDestroyView so a recreated view sets the
	 * banner up again instead of calling update on an unstarted one.
	 */
	private boolean firstLoad = true;
	private Handler handler = new Handler();
	private ProgressDialog progressDialog;
	/**
	 * Local like state, seeded from the server's like flag and flipped on every tap without
	 * waiting for the server's answer.
	 */
	private boolean isCollectPress;
	private int statusBarHeight;
	/**
	 * Sku currently shown; starts from the "id" argument and is replaced whenever the user picks
	 * another style or spec.
	 */
	private int skuId;
	/**
	 * Host activity, cast in onCreateViewBody; used to push sku changes and refresh the cart
	 * count.
	 */
	private GoodsInfoNewActivity activity;
	private PopupWindow popupWindow;
	/**
	 * Window attributes of the host activity, reused to dim the screen while the share popup is
	 * open and restore it afterwards.
	 */
	private WindowManager.LayoutParams params;
	private ImageView imgWeiXin;
	private ImageView imgWeiBo;
	private ImageView imgBrowser;
	private TextView txtExit;

	/**
	 * Real body of onCreateView, static so the closure can call it with the state array; the
	 * fragment's fields are reached through the passed-in instance.
	 */
	static final View onCreateViewBody(GoodsBestFragment fragment, LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState, JoinPoint point) {
		View view = inflater.inflate(R.layout.fragment_goods_best, container, false);
		// The unbinder doubles as a "view alive" flag: getGoodsBest and the like animation skip
		// view work when it is null.
		fragment.unbinder = ButterKnife.bind(fragment, view);
		fragment.progressDialog = new ProgressDialog(fragment.getContext());
		fragment.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);//设置风格为圆形进度条
		fragment.progressDialog.setCancelable(true);//设置进度条是否可以按退回键取消
		fragment.progressDialog.setCanceledOnTouchOutside(false);
		fragment.progressDialog.setTitle("提示");
		fragment.progressDialog.setMessage("正在加载...");
		// The dialog stays up until 300 ms after the first response reaches getGoodsBest; the
		// style and spec taps show it again for each new request.
		fragment.progressDialog.show();
		// Pull-to-refresh stays off for good, and load-more is switched on in getGoodsBest only
		// when the product has detail content.
		fragment.goodesBestSwipe.setEnableRefresh(false);
		fragment.goodesBestSwipe.setEnableAutoLoadmore(false);
		fragment.presenterGoodsBest = new IPresenterGoodsBestImpl(fragment);
		fragment.presenterAddCount = new IPresenterAddCountImpl(fragment);
		fragment.presenterGoodsInfo = new IPresenterGoodsInfoImpl(fragment);
		// The fragment must be created with an arguments bundle; if the "id" key is missing,
		// Bundle.getInt yields 0 and that sku is requested.
		fragment.skuId = fragment.getArguments().getInt("id");
		fragment.presenterGoodsBest.getGoodsBest("2.0.0", fragment.userToken, fragment.skuId);
		// The host must be a GoodsInfoNewActivity or this cast throws ClassCastException.
		fragment.activity = (GoodsInfoNewActivity) fragment.getActivity();
		// Looks up the platform's status bar height resource by name and converts it to pixels.
		int statusBarHeightId = fragment.activity.getResources().getIdentifier("status_bar_height", "dimen",
				"android");
		fragment.statusBarHeight = fragment.activity.getResources().getDimensionPixelSize(statusBarHeightId);
		return view;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			// Captures the three arguments so the analytics aspect sees the same call data as
			// onCreateView received.
			JoinPoint point = Factory.makeJP(ON_CREATE_VIEW_PART, this, this,
					new Object[]{inflater, container, savedInstanceState});
			FragmentAspectj aspectj = FragmentAspectj.aspectOf();
			// The array order (fragment, inflater, container, savedInstanceState, point) must
			// match the indices GoodsBestFragmentOnCreateViewClosure.run reads back, so keep both in step.
			Object[] state = {this, inflater, container, savedInstanceState, point};
			// let the analytics aspect wrap the real onCreateView body
			return (View) aspectj.fragmentOnCreateViewMethod(new GoodsBestFragmentOnCreateViewClosure(state)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable undeclared) {
			// Passes any throwable through unchanged, even checked ones, because onCreateView
			// declares none.
			throw rethrow(undeclared);
		}
	}

	@Override
	protected void initLoadView() {

	}

	@Override
	protected void setListener() {

	}

	@Override
	protected View loadViewLayout(LayoutInflater inflater, ViewGroup container) {
		// The view comes from onCreateView, so this base-class hook supplies nothing.
		return null;
	}

	@Override
	public void getGoodsBest(final GoodsInfoBestBean bean) {
		// A response can arrive after onDestroyView; with unbinder null the bound views are gone
		// and the whole update is skipped.
		if (unbinder != null) {
			if (bean.getData() != null) {
				if (bean.getData().getPic() != null) {
					// The banner is set up and started only once per view; later responses for
					// other skus only swap its images.
					if (firstLoad) {
						goodsBestBanner.setImageLoader(new GlideImageLoader());
						goodsBestBanner.setImages(bean.getData().getPic());
						goodsBestBanner.isAutoPlay(false);
						goodsBestBanner.start();
						firstLoad = false;
					} else {
						goodsBestBanner.update(bean.getData().getPic());
					}
				}
				// Detail content turns on pulling up at the bottom, which loads the detail page
				// into the web view instead of loading it up front.
				if (!TextUtils.isEmpty(bean.getData().getContent())) {
					goodesBestSwipe.setEnableLoadmore(true);
					goodesBestSwipe.setOnLoadmoreListener(new OnLoadmoreListener() {
						@Override
						public void onLoadmore(RefreshLayout refreshlayout) {
							// Loads the detail page for the sku current at the time of the pull,
							// not the one this bean was built for.
							WebViewUtil.setWebViewConfig(getContext(), goodesBestWebview, UrlContants.GOODS_INFO_BEST_CONTENT + skuId);
							goodesBestSwipe.finishLoadmore(100);
							// Load-more is switched off after the first pull, so the page is
							// loaded at most once per response.
							goodesBestSwipe.setEnableLoadmore(false);
						}
					});
					goodesBestWebview.setWebViewClient(new WebViewClient() {
						@Override
						public void onPageFinished(WebView view, String url) {
							super.onPageFinished(view, url);
						}
					});
				} else {
					goodesBestSwipe.setEnableLoadmore(false);
				}
				goodsBestPname.setText(bean.getData().getPname());
				goodsBestBrand.setText(bean.getData().getBrand().getName());
				String priceSalePoint;
				// A positive timer price takes precedence over the sale price; prices are integers
				// in hundredths, e.g. 12999 becomes 129.99.
				if (bean.getData().getPrice_timer() > 0) {
					BigDecimal priceSale = new BigDecimal((double) bean.getData().getPrice_timer() / 100);
					// Rounding to 2 places half-up removes the binary error of the double
					// division, so 1999 / 100 shows as 19.99.
					priceSalePoint = String.valueOf(priceSale.setScale(2, BigDecimal.ROUND_HALF_UP));
				} else {
					BigDecimal priceSale = new BigDecimal((double) bean.getData().getPrice_sale() / 100);
					priceSalePoint = String.valueOf(priceSale.setScale(2, BigDecimal.ROUND_HALF_UP));
				}
				goodsBestPrice.setText(MyUtils.setPriceSize(getContext(), "¥ " + priceSalePoint, 12));
				BigDecimal priceOriginalPoint = new BigDecimal((double) bean.getData().getPrice_original() / 100);
				// The original price is drawn struck through next to the current price.
				goodsBestViewprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				goodsBestViewprice.setText("¥ " + String.valueOf(priceOriginalPoint.setScale(2, BigDecimal.ROUND_HALF_UP)));
				// The adapter receives the selected style index from the server so the current
				// style is marked.
				GvHomeInfoStyleAdapter styleAdapter = new GvHomeInfoStyleAdapter(getContext(), bean.getData().getAttrArray(), bean.getData().getStyleIndex());
				goodsBestRvKuanshi.setAdapter(styleAdapter);
				goodsBestRvKuanshi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						try {
							JoinPoint point = Factory.makeJP(STYLE_CLICK_PART, this, this,
									new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
							try {
								// Tapping the already selected style does nothing; any other
								// choice requests that style's data.
								if (bean.getData().getStyleIndex() != position) {
									progressDialog.show();
									// Keeps the current spec position if the new style has that
									// many specs, else falls back to its first; e.g. spec index 2
									// in a style with 2 specs picks index 0.
									if (bean.getData().getSpecIndex() >= bean.getData().getAttrArray().get(position).getStyle_spec().size()) {
										skuId = Integer.parseInt(bean.getData().getAttrArray().get(position).getStyle_spec().get(0).getSku_id());
									} else {
										skuId = Integer.parseInt(bean.getData().getAttrArray().get(position).getStyle_spec().get(bean.getData().getSpecIndex()).getSku_id());
									}
									presenterGoodsBest.getGoodsBest("2.0.0", userToken, skuId);
									// Tells the host activity about the new sku so its other pages
									// can follow the selection.
									activity.updataData(skuId);
								}
							} finally {
								AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(point);
							}
						} catch (Throwable undeclared) {
							throw rethrow(undeclared);
						}
					}
				});
				// The spec grid lists only the specs of the currently selected style.
				GvHomeInfoSpecAdapter specAdapter = new GvHomeInfoSpecAdapter(getContext(), bean.getData().getAttrArray().get(bean.getData().getStyleIndex()).getStyle_spec(), bean.getData().getSpecIndex());
				goodsBestRvGuige.setAdapter(specAdapter);
				goodsBestRvGuige.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						try {
							JoinPoint point = Factory.makeJP(SPEC_CLICK_PART, this, this,
									new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
							try {
								if (bean.getData().getSpecIndex() != position) {
									progressDialog.show();
									// Spec positions are looked up inside the selected style's
									// spec list, so the style stays the same and only the spec
									// changes.
									skuId = Integer.parseInt(bean.getData().getAttrArray().get(bean.getData().getStyleIndex()).getStyle_spec().get(position).getSku_id());
									presenterGoodsBest.getGoodsBest("2.0.0", userToken, skuId);
									activity.updataData(skuId);
								}
							} finally {
								AdapterViewOnItemClickListenerAspectj.aspectOf().onItemClickAOP(point);
							}
						} catch (Throwable undeclared) {
							throw rethrow(undeclared);
						}
					}
				});

				//店铺详情
				Glide.with(getContext()).load(bean.getData().getBrand().getLogo()).into(goodsBestBranddataLogo);
				goodsBestBranddataName.setText(bean.getData().getBrand().getName());
				// Shows the brand's count of items on sale, e.g. 12 becomes "在售商品12件".
				goodsBestBranddataCount.setText("在售商品" + bean.getData().getBrand().getCount() + "件");
				goodsBestBranddataLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							JoinPoint point = Factory.makeJP(BRAND_CLICK_PART, this, this, v);
							try {
								Intent intent = new Intent(getContext(), WebViewContentActivity.class);
								intent.putExtra("title", "店铺详情");
								// The store page URL is the brand id followed by the token held in
								// CommonContants.
								intent.putExtra("url", UrlContants.GOODINFO_PUSH_STORE + bean.getData().getBrand().getId() + "&token=" + CommonContants.USER_TOKEN);
								startActivity(intent);
							} finally {
								ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
							}
						} catch (Throwable undeclared) {
							throw rethrow(undeclared);
						}
					}
				});

			}
			//加入购物车
			goodsBestShopLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						JoinPoint point = Factory.makeJP(ADD_CART_CLICK_PART, this, this, v);
						try {
							// Adds to cart only when startLoginActivity returns true; the result
							// comes back through userAddCart.
							if (startLoginActivity(getContext())) {
								presenterGoodsInfo.userAddCart(CommonContants.APP_VERSION, userToken, bean.getData().getId());
							}
						} finally {
							ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
						}
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}
			});

			//立即购买
			goodsBestBuy.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						JoinPoint point = Factory.makeJP(BUY_CLICK_PART, this, this, v);
						try {
							if (startLoginActivity(getContext())) {
								try {
									Intent intent = new Intent(getContext(), CreateOrderActivity.class);
									// Order type 0 with a single entry; for product id 42 the
									// extra "skuids" is [{"count":"1","sku_id":"42"}].
									intent.putExtra("order_type", 0);
									intent.putExtra("id", bean.getData().getId());
									JSONObject goodsData = new JSONObject();
									goodsData.put("count", "1");
									goodsData.put("sku_id", String.valueOf(bean.getData().getId()));
									JSONArray goodsArray = new JSONArray();
									goodsArray.put(goodsData);
									String goodsDatas = goodsArray.toString();
									intent.putExtra("skuids", goodsDatas);
									startActivity(intent);
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						} finally {
							ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
						}
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}
			});

			//客服
			goodsBestKefuLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						JoinPoint point = Factory.makeJP(SERVICE_CLICK_PART, this, this, v);
						try {
							// Identifies the device by joining the Android ID and the build serial
							// with a dash.
							String deviceId = (Settings.Secure.getString(getActivity().getContentResolver(), "android_id")) + "-" + Build.SERIAL;
							showLog(deviceId);
							String url = UrlContants.CUSTOMER_SERVICE;
							// A logged-in user is identified to customer service by token, anyone
							// else by the device id; the product id is appended as a query
							// parameter.
							if (CommonContants.IS_LOGIN) {
								url = url + userToken;
							} else {
								url = url + deviceId;
							}
							Intent intent = new Intent(getActivity(), CustomerServiceActivity.class);
							intent.putExtra("url", url + "&product_id=" + bean.getData().getId());
							startActivity(intent);
						} finally {
							ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
						}
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}
			});

			// Dismisses the loading dialog 300 ms later; onDestroyView removes this callback if
			// the view goes first.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					progressDialog.dismiss();
				}
			}, 300);
			// Without data, or when the server reports no like, the unliked icon is shown.
			if (bean.getData() != null && bean.getData().isLikestate()) {
				goodsBestLike.setImageResource(R.drawable.icon_homenew_like_select);
			} else {
				goodsBestLike.setImageResource(R.drawable.icon_new_like_black);
			}
			// Seeding the flag from the server makes the first tap send the opposite of the shown
			// state.
			isCollectPress = bean.getData() != null && bean.getData().isLikestate();
			goodsBestLike.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						JoinPoint point = Factory.makeJP(LIKE_CLICK_PART, this, this, v);
						try {
							setCollectClick(bean);
						} finally {
							ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
						}
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}
			});

			// Like results are ignored: both callbacks are empty, so the icon reflects only the
			// local toggle.
			presenterLike.setViewLike(new IViewLike() {
				@Override
				public void addLike(IntDataBean body) {
				}

				@Override
				public void addLikeError(String error) {
				}
			});

			goodsBestShare.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						JoinPoint point = Factory.makeJP(SHARE_CLICK_PART, this, this, v);
						try {
							PopupUtils popupUtils = new PopupUtils();
							// The share uses the first banner picture as thumbnail and appends the
							// product id to the share URL.
							popupUtils.sharePopup(getActivity(), bean.getData().getPname(), bean.getData().getDesc(), bean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + bean.getData().getId());
						} finally {
							ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
						}
					} catch (Throwable undeclared) {
						throw rethrow(undeclared);
					}
				}
			});

		}
	}

	/**
	 * Flips isCollectPress and sends 1 to add or 0 to remove the like for the current skuId; only
	 * adding plays the animation.
	 */
	private void setCollectClick(GoodsInfoBestBean bean) {
		if (!isCollectPress) {
			isCollectPress = true;
			presenterLike.addLike(CommonContants.USER_TOKEN, skuId, 1, LikeType.GOODS);
			MyToast.showToast(getContext(), "", 1);
			collectAnm();
		} else {
			isCollectPress = false;
			presenterLike.addLike(CommonContants.USER_TOKEN, skuId, 0, LikeType.GOODS);
			goodsBestLike.setImageResource(R.drawable.icon_new_like_black);
		}
	}

	/**
	 * 点赞动画效果
	 */
	private void collectAnm() {
		// Shows the liked icon at once, then scales it from 0.6 back to 1 on a spring with tension
		// 100 and friction 5.
		goodsBestLike.setImageResource(R.drawable.icon_homenew_like_select);
		SpringSystem mSpringSystem = SpringSystem.create();
		Spring mSpring = mSpringSystem.createSpring();
		mSpring.setCurrentValue(0.6f);
		mSpring.setSpringConfig(new SpringConfig(100, 5));
		mSpring.addListener(new SimpleSpringListener() {

			@Override
			public void onSpringUpdate(Spring spring) {
				super.onSpringUpdate(spring);
				float currentValue = (float) spring.getCurrentValue();
				// The spring can still be updating after onDestroyView, so the scale is set only
				// while the views are bound.
				if (unbinder != null) {
					goodsBestLike.setScaleX(currentValue);
					goodsBestLike.setScaleY(currentValue);
				}
			}
		});
		mSpring.setEndValue(1);
	}

	/**
	 * Builds a bottom share popup with three targets and an exit button, dims the activity window
	 * to 0.3 alpha while it is shown and restores 1 on dismiss.
	 */
	private void popupShare(GoodsInfoBestBean bean) {
		View menuView = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_share, null, false);
		popupWindow = new SharePopupWindow(getContext());
		popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setContentView(menuView);
		ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
		popupWindow.setBackgroundDrawable(dw);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setAnimationStyle(R.style.popupwindow_anim);
		imgWeiXin = (ImageView) menuView.findViewById(R.id.share_weixin);
		imgWeiBo = (ImageView) menuView.findViewById(R.id.share_weibo);
		imgBrowser = (ImageView) menuView.findViewById(R.id.share_browser);
		txtExit = (TextView) menuView.findViewById(R.id.share_exit);
		imgWeiXin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					JoinPoint point = Factory.makeJP(WEIXIN_CLICK_PART, this, this, v);
					try {
						// Shares to the WEIXIN platform with the product's name, description,
						// first picture and share URL.
						umShare(bean.getData().getPname(), bean.getData().getDesc(), bean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + bean.getData().getId(), SHARE_MEDIA.WEIXIN, bean.getData().getId());
					} finally {
						ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
					}
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}
		});
		imgBrowser.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					JoinPoint point = Factory.makeJP(CIRCLE_CLICK_PART, this, this, v);
					try {
						// This button shares to the WEIXIN_CIRCLE platform.
						umShare(bean.getData().getPname(), bean.getData().getDesc(), bean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + bean.getData().getId(), SHARE_MEDIA.WEIXIN_CIRCLE, bean.getData().getId());
					} finally {
						ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
					}
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}
		});
		imgWeiBo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					JoinPoint point = Factory.makeJP(WEIBO_CLICK_PART, this, this, v);
					try {
						// This button shares to the SINA platform.
						umShare(bean.getData().getPname(), bean.getData().getDesc(), bean.getData().getPic().get(0), UrlContants.GOODS_SHARE_URL + bean.getData().getId(), SHARE_MEDIA.SINA, bean.getData().getId());
					} finally {
						ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
					}
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}
		});
		txtExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					JoinPoint point = Factory.makeJP(EXIT_CLICK_PART, this, this, v);
					try {
						popupWindow.dismiss();
					} finally {
						ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
					}
				} catch (Throwable undeclared) {
					throw rethrow(undeclared);
				}
			}
		});
		// Dimming is applied before showing; the dismiss listener below is the only place that
		// restores full alpha.
		params = getActivity().getWindow().getAttributes();
		params.alpha = 0.3f;
		getActivity().getWindow().setAttributes(params);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				params = getActivity().getWindow().getAttributes();
				params.alpha = 1f;
				getActivity().getWindow().setAttributes(params);
			}
		});

		//设置popupWindow显示的位置，参数依次是参照View，x轴的偏移量，y轴的偏移量
		View mainView = LayoutInflater.from(getContext()).inflate(R.layout.activity_goods_info, null, false);
		// Places the popup at the bottom edge with no offset.
		popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public void getGoodsBestError(String error) {

	}

	@Override
	public void addUserLike(int errno) {

	}

	@Override
	public void addShareCount(int errno) {

	}

	@Override
	public void getGoodsInfo(GoodsInfoBean goodsInfoBean) {

	}

	@Override
	public void userAddCart(String userAddCart) {
		// After a successful add, asks the host activity to reload its cart count.
		MyToast.showToast(getContext(), "", 3);
		activity.ipCartCount.getCartCount();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Releases the banner and web view before unbind, while the bound fields still point at
		// the views.
		goodsBestBanner.releaseBanner();
		firstLoad = true;
		goodesBestWebview.destroy();
		// Drops the pending dialog dismiss so it cannot run against a destroyed view.
		handler.removeCallbacksAndMessages(null);
		progressDialog.dismiss();
		unbinder.unbind();
		// Null marks the view as gone for getGoodsBest and the like animation.
		unbinder = null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Guarded because unbind in onDestroyView may already have cleared the field.
		if (goodesBestWebview != null) {
			goodesBestWebview.destroy();
		}
	}

	/**
	 * Shows the dialog until sharing starts; on success it shows a toast and reports the share
	 * with the product id and the user token, or an empty token when logged out.
	 */
	private void umShare(String title, String desc, String thumb_img, String url, SHARE_MEDIA share_media, final int id) {
		progressDialog.show();
		UMImage thumb = new UMImage(getContext(), thumb_img);
		UMWeb web = new UMWeb(url);
		web.setThumb(thumb);  //缩略图
		web.setDescription(desc);//描述
		web.setTitle(title);//标题
		new ShareAction(getActivity()).withMedia(web)
				.setPlatform(share_media)
				.setCallback(new UMShareListener() {
					@Override
					public void onStart(SHARE_MEDIA share_media) {
						progressDialog.dismiss();
					}

					@Override
					public void onResult(SHARE_MEDIA share_media) {
						showToast("分享成功");
						presenterAddCount.addShareCount(CommonContants.APP_VERSION, String.valueOf(id), 0, CommonContants.IS_LOGIN ? userToken : "");
					}
					@Override
					public void onError(SHARE_MEDIA share_media, Throwable throwable) {
						showLog("分享失败，请稍后再试");
					}
					@Override
					public void onCancel(SHARE_MEDIA share_media) {
					}
				}).share();
	}

	// rethrows a checked throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast lets T be inferred as RuntimeException at each call site, so checked
		// throwables leave undeclared; the return type lets callers write throw rethrow(x).
		throw (T) thrown;
	}
}
