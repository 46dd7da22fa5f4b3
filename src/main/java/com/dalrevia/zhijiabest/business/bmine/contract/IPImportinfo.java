package com.dalrevia.zhijiabest.business.bmine.contract;

public interface IPImportinfo {

    /**
     * Argument types match IMImportInfo.importInfo one for one, though the names differ.
     */
    void importInfo(String userName, String loginPassword, int manner, String phoneNumber, int otherName, String email, int age);
}
