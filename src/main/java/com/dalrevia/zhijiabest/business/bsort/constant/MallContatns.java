/*
 * Holds the key strings shared by the mall screens. MallGoodFeedFragment.newInstance writes
 * CATEID, CATELEVEL, CATEPOSITION, PAGE_FROM_TYPE, IS_CREATE_ALL and CATE_NAME into a Bundle, and
 * initUIView reads them back, so both sides must use these same constants.
 */
package com.dalrevia.zhijiabest.business.bsort.constant;

public class MallContatns {

    public static final String MALLBANNERATTR = "MALLBANNERATTR";

    public static final String MALLSECCATE = "MALLSECCATE";

    public static final String CATEPOSITION ="CATEPOSITION";

    public static final String PAGE_FROM_TYPE ="PAGE_FROM_TYPE";

    public static final String CATEID ="CATEID";

    public static final String CATELEVEL ="CATELEVEL";

    public static final String IS_CREATE_ALL ="IS_CREATE_ALL";

    public static final String CATE_NAME ="CATE_NAME";

}
