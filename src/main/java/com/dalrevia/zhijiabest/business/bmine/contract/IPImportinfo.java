package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPImportinfo {

    /**
     * Argument types match IMImportInfo.importInfo one for one.
     */
    void importInfo(String openid, String avatar, int gender, String nickname, int type, String tel, int code);
}
