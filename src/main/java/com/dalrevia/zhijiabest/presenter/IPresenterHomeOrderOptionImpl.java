/*
 * Carries out two actions on one order through a shared model: setHomeCancle and setHomeDelete.
 * Each passes version, guid and id to the model with its own callback type. Each success returns
 * an int state, which goes to the matching view method. Each error goes to its own error method,
 * so results from the two actions never reach the other action's view methods.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelHomeOrderOption;
import com.dalrevia.zhijiabest.model.IModelHomeOrderOptionImpl;
import com.dalrevia.zhijiabest.view.IViewHomeOrderOptioin;

public class IPresenterHomeOrderOptionImpl implements IPresenterHomeOrderOption {
    private IViewHomeOrderOptioin viewHomeOrderOptioin;
    private IModelHomeOrderOption modelHomeOrderOption;
    public IPresenterHomeOrderOptionImpl(IViewHomeOrderOptioin viewHomeOrderOptioin) {
        this.viewHomeOrderOptioin = viewHomeOrderOptioin;
        modelHomeOrderOption = new IModelHomeOrderOptionImpl();
    }

    @Override
    public void setHomeCancle(double version, String guid, int id) {
        // success carries an int state and not a bean. The presenter passes it on without checking
        // it, so the meaning of each value is left to the view.
        modelHomeOrderOption.setHomeCancle(version, guid, id, new IModelHomeOrderOption.HomeCancleCallBack() {
            @Override
            public void success(int state) {
                viewHomeOrderOptioin.setHomeCancle(state);
            }

            @Override
            public void error(String error) {
                viewHomeOrderOptioin.setHomeCancleError(error);
            }
        });
    }

    @Override
    public void setHomeDelete(double version, String guid, int id) {
        // This has the same shape as setHomeCancle but uses HomeDeleteCallBack and the delete view
        // methods, so changing one action does not affect the other.
        modelHomeOrderOption.setHomeDelete(version, guid, id, new IModelHomeOrderOption.HomeDeleteCallBack() {
            @Override
            public void success(int state) {
                viewHomeOrderOptioin.setHomeDelete(state);
            }

            @Override
            public void error(String error) {
                viewHomeOrderOptioin.setHomeDeleteError(error);
            }
        });
    }
}
