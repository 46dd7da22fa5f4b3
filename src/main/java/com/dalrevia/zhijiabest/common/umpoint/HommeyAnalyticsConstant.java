/*
 * Event IDs, plus two attribute names, kept as string constants for the analytics calls in
 * HommeyAnalytics and HommeyDurationTime. Interface fields are implicitly public static final, so
 * callers reach these values by implementing the interface or naming it. The string value, not the
 * constant name, is what reaches the SDK: renaming a constant changes only the code, but editing a
 * value changes what every caller reports. Values mix PascalCase and snake_case, are compared
 * case-sensitively, and no two in the list repeat.
 */
package com.dalrevia.zhijiabest.common.umpoint;

public interface HommeyAnalyticsConstant {

    /*** 首页统计 ***/
    String HOMECARTCLICK = "HomeCartClick";//首页.购物车按钮点击
    String HOMESCANCLICK = "HomeScanClick";//首页.扫码按钮点击
    String HOMESERVICECLICK = "HomeServiceClick";//首页.客服按钮点击
    String HOMECATEGORYCLICK = "HomeCategoryClick";//首页.全部分类入口点击
    String HOMECATEGORYPRODUCTCLICK = "HomeCategoryProductClick";
    String HOMESPECIALCLICK = "HomeSpecialClick";//首页.特惠区块点击
    String HOMEDISPLAYCLICK = "HomeDisplayClick";//首页.展示区块点击
    String HOMEEXPERIENCECLICK = "HomeExperienceClick";//首页.体验区块点击
    String HOMEIDEACLICK = "HomeIdeaClick";//首页.idea专区点击
    String HOMEBANNERCLICK = "HomeBannerClick";//首页.广告位点击
    /*** 分类页统计*/
    String AREA_CLASSIFICATION_BUTTON = "area_classification_button";//地区分类页.地区分类
    String STYLE_BUTTONS = "style_buttons";//风格分类按钮
    /*** views视图统计*/
    String CLASSPAGESHOW = "ClassPageShow";//分类.全部分类页进入/离开
    String CLASSCUTOVERCLICK = "ClassCutoverClick";//分类.切换分类点击
    String CLASSPRODUCTCLICK = "ClassProductClick";//分类.热门商品点击
    String CLASSARTICLECLICK = "ClassArticleClick";//分类.文章点击
    /**
     * Show IDs count an item being displayed, separate from its Click counterpart, so each of the
     * pair is reported on its own.
     */
    String CLASSARTICLESHOW = "ClassArticleShow";//分类.文章展示
    String CLASSTHEMECLICK = "ClassThemeClick";//分类.专题点击
    String CLASSTHEMESHOW = "ClassThemeShow";//分类.专题展示
    String IDEAPAGESHOW = "IdeaPageShow";//idea.idea页进入、离开
    /*** 我的页统计*/
    String EXIT_LOGIN_BUTTON = "Exit_login_button";//退出登录按钮
    String COLLECTION_BUTTON = "Collection_button";//我的收藏按钮
    String SHARE_BUTTON = "share_button";//分享按钮
    String AFTER_SALES_APPLICATION_BUTTON = "after_sales_application_button";//售后申请按钮
    String WRITEDOWN_YOU_COMMENT_BUTTON = "writeDown_you_comment_button";//写下您的点评按钮
    String VIEW_ALL_COMMENTS_BUTTON = "view_all_comments_button";//查看所有评论按钮
    String GIVE_HOME_RATING_BUTTON = "Give_home_rating_button";//给家装评分按钮
    /**
     * MyHomePage and MyHomeShow differ only in their last word, so the two are easy to swap by
     * mistake.
     */
    String MYHOMEPAGE = "MyHomePage";//myhome页
    String MYHOMESHOW = "MyHomeShow";//myhome页展示
    String MYPAGESHOW = "MyPageShow";//我的页进入/离开
    String ACCOUNTPAGESHOW = "AccountPageShow";//用户登录
    String ACCOUNTCOUPONCLICK = "AccountCouponClick";//登录狂优惠券点击
    String ACCOUNTSUBMITCLICK = "AccountSubmitClick";//登录界面提交点击
    String CHOSENIDEAPAGESHOW = "ChosenideaPageShow";//设计师.精选想法进入/离开
    String CHOSENIDEACLICK = "ChosenideaClick";//设计师.精选想法点击
    String CHOSENIDEALIKECLICK = "ChosenideaLikeClick";//设计师.精选想法喜欢点击
    String CHOSENIDEAFOLLOWCLICK = "ChosenideaFollowClick";//设计师.精选想法关注设计师点击
    /*** 优惠券页统计*/
    String COUPONPAGESHOW = "CouponPageShow";//优惠.优惠券页进入/离开
    String COUPONSUCCESSCLICK = "CouponSuccessClick";//优惠.领取成功页点击
    /*** 我的优惠券页统计*/
    String MYCOUPONPAGESHOW = "MycouponPageShow";//优惠.我的优惠券-页进入/离
    String MYCOUPONDETAILCLICK = "MycouponDetailClick";//优惠.我的优惠券-查看详情点击
    String MYCOUPONUSECLICK = "MycouponUseClick";//优惠.我的优惠券-立刻使用点击
    String MYCOUPONTYPECLICK = "MycouponTypeClick";//优惠.我的优惠券-类型点击
    String MYCOUPONDESCRIBECLICK = "MycouponDescribeClick";//优惠.我的优惠券-描述点击
    /*** 搜索页统计*/
    String SEARCHPAGESHOW = "SearchPageShow";//搜索.搜索页进入/离开
    String SEARCHNOWCLICK = "SearchNowClick";//优惠.搜索-立即搜索点击
    String SEARCHHOTCLICK = "SearchHotClick";//优惠.搜索-热门搜索点击
    String SEARCHHISTORYCLICK = "SearchHistoryClick";//优惠.搜索-搜索历史点击
    String CLEAR_SEARCH_HISTORY_BUTTON = "clear_search_history_button";//清除搜索历史按钮
    /*** 我的点赞页统计*/
    String WATCHPAGESHOW = "WatchPageShow";//我的.我的点赞页进入离开
    String WATCHLISTCOMMENT = "WatchListComment";//我的.查看评论按钮
    String WATCHLISTLIKE = "WatchListLike";//我的.点赞（取消）按钮
    String WATCHLISTUSER = "WatchListUser";//我的.用户信息
    /*** 创作页统计*/
    String CREATEPAGESHOW = "CreatePageShow";//创作.创作页进入/离开
    String CREATERECOMMENDCLICK = "CreateRecommendClick";//创作.推荐点击
    String CREATEEMPTYCLICK = "CreateEmptyClick";//创作.空白按钮点击
    String CREATEDESIGNCLICK = "CreateDesignClick";//创作.设计按钮点击
    String CREATEBACKGROUNDCLICK = "CreateBackgroundClick";//创作.本地背景点击
    String CREATESHARECLICK = "CreateShareClick";//创作.分享按钮点击
    String CREATESAVECLICK = "CreateSaveClick";//创作.保存按钮点击
    String CREATECARTCLICK = "CreateCartClick";//创作.加入购物车点击
    String CREATEDESCRIBECLICK = "CreateDescribeClick";//创作.作品描述点击
    /*** 创作中头图商品橱窗滑动统计*/
    String CREATEPRODUCTSLIDE = "CreateProductSlide";//滑动创作.商品橱窗滑动
    String CREATEWISHCLICK = "CreateWishClick";//创作.心愿单点击
    /*** 展厅页统计*/
    String EXHOMERESERVECLICK = "ExhomeReserveClick";//展厅.预约设计页点击
    /****************  views统计****************/
    String IDEALIKECLICK = "IdeaLikeClick";//idea.想法喜欢(点赞)点击
    String IDEAPRODUCTCLICK = "IdeaProductClick";//idea.想法商品点击
    /*** 首页views*/
    String HOMEPAGESHOW = "HomePageShow";//首页.首页进入/离开
    String HOMEEXPAGESHOW = "HomeExpageShow";//首页.全文商品分类进入退出
    /*** 分类页views*/
    String LISTPAGESHOW = "ListPageShow";//列表页(5种)(品牌线列表、搜索结果列表、全文分类结果列表、专题列表/招标列表、本地品牌列表)进入/离开
    String LISTCLASSCLICK = "ListClassClick";//列表页(5种)(品牌线列表、搜索结果列表、全文分类结果列表、专题列表/招标列表、本地品牌列表)分类点击
    String LISTPRODUCTCLICK = "ListProductClick";//列表页(5种)(品牌线列表、搜索结果列表、全文分类结果列表、专题列表/招标列表、本地品牌列表)商品点击
    /** 品牌线:品牌线列表 品牌线商品列表(品牌线文章)*/
    String HOTTOPICCLICK = "HotTopicClick";//品牌线.热门话题
    String RECOMMENDUSERCLICK = "RecommendUserClick";//品牌线.推荐用户

