/*
 * Times a page or view visit and reports it to Umeng through HommeyAnalytics.onEventValue.
 * startDuTime records the start, then analyticsShow sends the elapsed whole seconds with a scroll
 * depth taken from the list or from the caller.
 */
package com.dalrevia.zhijiabest.common.umpoint;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevia.zhijiabest.common.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class HommeyDurationTime {
    private long mDuTime;

    public HommeyDurationTime() {
    }

    /**
     * 开始计时
     */
    public void startDuTime() {
        mDuTime = System.currentTimeMillis();
    }

    /**
     * 获取点击时长（秒）
     */
    private int getEventDuTime() {
        // mDuTime is overwritten with the elapsed time, so startDuTime must run again before the
        // next report. For example, 12,345 ms elapsed gives 12, since the int cast applies before
        // the division.
        mDuTime = System.currentTimeMillis() - mDuTime;
        return (int) mDuTime / 1000;
    }

    /**
     * 获取当前视图位置
     */
    private int getCompleteVisibleItemPosition(RecyclerView recyclerView) {
        // The list must use a LinearLayoutManager or the cast fails, and -1 comes back when no
        // item is fully visible.
        return ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
    }

    /**
     * 上报统计
     *
     * @param position     recyclerView为空时使用的深度
     */
    public void analyticsShow(Context context, RecyclerView recyclerView, int position, String eventId) {
        int duTime = getEventDuTime();
        int view_depth = position;
        if (recyclerView != null) {
            view_depth = getCompleteVisibleItemPosition(recyclerView);
        }
        Map<String, String> map = new HashMap<>();
        map.put("duration", String.valueOf(duTime));
        map.put("depth", String.valueOf(view_depth));
        /** DUR为各个页面（点击和展示）的统计*/
        HommeyAnalytics.onEventValue(context, eventId, map, duTime);
        Logger.showLog("统计----" + eventId, "时间为:" + duTime);
    }
}
