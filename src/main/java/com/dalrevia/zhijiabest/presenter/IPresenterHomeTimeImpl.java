/*
 * Handles time slots through one model. getHomeTime fetches a List of Strings for version and
 * guid, and passes it to the view. homeSetTime sends version, guid, id and time, and gets back an
 * accepted flag with a message. Each request has its own callback type and its own pair of view
 * methods.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelHomeTime;
import com.dalrevia.zhijiabest.model.IModelHomeTimeImpl;
import com.dalrevia.zhijiabest.view.IViewHomeTime;

import java.util.List;

public class IPresenterHomeTimeImpl implements IPresenterHomeTime {
    private IViewHomeTime viewHomeTime;
    private IModelHomeTime modelHomeTime;
    public IPresenterHomeTimeImpl(IViewHomeTime viewHomeTime) {
        this.viewHomeTime = viewHomeTime;
        modelHomeTime = new IModelHomeTimeImpl();
    }

    @Override
    public void getHomeTime(double version, String guid) {
        // The list from the model is handed to the view as it is; it is not copied or sorted here.
        modelHomeTime.getHomeTime(version, guid, new IModelHomeTime.HomeTimeCallBack() {
            @Override
            public void success(List<String> list) {
                viewHomeTime.getHomeTime(list);
            }

            @Override
            public void error(String error) {
                viewHomeTime.getHomeTimeError(error);
            }
        });
    }

    @Override
    public void homeSetTime(double version, String guid, int id, String time) {
        // success delivers both an accepted flag and a message, and both are forwarded. So
        // reaching success does not by itself mean accepted is true.
        modelHomeTime.homeSetTime(version, guid, id, time, new IModelHomeTime.SetTimeCallBack() {
            // The view gets the message returned by the model, not the time passed in.
            @Override
            public void success(boolean accepted, String msg) {
                viewHomeTime.homeSetTime(accepted,msg);
            }

            @Override
            public void error(String error) {
                viewHomeTime.homeSetTimeError(error);
            }
        });
    }
}