    /*** 展厅页views*/
    String EXHOMEPAGESHOW = "ExhomePageShow";//展厅.上架间、独家设计、优选进入离开
    String EXHOMEPRODUCTCLICK = "ExhomeProductClick";//展厅.上架间、独家设计、优选-商品点击
    String EXHOMEALLCLICK = "ExhomeAllClick";//展厅.上架间、独家设计、优选-全部点击
    String EXHOMEALLCOMMENT = "ExhomeAllComment";//展厅.上架间、独家设计、优选-查看全部评论
    String EXHOMELOCATIONCLICK = "ExhomeLocationClick";//展厅.上架间、独家设计、优选-地区切换点击
    String EXHOMECHOSENCLICK = "ExhomeChosenClick";//展厅.上架间、独家设计、优选-精选主题点击
    String EXHOMESAVECLICK = "ExhomeSaveClick";//展厅.独家设计-保存按钮点击
    String EXHOMESHARECLICK = "ExhomeShareClick";// 展厅.独家设计/优选-分享按钮点击
    /*** 我的页views*/
    String MYORDERCLICK = "MyOrderClick";//订单
    String MYCOUPONCLICK = "MyCouponClick";//我的优惠券
    String MYCOLLECTCLICK = "MyCollectClick";//我的收藏
    String MYDIYCLICK = "MyDiyClick";//我的DIY
    String MYFANSCLICK = "MyFansClick";//我的粉丝
    /*** 设计师主页views*/
    String DESIGNPAGESHOW = "DesignPageShow";//设计师.设计师主页进入/离开
    String DESIGNEDITCLICK = "DesignEditClick";//设计师.编辑资料
    String DESIGNPUBLICCLICK = "DesignPublicClick";//设计师.我的作品-公开可见/不公开设置
    String DESIGNLIKECLICK = "DesignLikeClick";//设计师.我的喜欢-公开可见/不公开设置
    String DESIGNPRODUCTCLICK = "DesignProductClick";//设计师.我的喜欢-商品来自点击
    /*** 我的作品页views*/
    String MYWORKPAGESHOW = "MyworkPageShow";//设计师.我的作品进入/离开
    String MYWORKDESIGNCLICK = "MyworkDesignClick";//设计师.我的作品-开始设计
    String HOTWORKPAGESHOW = "HotworkPageShow";//设计师.热门作品进入/离开
    String HOTWORKLIKECLICK = "HotworkLikeClick";//设计师.热门作品-喜欢商品点击
    String HOTWORKDESIGNCLICK = "HotworkDesignClick";//设计师.热门作品-我也要设计点击
    String HOTWORKFOLLOWCLICK = "HotworkFollowClick";//设计师.热门作品-关注用户点击
    /*** 用户房间页views*/
    String DIYPAGESHOW = "DiyPageShow";//DIY.用户房间页进入/离开
    /**
     * DiyhotdiyClick keeps its lowercase inner words, and matching is exact.
     */
    String DIYHOTDIYCLICK = "DiyhotdiyClick";//DIY.花絮热点
    String DIYDESIGNCLICK = "DiyDesignClick";//DIY.设计按钮点击
    String DIYIDEACLICK = "DiyIdeaClick";//DIY.-想法点击
    String DIYMYDIYCLICK = "DiyMydiyClick";//DIY.-DIY点击
    String DIYMOREIDEACLICK = "DiyMoreideaClick";//DIY.-想法更多点击
    String DIYPUBLISHCLICK = "DiyPublishClick";//DIY.-发布按钮点击
    /*** 搜索页views*/
    String SEARCHDIYCLICK = "SearchDiyClick";//搜索.搜索结果-DIY的话Q房间进入/离开
    String SEARCHIDEACLICK = "SearchIdeaClick";//搜索.搜索结果-想法的话Q房间进入/离开
    String SEARCHTYPECLICK = "SearchTypeClick";//搜索.搜索结果类型点击
    String SEARCHBRANDCLICK = "SearchBrandClick";//搜索.搜索结果-品牌点击
    String SEARCHPRODUCTCLICK = "SearchProductClick";//搜索.搜索结果-商品点击
    String SEARCHARTARTICLECLICK = "SearchArtArticleClick";//搜索.搜索结果-艺豆文章点击
    /*** 我的关注页商品详情页views*/
    String MYFOLLOWCLICK = "MyFollowClick";//设计师.我的关注用户点击
    /*** 帖子详情页views*/
    String POSTUSERSHOW = "PostUserShow";//这是帖子话题描述统计
    String POSTUSERFOLLOW = "PostUserFollow";//这是用户关注帖子话题的统计
    String POSTTOPICCLICK = "PostTopicClick";//用户进入帖子话题页
    String POSTTAGCLICK = "PostTagClick";//帖子标签栏点击统计
    /*** 帖子话题页views*/
    String POSTDETAILSHOW = "PostDetailShow";//帖子话题页统计（详情）
    /*** 我的话题页views*/
    String OFTENTAGCLICK = "OftenTagClick";//我的话题常用标签点击
    String RECOMMENDUSERSHOW = "RecommendUserShow";//这是帖子推荐用户详情统计
    /*** 发布话题页views*/
    String RELEASEPOSTCLICK = "ReleasePostClick";//发布帖子点击
    /*** 热门话题页views*/
    String ACTIVITYID = "activity_id";//热门话题-活动ID
    String ACTIVITYNAME = "activity_name";//热门话题-活动名称
    /*****************  商品详情页statistics*/
    String PRODUCTDETAILSHOW = "ProductDetailShow";//用户点击进入商品详情页
    String PRODUCTKEFUCLICK = "ProductKefuClick";//商品详情-客服点击
    String PRODUCTSHARECLICK = "ProductShareClick";//商品详情-分享按钮点击
    String PRODUCTCOLLECTCLICK = "ProductCollectClick";//商品详情-收藏点击
    String PRODUCTCARTCLICK = "ProductCartClick";//商品详情-购物车按钮点击
    String PRODUCTBUYCLICK = "ProductBuyClick";//商品详情-立即购买按钮点击
    String PRODUCTBRANDCLICK = "ProductBrandClick";//商品详情-品牌点击
    String PRODUCTASSESSCLICK = "ProductAssessClick";//商品详情-评价模块点击
    String PRODUCTEXHOMECLICK = "ProductExhomeClick";//商品详情-展厅模块点击

}
