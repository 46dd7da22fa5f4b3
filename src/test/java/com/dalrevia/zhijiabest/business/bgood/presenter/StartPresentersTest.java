package com.dalrevia.zhijiabest.business.bgood.presenter;

import static com.dalrevia.zhijiabest.testutil.Backend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalrevia.zhijiabest.business.bgood.bean.response.AdvPopBean;
import com.dalrevia.zhijiabest.business.bgood.bean.response.GuideImageBean;
import com.dalrevia.zhijiabest.business.bgood.contract.AdvImageContract;
import com.dalrevia.zhijiabest.business.bgood.contract.GuideImageContract;
import com.dalrevia.zhijiabest.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartPresentersTest {

    /** The start: the guide's images (home/app_guide), then the splash ad (home/adv_pop), through BaseModel. */
    @Test
    public void guideImagesAndTheSplashAdArriveFromTheBackend() {
        String base = Backend.start().apiUrl().replace("v5/", "");
        List<Object> answers = new ArrayList<>();
        GuideImageIpresenter guide = new GuideImageIpresenter();
        guide.onAttachView(new GuideImageContract.IView() {
            public void getGuideImageSuccess(GuideImageBean bean) { answers.add(bean); }
            public void getGuideImageError(String msg) { answers.add(msg); }
            public void showProgress() { }
            public void hideProgress() { }
        });
        guide.getGuideImage();
        idleUntil(() -> !answers.isEmpty(), 10_000);
        assertEquals(base + "files/guide-1.png", ((GuideImageBean) answers.get(0)).getData().get(0));
        assertEquals(3, ((GuideImageBean) answers.get(0)).getData().size());

        AdvImageIpresenter ad = new AdvImageIpresenter();
        ad.onAttachView(new AdvImageContract.IView() {
            public void getAdvPopSuccess(AdvPopBean bean) { answers.add(bean); }
            public void getAdvPopFail(String message) { answers.add(message); }
            public void showProgress() { }
            public void hideProgress() { }
        });
        ad.getAdvPop();
        idleUntil(() -> answers.size() == 2, 10_000);
        var pop = ((AdvPopBean) answers.get(1)).getData();
        assertTrue(pop.getCount_down_time() > 0);
        assertEquals(base + "files/ad-1.png", pop.getImage());
    }
}
