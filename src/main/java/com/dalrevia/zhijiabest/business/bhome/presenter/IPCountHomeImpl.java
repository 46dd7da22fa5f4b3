package com.dalrevia.zhijiabest.business.bhome.presenter;

import com.dalrevia.zhijiabest.business.bhome.contract.IMCountHome;
import com.dalrevia.zhijiabest.business.bhome.contract.IPCountHome;
import com.dalrevia.zhijiabest.business.bhome.contract.IVCountHome;
import com.dalrevia.zhijiabest.business.bhome.model.IMCountHomeImpl;
import com.dalrevia.zhijiabest.common.http.MyCallBack;

/**
 * Forwards a count request for the given ids. It relays either the raw String result or the error
 * message to the view fixed at construction.
 */
public class IPCountHomeImpl implements IPCountHome {
    private IVCountHome ivCountHome;
    private IMCountHome imCountHome;

    public IPCountHomeImpl(IVCountHome ivCountHome) {
        this.ivCountHome = ivCountHome;
        this.imCountHome = new IMCountHomeImpl();
    }

    @Override
    public void getCountHome(String ids) {
        imCountHome.getCountHome(ids, new MyCallBack<String>() {
            @Override
            public void success(String data) {
                ivCountHome.getCountHome(data);
            }

            @Override
            public void error(String msg) {
                ivCountHome.getCountHomeError(msg);
            }
        });
    }
}
