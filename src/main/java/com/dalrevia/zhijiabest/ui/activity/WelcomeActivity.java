/*
 * Makes the launch decisions in order. It records a zj deep link, then checks a stored token with
 * IPresenterChectTokenImpl, and only then does next() choose between the guide and the ad. The
 * guide branch goes through the base presenter, GuideImageIpresenter, and the ad branch through a
 * second presenter held here. A failed guide or ad fetch falls through to MainActivity.
 */
package com.dalrevia.zhijiabest.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.dalrevia.zhijiabest.R;
import com.dalrevia.zhijiabest.base.BaseActivity;
import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AdvImageContract;
import com.dalrevia.zhijiabest.business.bgood.contract.GuideImageContract;
import com.dalrevia.zhijiabest.business.bgood.presenter.AdvImageIpresenter;
import com.dalrevia.zhijiabest.business.bgood.presenter.GuideImageIpresenter;
import com.dalrevia.zhijiabest.business.bmain.activity.GuideActivity;
import com.dalrevia.zhijiabest.business.bmain.activity.MainActivity;
import com.dalrevia.zhijiabest.business.bmain.contract.IViewCheckToken;
import com.dalrevia.zhijiabest.business.bmain.presenter.IPresenterChectTokenImpl;
import com.dalrevia.zhijiabest.common.contants.CommonContants;

/**
 * The launcher; a tapped push (PushActivity) comes here too, and a zj:// link leaves its
 * "Name?key=value" in DEEP_LINKS for MainActivity to route. A stored login is checked first and
 * dropped when its token is out of date. The first run then opens the guide with the guide's
 * images, later runs the splash ad as the guide's end does (home/adv_pop), or MainActivity.
 */
public class WelcomeActivity extends BaseActivity<GuideImageIpresenter> implements GuideImageContract.IView, IViewCheckToken, AdvImageContract.IView {

    /**
     * A second presenter beside the base class's GuideImageIpresenter; it is attached only in
     * next()'s ad branch.
     */
    private final AdvImageIpresenter advImageIpresenter = new AdvImageIpresenter();

    @Override
    protected GuideImageIpresenter initPresenter() {
        return new GuideImageIpresenter();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_welcome);
        isHideActionBar(true);
        Uri link = getIntent().getData();
        if (link != null && "zj".equals(link.getScheme())) {
            CommonContants.DEEP_LINKS = link.toString().substring("zj://".length());
        }
        // An empty token skips the server check; otherwise next() waits for checkToken or
        // checkTokenError.
        if ("".equals(userToken)) {
            next();
        } else {
            // The platform's http.agent system property supplies the user agent string sent with
            // the check.
            new IPresenterChectTokenImpl(this).checkToken(CommonContants.LOCAL_VERSION_CODE, userToken, System.getProperty("http.agent"));
        }
    }

    @Override
    protected void setListener() {
    }

    private void next() {
        // first_open defaults to true and is set to false only once the guide images arrive. So if
        // the guide fetch fails, this run goes to MainActivity and the next launch tries the guide
        // again.
        if (getSharedPreferences("guide", MODE_PRIVATE).getBoolean("first_open", true)) {
            mPresenter.getGuideImage();
        } else {
            advImageIpresenter.onAttachView(this);
            advImageIpresenter.getAdvPop();
        }
    }

    @Override
    protected void onDetachMoreView() {
        advImageIpresenter.onDetachView();
    }

    @Override
    public void getAdvPopSuccess(AdvPopBean advPopBean) {
        GuideActivity.openAd(this, advPopBean);
    }

    @Override
    public void getAdvPopFail(String message) {
        // An ad failure reuses the guide's error path and opens MainActivity.
        getGuideImageError(message);
    }

    @Override
    public void checkToken(boolean outDate) {
        if (outDate) {
            // commit writes synchronously, so the login is gone from storage before next() runs;
            // the in-memory flag and token are reset to match.
            getSharedPreferences("user", MODE_PRIVATE).edit().clear().commit();
            CommonContants.IS_LOGIN = false;
            CommonContants.USER_TOKEN = "";
        }
        next();
    }

    @Override
    public void checkTokenError(String msg) {
        // A failed check keeps the stored login and carries on as if it were valid.
        next();
    }

    @Override
    public void getGuideImageSuccess(GuideImageBean bean) {
        getSharedPreferences("guide", MODE_PRIVATE).edit().putBoolean("first_open", false).commit();
        Intent intent = new Intent(this, GuideActivity.class);
        // The bean travels as an intent extra, so it must be Serializable or Parcelable.
        intent.putExtra("images", bean);
        startActivity(intent);
        // Finishing keeps the launcher out of the back stack.
        finish();
    }

    @Override
    public void getGuideImageError(String msg) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
