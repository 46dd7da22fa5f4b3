/*
 * Shows an image with clickable text tags laid over it, at positions taken from a list of MarkBean
 * entries. Callers store the list with setPoints and then call one of the setImgBg overloads. Each
 * overload gives the image view and the tag layer the same width and height and then rebuilds the
 * tags through addPoints: the sized overload does this at once, the Uri overload only after Glide
 * delivers the drawable. addPoints chooses one of four tag shapes by the quadrant the point falls
 * in and tags each marker with its list index, which onClick reads back to send an analytics event
 * and open a screen chosen by the tag type.
 */
package com.dalrevia.zhijiabest.commponent.myview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.business.bgood.bean.response.MarkBean;
import com.dalrevia.zhijiabest.common.contants.CommonContants;
import com.dalrevia.zhijiabest.common.contants.UrlContants;
import com.dalrevia.zhijiabest.business.bgood.activity.GoodsInfoNewActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.SearchAllActivity;
import com.dalrevia.zhijiabest.business.bcore.activity.NewWebActivity;
import com.dalrevia.zhijiabest.common.util.DensityUtil;
import com.dalrevia.zhijiabest.common.util.GlideRoundImage;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageTagLayout extends FrameLayout implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once by the static initializer and
     * combined with the clicked view in every onClick call to form the join point the analytics
     * aspect receives.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * tagTextWidth keeps the width read from the text view of the most recently built tag in
     * addPoints, where it is only logged.
     */
    int viewHeiht, tagTextWidth;
    Context mContext;
    FrameLayout layouPoints;
    public ImageView imgBg;
    /**
     * Tag entries; each marker's view tag is its index in this list, so onClick assumes the list
     * has not changed since addPoints last ran.
     */
    private List<MarkBean> points;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImageTagLayout.java", ImageTagLayout.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.dalrevia.zhijiabest.commponent.myview.ImageTagLayout",
                "android.view.View", "view", "", "void"), 240);
    }

    public ImageTagLayout(Context context) {
        this(context, null);
    }

    public ImageTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ImageTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * view初始化 ---- 添加图片和点布局
     *
     * @param context
     * @param attrs
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // imgBg and layouPoints are looked up in the returned view, which is this.
        View view = inflate(context, R.layout.layout_imgview_point, this);
        imgBg = view.findViewById(R.id.imgBg);
        layouPoints = view.findViewById(R.id.layouPoints);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 加载图片
     */
    public void setImgBg(int width, int height, String imgUrl, int corners) {
        // The image and the tag layer get the same explicit size, so tag margins computed from
        // width and height line up with the image's pixels.
        ViewGroup.LayoutParams imgParams = imgBg.getLayoutParams();
        imgParams.width = width;
        imgParams.height = height;
        imgBg.setLayoutParams(imgParams);
        ViewGroup.LayoutParams pointsParams = layouPoints.getLayoutParams();
        pointsParams.width = width;
        pointsParams.height = height;
        layouPoints.setLayoutParams(pointsParams);
        // The load is asynchronous and the corners are rounded with the given value, but the tags
        // below are placed at once from the given size, not from the loaded image.
        Glide.with(mContext)
                .load(imgUrl)
                .transform(new GlideRoundImage(getContext(), corners))
                .into(imgBg);
        // Uses whatever list setPoints stored last; a later setPoints call shows nothing until
        // setImgBg runs again.
        addPoints(width, height);
    }

    public void setImgBg(Uri imgUrl) {

        // The size depends on the loaded image, so the layers are resized and the tags rebuilt
        // only inside onResourceReady; until then the tags from any earlier call stay.
        Glide.with(getContext())
                .load(imgUrl)
                .into(
                        new ViewTarget<View, GlideDrawable>(imgBg) {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                                // Scales to the screen width and keeps the aspect ratio: an
                                // 800×600 image on a 1080-pixel-wide screen gets height 1080 * 600
                                // / 800 = 810, and multiplying before dividing avoids truncating
                                // the ratio early.
                                int height = DensityUtil.getScreenWidth(getContext()) * resource.getIntrinsicHeight() / resource.getIntrinsicWidth();

                                int width = DensityUtil.getScreenWidth(getContext());
                                // A custom ViewTarget does not set the drawable by itself, so it
                                // is set here before the resize.
                                imgBg.setImageDrawable(resource.getCurrent());

                                ViewGroup.LayoutParams imgParams = imgBg.getLayoutParams();
                                imgParams.width = width;
                                imgParams.height = height;
                                imgBg.setLayoutParams(imgParams);

                                ViewGroup.LayoutParams pointsParams = layouPoints.getLayoutParams();
                                pointsParams.width = width;
                                pointsParams.height = height;
                                layouPoints.setLayoutParams(pointsParams);

                                addPoints(width, height);
                            }

                        });
    }

    /**
     * Only stores the list; markers are built on the next setImgBg call.
     */
    public void setPoints(List<MarkBean> points) {
        this.points = points;
    }

    /**
     * Shows or hides the tag markers; the image stays.
     */
    public void setTagVisibleState(boolean isShow) {
        layouPoints.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 动态添加点视图
     *
     * @param viewWidth
     * @param viewHeight
     */
    private void addPoints(int viewWidth, int viewHeight) {
        // Clearing first keeps repeated calls from stacking tags; a null list leaves the layer
        // empty.
        layouPoints.removeAllViews();
        if (points != null) {
            for (int i = 0; i < points.size(); i++) {
                int x = 0, y = 0;
                try {
                    // tagPosition holds two numbers joined by '&', and each one divides the size:
                    // "2&4" on a 1000×800 image gives x = 500 and y = 200. If parsing fails, any
                    // coordinate already computed is kept, the rest stay 0, and the marker is
                    // still added.
                    x = (int) (1.0 / Double.valueOf(points.get(i).getTagPosition().split("&")[0]) * viewWidth);
                    y = (int) (1.0 / Double.valueOf(points.get(i).getTagPosition().split("&")[1]) * viewHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Inflated with this as the parent but not attached, so it gets
                // FrameLayout.LayoutParams, which the cast below relies on.
                RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.picture_tag, this, false);
                TextView textView = relativeLayout.findViewById(R.id.picture_tag_name);
                RelativeLayout layout_l = relativeLayout.findViewById(R.id.picture_tag_layout_l);
                RelativeLayout layout_r = relativeLayout.findViewById(R.id.picture_tag_layout_r);
                RelativeLayout layout_bl = relativeLayout.findViewById(R.id.picture_tag_layout_bl);
                RelativeLayout layout_br = relativeLayout.findViewById(R.id.picture_tag_layout_br);
                // Type 3 tags show a trailing '#' after the name.
                if ("3".equals(points.get(i).getTagType()))
                    textView.setText(points.get(i).getTagName() + "#");
                else
                    textView.setText(points.get(i).getTagName());
                // The list index is the only link onClick has from this marker back to its
                // MarkBean.
                relativeLayout.setTag(i);
                this.tagTextWidth = textView.getWidth();
                LayoutParams params = (LayoutParams) relativeLayout.getLayoutParams();
                Log.d("pointlog", "addPoints: " + this.tagTextWidth);
                // The quadrant decides which pointer shape and background are shown and which
                // edges the margins are measured from. A point right of center anchors the tag's
                // right edge and one below center anchors its bottom edge; a point exactly on a
                // center line counts as left or top.
                if (x > viewWidth / 2) {// 右侧
                    if (y > viewHeight / 2) {// 下边
                        layout_l.setVisibility(INVISIBLE);
                        layout_r.setVisibility(INVISIBLE);
                        layout_bl.setVisibility(INVISIBLE);
                        layout_br.setVisibility(VISIBLE);

                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.picture_tag_bg_br));

                        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;

                        // The margin is the distance from the right edge to the point, less 18dp:
                        // with width 1000 and x 700 it is 300 px minus 18dp converted to pixels.
                        params.rightMargin = viewWidth - x - DensityUtil.dip2px(getContext(), 18);
                        params.bottomMargin = viewHeight - y - DensityUtil.dip2px(getContext(), 16);
                    } else {// 上边
                        layout_l.setVisibility(INVISIBLE);
                        layout_r.setVisibility(VISIBLE);
                        layout_bl.setVisibility(INVISIBLE);
                        layout_br.setVisibility(INVISIBLE);
                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.picture_tag_bg_r));

                        params.gravity = Gravity.RIGHT;
                        params.rightMargin = viewWidth - x - DensityUtil.dip2px(getContext(), 18);
                        params.topMargin = y;
                    }
                } else {// 左侧
                    if (y > viewHeight / 2) {// 下边
                        layout_l.setVisibility(INVISIBLE);
                        layout_r.setVisibility(INVISIBLE);
                        layout_bl.setVisibility(VISIBLE);
                        layout_br.setVisibility(INVISIBLE);
                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.picture_tag_bg_bl));

                        params.gravity = Gravity.BOTTOM;

                        params.leftMargin = x;
                        params.bottomMargin = viewHeight - y - DensityUtil.dip2px(getContext(), 16);
                    } else {// 上边
                        layout_l.setVisibility(VISIBLE);
                        layout_r.setVisibility(INVISIBLE);
                        layout_bl.setVisibility(INVISIBLE);
                        layout_br.setVisibility(INVISIBLE);

                        textView.setBackground(getContext().getResources().getDrawable(R.drawable.picture_tag_bg_l));
                        // Gravity stays at the FrameLayout default, so these margins are measured
                        // from the top-left corner.
                        params.leftMargin = x;
                        params.topMargin = y;
                    }
                }

                // Every marker shares this view as its listener; the view tag tells them apart.
                relativeLayout.setOnClickListener(this);

                layouPoints.addView(relativeLayout, params);
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is built before the handler body runs, and the finally block reports
            // it to the analytics aspect whether the body finishes or throws.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            try {
                MarkBean bean = points.get((int) v.getTag());
                try {
                    JSONObject props = new JSONObject();
                    props.put("tag_id", bean.getTagId());
                    props.put("tag_name", bean.getTagName());
                    // Sends a "tag_click" event with the tag's id and name before any navigation;
                    // a JSON error only skips the event.
                    SensorsDataAPI.sharedInstance().track("tag_click", props);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Navigation happens only for a non-empty id, and the type string picks the
                // target. Type 1 opens goods details, 2 a store web page with the user token
                // appended, 3 a topic web page, and 4 a search for the tag's name; any other type
                // sends only the event.
                if (!"".equals(bean.getTagId()) && bean.getTagId() != null)
                    if ("1".equals(bean.getTagType())) {
                        Intent intent = new Intent(getContext(), GoodsInfoNewActivity.class);
                        // A non-numeric id makes parseInt throw; the exception passes through the
                        // finally block and is rethrown unchanged by the outer catch.
                        intent.putExtra("id", Integer.parseInt(bean.getTagId()));
                        getContext().startActivity(intent);
                    } else if ("2".equals(bean.getTagType())) {
                        Intent intent = new Intent(getContext(), NewWebActivity.class);
                        intent.putExtra("title", "店铺详情");
                        intent.putExtra("url", UrlContants.GOODINFO_PUSH_STORE + bean.getTagId() + "&token=" + CommonContants.USER_TOKEN);
                        getContext().startActivity(intent);
                    } else if ("3".equals(bean.getTagType())) {
                        Intent intent = new Intent(getContext(), NewWebActivity.class);
                        intent.putExtra("url", UrlContants.TOPIC_URL + bean.getTagId());
                        intent.putExtra("id", Integer.parseInt(bean.getTagId()));
                        getContext().startActivity(intent);
                    } else if ("4".equals(bean.getTagType())) {
                        Intent intent = new Intent(getContext(), SearchAllActivity.class);
                        intent.putExtra("keyword", bean.getTagName());
                        getContext().startActivity(intent);
                    }
            } finally {
                // Report the click to the analytics aspect
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked at run time, so the original throwable is thrown as it is. The
     * RuntimeException return type, which is never actually returned, lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
