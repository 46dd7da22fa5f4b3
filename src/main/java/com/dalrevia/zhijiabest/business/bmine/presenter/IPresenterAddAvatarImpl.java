/*
 * Forwards an avatar upload to the model with a callback that relays the outcome to the view given
 * at construction. Success passes the returned string to addAvatar, and failure passes the message
 * to addAvatarError. The view is held directly rather than through a base presenter, and no
 * subscription is tracked here.
 */
package com.dalrevia.zhijiabest.business.bmine.presenter;

import com.dalrevia.zhijiabest.business.bmine.contract.IModelAddAvatar;
import com.dalrevia.zhijiabest.business.bmine.contract.IPresenterAddAvatar;
import com.dalrevia.zhijiabest.business.bmine.contract.IViewAddAvatar;
import com.dalrevia.zhijiabest.business.bmine.model.IModelAddAvatarImpl;

public class IPresenterAddAvatarImpl implements IPresenterAddAvatar {
    private IModelAddAvatar modelAddAvatar;
    private IViewAddAvatar viewAddAvatar;

    public IPresenterAddAvatarImpl(IViewAddAvatar view) {
        this.viewAddAvatar = view;
        modelAddAvatar = new IModelAddAvatarImpl();
    }

    @Override
    public void addAvatar(double version, String token, String path) {
        // version, token and path reach the model unchanged, so any checking of them happens there
        // or on the server.
        modelAddAvatar.addAvatar(version, token, path, new IModelAddAvatar.AvatarCallBack() {
            @Override
            public void success(String bean) {
                viewAddAvatar.addAvatar(bean);
            }

            @Override
            public void error(String msg) {
                viewAddAvatar.addAvatarError(msg);
            }
        });
    }
}
