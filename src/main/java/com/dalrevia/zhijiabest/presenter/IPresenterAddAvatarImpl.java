/*
 * Updates the user avatar through an IModelAddAvatarImpl model and passes the outcome to the
 * IViewAddAvatar view. On success the view receives a plain String from the model, not a bean, and
 * on failure it receives a message through addAvatarError.
 */
package com.dalrevia.zhijiabest.presenter;

import com.dalrevia.zhijiabest.model.IModelAddAvatar;
import com.dalrevia.zhijiabest.model.IModelAddAvatarImpl;
import com.dalrevia.zhijiabest.view.IViewAddAvatar;

/**
 * 修改用户头像接口presenterImpl
 */
public class IPresenterAddAvatarImpl implements IPresenterAddAvatar {
    private IViewAddAvatar viewAddAvatar;
    private IModelAddAvatar modelAddAvatar;

    public IPresenterAddAvatarImpl(IViewAddAvatar viewAddAvatar) {
        this.viewAddAvatar = viewAddAvatar;
        modelAddAvatar=new IModelAddAvatarImpl();
    }
    @Override
    public void addAvatar(double version, String token, String avater) {
        // The avatar callback type is nested in IModelAddAvatar rather than being the shared
        // MyCallBack.
        modelAddAvatar.addAvatar(version, token, avater, new IModelAddAvatar.AvatarCallBack() {
            @Override
            public void success(String avatar) {
                viewAddAvatar.addAvatar(avatar);
            }

            @Override
            public void error(String msg) {
                viewAddAvatar.addAvatarError(msg);
            }
        });
    }
}
