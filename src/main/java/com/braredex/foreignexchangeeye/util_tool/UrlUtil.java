/*
 * Gathers the fixed strings and numbers that the app's network and web code reads: action-name
 * strings, full and base web addresses, local asset page addresses, a socket host and port, and
 * short string or integer codes. There are no methods and no runtime link between the fields, so
 * callers read them directly by class name. Most fields are static final and set from literals, so
 * javac copies their values into every class that reads them, and a changed value takes effect
 * only in callers that are recompiled. The page addresses and share titles without final are plain
 * static fields that any code can reassign at runtime, and every later reader sees the new value.
 */
package com.braredex.foreignexchangeeye.util_tool;

/**
 * Only static members are declared and no constructor is written, so Java supplies a public
 * no-argument one. An instance has no state of its own, and reading a field through it gives the
 * same value as reading it through the class.
 */
public class UrlUtil {

    /**
     * The value has the product/version form of an HTTP User-Agent token, a name, a slash and a
     * version number.
     */
    public static final String User_Agent = "MetalNewsClient/1.0";
    /**
     * application/x-www-form-urlencoded is the standard form body type. Under it a body is
     * name=value pairs joined by &, with each part percent-encoded, so a space in a value goes out
     * as + and an & inside a value goes out as %26.
     */
    public static final String Content_Type = "application/x-www-form-urlencoded";

    //对应的数据格式
    public static final String FormatJSON = "JSON";

    /**
     * The format words are upper case, and equals is case-sensitive, so a reply that says "json"
     * would not match FormatJSON unless it is compared with equalsIgnoreCase.
     */
    public static final String FormatXML = "XML";

    /**
     * A port must lie between 0 and 65535, and 48900 falls inside that range. As an int it needs
     * no cast when passed to socket constructors that take an int port.
     */
    public static final int GREG_SOCKET_PORT = 48900;

    /**
     * This is a host name, not an address literal, so it must be resolved through DNS before a
     * connection is made. For example, new InetSocketAddress(GREG_SOCKET_IP, GREG_SOCKET_PORT)
     * tries that lookup as soon as it is constructed.
     */
    public static final String GREG_SOCKET_IP = "mt4.quotefeed.example";

    public static final String Source = "metalnews.example";

    /**
     * Name and value differ here. This field holds "GetAgencies", AGENTS_XIANGQING holds
     * "GetTopAgencies" and GetAgents holds "GetAgents", so the three are separate strings and not
     * aliases.
     */
    public static final String AGENTS_REMAINING = "GetAgencies";

    /**
     * EncryptionPattern and ImplicitPattern are lower case, unlike FormatJSON and FormatXML, so
     * any comparison against them must keep that case.
     */
    public static final String EncryptionPattern = "encryption";

    public static final String ImplicitPattern = "implicit";

    /**
     * COMMIT_YISHOULU and COMMIT_WEISHOULU differ only by the "Unrecord" part of their values.
     * Because both are plain String, passing one where the other is meant still compiles.
     */
    public static final String COMMIT_YISHOULU = "SubmitAuth";

    public static final String COMMIT_WEISHOULU = "SubmitUnrecordAuth";

    /**
     * The history-related names are spread over several fields: this one submits, while
     * DELETE_LIULAN, DELETE_JISHI, DELETE_ALL and DELETE_DANGELIULAN further down each hold a
     * different Remove or Clear value.
     */
    public static final String LiuLanJilu = "SubmitViewHistory";

    //关注取消
    public static final short GUANZHU_QUXIAO = 6280;

    //机构列表取消
    public static final short JIGOU_QUXIAO = 6281;

    //新闻取消
    public static final short XINWEN_QUXIAO = 6400;

    //即时 取消
    public static final short JISHI_QUXIAO = 6401;

    public static final String GO_EMAIL = "UserCenterVerificationEmailPass";

    /**
     * Update_Version_Notice_Url and Update_Version_Url are complete https addresses with a host
     * and a path, unlike the one-word action names around them, so no base has to be joined to
     * them.
     */
    public static final String Update_Version_Notice_Url = "https://newsappapi.metalnews.example/AppPush.ashx";

    public static final String Update_Version_Url = "https://hrcms.metalnews.example/AppPreservation/getapp";

    /**
     * The four share-title fields are not final, so any code can overwrite them at runtime. They
     * are also not volatile and are not guarded by any lock, so a write on one thread is not
     * guaranteed to be visible to another.
     */
    public static String SHARE_TRADER_TITLE_1 = "我在智选找到了交易商";
    public static String SHARE_TRADER_TITLE_2 = "最权威的监管信息！";
    /**
     * Each title is split across a _1 and a _2 field, and nothing here joins them. A reader that
     * needs the whole title must read both and concatenate them.
     */
    public static String SHARE_TRADER_SKYEYE_TITLE_1 = "智选公布了交易商";
    public static String SHARE_TRADER_SKYEYE_TITLE_2 = "最新的天眼评分结果！";

    /**
     * Unlike the other action names, this value has two parts joined by a dot.
     */
    public static final String push_method = "Token.add";

    //段落式网页
    public static String NEWS_DETAILS_LOCAT = "file:///android_asset/details/newsInfo/newsDetailIndex.html";

    //PDF网页
    public static String PDF_DETAILS_LOCAT = "file:///android_asset/details/pdfInfo/Index.html";

    //常见问题网页
    public static String CHANGJIAN_DETAILS_LOCAT = "file:///android_asset/details/changjian_wenti/newsDetailIndex.html";

    //舆情网页
    public static String YU_QING_DETAILS_LOCAT = "file:///android_asset/details/yuqingInfo/sentiment.html";

    //实地调研网页
    public static String FIELD_SURVEY_DETAILS_LOCAT = "file:///android_asset/details/fieldSurveyInfo/realExploration.html";

    //分享界面的地址
    public static final String SUCCESSFUL_SHARE = "http://m.brokerview.example/zhi/";

    //邀请好友
    public static String YAOQINGHAOYOU = "https://apphtml.brokerview.example/user/yqhy.html";

    //联系我们
    public static final String HTTP_LIANXIME = "https://apphtml.brokerview.example/news/lxwm.html";

    //云服务网页
    public static String CLOUD_DETAILS_LOCAT = "file:///android_asset/details/cloudServer/apply.html";

    //云服务专业网页
    public static String CLOUD_B_DETAILS_LOCAT = "file:///android_asset/details/cloudServer/applyb.html";

    //云享服务网页
    public static String CLOUD_XF_DETAILS_LOCAT = "file:///android_asset/details/cloudServer/apply_xf.html";

    //云享服务专业网页
    public static String CLOUD_XF_B_DETAILS_LOCAT = "file:///android_asset/details/cloudServer/applyb_xf.html";

    //多笔合并下单
    public static final String DUOGE_SINGLE = "MergeV2MallOrder";

    //支付单笔
    public static final String ZHIFU_SINGLE = "CreateV2MallOrder";

    //查看支付方式
    public static final String PAY_WAY = "GetPayments";

    //市场详情网页
    public static String BAZAAR_DETAILS_LOCAT = "file:///android_asset/details/marketInfo/marketInfoIndex-an.html";

    //沙盒测试时间配置
    public static final String HTTP_SAND_BOX_TIME_CONFIG = "https://appdl.quotefeed.example/json/ios-setting.json";

    /**
     * From here on, the field name usually equals its value, but not always. GetHXMarket holds
     * "GetTraderMarket", GetTraderItems holds "GetNewTraderItems" and GetMT4Items holds
     * "GetFxeyeMT45", so search by value when tracing a string seen in traffic.
     */
    public static final String GetGJSweep = "GetGJSweep";

    public static final String GJGetNewsAd = "GJGetNewsAd";

    /**
     * As a final literal, this value is fixed at build time in every class that reads it, and
     * nothing here lets it be set at runtime.
     */
    public static final String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * ALI_FANGSHI, WECHAT_FANGSHI and ABEI_FANGSHI hold the distinct ints 72, 71 and 70. Because
     * they are distinct constants, they can stand as case labels together in one switch.
     */
    public static final int ALI_FANGSHI = 72;

    public static final int WECHAT_FANGSHI = 71;

    public static final int ABEI_FANGSHI = 70;

    public static final String ProductBuy = "ProductBuy";

    public static final String GetOne = "GetOne";

    public static final String ValidateInvite = "ValidateInvite";

    public static final String GetPersonalizedList = "GetPersonalizedList";

    public static final String SearchMarket = "SearchMarket";


    /**
     * The survey-related names GetEvaluateSurveys, GetSurvey, GetTraderSurveys and
     * GetLatestSurveys are four separate values. Matching any one of them with contains("Survey")
     * would match all four.
     */
    public static final String GetEvaluateSurveys = "GetEvaluateSurveys";

    public static final String GetSurvey = "GetSurvey";

    /**
     * The four GetRank fields differ only in their suffix, so a slip between them still compiles
     * and sends a different string.
     */
    public static final String GetRankSP = "GetRankSP";

    public static final String GetRankHQ = "GetRankHQ";

    public static final String GetRankExp = "GetRankExp";

    public static final String GetRankEnv = "GetRankEnv";

    //点赞-上传点赞
    public static final String SubmitUpdating = "SubmitUpdating";

    //获取本人的点赞信息
    public static final String GetUpdatingDate = "GetUpdatingDate";

    public static final String GetEpcPermissionStatus = "GetEpcPermissionStatus";

    public static final String ReceiveCoupon = "ReceiveCoupon";

    //获取用户可用优惠券
    public static final String GetUserCoupons = "GetUserCoupons";

    //获取所有优惠券
    public static final String GetCoupons = "GetCoupons";

    //获取优惠券区域设置
    public static final String GetCouponSetting = "GetCouponSetting";

    public static final String GetAgents = "GetAgents";

    //保存用户输入的出入金姓名和联系方式
    public static final String SaveBasicInfo = "SaveBasicInfo";

    //保存用户的地址信息
    public static final String SaveAddress = "SaveAddress";

    //保存用户的银行卡
    public static final String SaveBankCard = "SaveBankCard";

    //保存用户身份证信息
    public static final String SaveIdentity = "SaveIdentity";

    public static final String UploadInvestor = "UploadInvestor";

    public static final String UploadBehavior = "UploadBehavior";

    public static final String ResolveMarket = "ResolveMarket";

    public static final String GetBraredexTraderThrough = "GetBraredexTraderThrough";

    public static final String Trend_Key = "YOUR_TREND_KEY";

    public static final String GetNewProduct = "GetNewProduct";

    public static final String GetTraderRegulation = "GetTraderRegulation";

    public static final String GetSingleTraderRatingRank = "GetSingleTraderRatingRank";

    public static final String GetSpecifiedTrader = "GetSpecifiedTrader";

    public static final String GetSpecifiedRegulator = "GetSpecifiedRegulator";

    /**
     * Despite its Get prefix, this field holds the code "1" and not an action name. The same "1"
     * is also held by JIAOYISHANG_FALG, LIULAN_TAGE_JIAO, GUANWANG_ADDRESS and VIP_DATA, so a
     * value alone cannot tell which field it came from.
     */
    public static final String GetMediaPlatformCode = "1";

    public static final String GetTraderAccount = "GetTraderAccount";

    public static final String GetUltimateAdMaterials = "GetUltimateAdMaterials";

    //获得某个服务的一级分类列表
    public static final String GetAgentRankTypes = "GetAgentRankTypes";

    //获得某个二级分类下的代理商列表
    public static final String GetAgentRankItems = "GetAgentRankItems";

    public static final String GetProductDetails = "GetProductDetails";

    //粉丝统计列表
    public static final String GetFansStatisticsList = "GetFansStatisticsList";

    //添加粉丝记录
    public static final String AddVipFans = "AddVipFans";

    //获取分享文案相关参数值
    public static final String GetShareWords = "GetShareWords";

    //查询订单详细
    public static final String GetOrderDetail = "GetOrderDetail";

    //添加代理商概述统计记录
    public static final String AddAgentSketchStatistics = "AddAgentSketchStatistics";

    public static final String GetUltimateCategoryAds = "GetUltimateCategoryAds";

    public static final String GetLightCategories = "GetLightCategories";

    public static final String GetLightMarkets = "GetLightMarkets";

    public static final String GetSkyRisk = "GetSkyRisk";

    public static final String GetPopularMarkets = "GetPopularMarkets";

    //获得启动页配置
    public static final String GetLaunchAd = "GetLaunchAd";

    public static final String GetHomeAds = "GetHomeAds";


    public static final String GetScreenshotAd = "GetScreenshotAd";

    public static final String AuthScan = "AuthScan";

    //激活域名
    public static final String AuthActiceDomain = "AuthActiceDomain";

    public static final String GetMarketHomeList = "GetMarketHomeList";

    public static final String GetHomeAd = "GetHomeAd";

    public static final String GetTraderComplaint = "GetTraderComplaint";

    public static final String GetHomeCategories = "GetHomeCategories";

    public static final String AddTraderSketchStatistics = "AddTraderSketchStatistics";

    public static final String GetTraderEvidence = "GetTraderEvidence";

    public static final String AddTraderBrowseStatistics = "AddTraderBrowseStatistics";

    public static final String AddTraderAdStatistics = "AddTraderAdStatistics";

    public static final String GetTraderDetailPagePart1 = "GetTraderDetailPagePart1";

    public static final String GetTraderDetailPagePart2 = "GetTraderDetailPagePart2";

    public static final String GetSubPublishCategories = "GetSubPublishCategories";

    public static final String GetEconomicData = "GetEconomicData";

    public static final String GetEconomicNews = "GetEconomicNews";

    public static final String GetAlert = "GetAlert";

    public static final String GOUMAI_YANZHENG = "BuyCheck";


    /**
     * CONVERSION through SHARE hold the ten zero-padded strings "001" to "010", each exactly once.
     * As strings, "004".equals("4") is false while Integer.parseInt("004") gives 4, so any
     * comparison with unpadded text or with numbers must pad or parse first.
     */
    public static final String CONVERSION = "004";

    public static final String CREDIT = "003";

    public static final String GUARANTEE = "002";

    /**
     * MY_YANJIU's "010" is the one value here with a nonzero tens digit. The padding keeps text
     * order equal to numeric order: "009".compareTo("010") is negative because '0' sorts before
     * '1' in the second place.
     */
    public static final String MY_YANJIU = "010";

    public static final String MY_REGULATORY = "001";

    public static final String FEEDBACK = "007";

    public static final String PRIVILEGE = "005";

    public static final String LIULAN = "009";

    public static final String IDENTITIES = "006";

    public static final String SHARE = "008";

    public static final String AKEY_SANFANGZHUCE = "UserCenterOneClickRegister";

    public static final String SANFANG_ALI_ZHUCE = "UserCenterOneClickThirdPartyRegister";

    /**
     * JISHI_LIST reads the history list, while the four DELETE fields below split between Remove
     * values, which name one item, and Clear values.
     */
    public static final String JISHI_LIST = "GetMarketHistories";

    public static final String DELETE_LIULAN = "RemoveMarketViewHistory";

    public static final String DELETE_JISHI = "ClearMarketViewHistory";

    public static final String DELETE_ALL = "ClearViewHistory";

    public static final String DELETE_DANGELIULAN = "RemoveViewHistory";

    /**
     * VIP_RENZHENG and SHENFEN_RENZHENG are int, while most codes further down are String. So
     * "12".equals(VIP_RENZHENG) is false, because the boxed Integer is never equal to a String,
     * even though SHOUYE_POP_GUANGGAO holds "12".
     */
    public static final int VIP_RENZHENG = 12;

    public static final int SHENFEN_RENZHENG = 10;

    //提交投诉
    public static final String TOUSU_ACTION = "SubmitComplaint";

    public static final String GetRegulators = "GetRegulators";

    /**
     * The field name and the value differ, and the server receives "GetBraredexTraderScore". Code
     * that builds action names from field names would send the wrong one.
     */
    public static final String GetTraderScore = "GetBraredexTraderScore";

    /**
     * MARKET_TOUSU holds "ComplaintMarket", which differs from TOUSU_ACTION's "SubmitComplaint"
     * and WEISHOULU_TOUSU's "SubmitUnrecord".
     */
    public static final String MARKET_TOUSU = "ComplaintMarket";

    public static final String GetHXMarket = "GetTraderMarket";

    //热门搜索
    public static final String RECOMMEND = "Recommend/airec/recommend";

    /**
     * RECOMMEND, just above, is the only action value here that contains slashes. If it were
     * form-encoded under Content_Type, each slash would become %2F.
     */
    public static final String ZUIXINFABU = "GetReferralMarkets";

    public static final String GETLAUNCHER = "GetLaunchMedia";

    public static final String SOUHEIURL = "https://api.reviewhub.example";

    public static final String USERAll_DATA = "UserCenterGetAuthRole";

    public static final String GETAUTHROLE = "GetAuthRoles";

    public static final String GETGUOJIA_DATA = "GetCountry";

    public static final String CHIESE_DATA = "ValidateIsChina";

    /**
     * BOOK_DATA holds "0", the only zero among the short string codes in this class.
     */
    public static final String BOOK_DATA = "0";

    public static final String ADD_ADDRESS_DATA = "UserCenterShoppingAddressAdd";

    public static final String SHOUHUO_DATA = "UserCenterGetUserReceivingCountry";

    public static final String PRODUCT_DATA = "GetOrder";

    public static final String XIUGAI_EMAIL = "UserCenterUpdateUserPass";

    public static final String CHANGEMAIL = "UpdateEmail";

    public static final String XIUGAI_PHONE = "UserCenterModifyPassByPhone";

    public static final String YANZHENG_EMAIL = "UserCenterValidateEmailCode";

    public static final String YANZHENG_EMAIL_LIANJIE = "UserCenterComfirmEmailByLine";

    public static final String YAN_ZHENG_YAN_ZHENG_MA = "UserCenterCloudValidateCode";

    public static final String SEND_YAN_ZHENG_MA = "UserCenterCloudSendCode";

    public static final String UPDATA_XINGMING = "UserCenterModityFullName";

    public static final String DELETE_USER = "UserCenterLogOut";

    public static final String UP_PW_DATA = "UserCenterModifyPassByOld";

    public static final String GET_ADDRESS_LIST = "UserCenterGetUserShoppingAddressList";

    public static final String DELETE_ADDRESS_DATA = "UserCenterShoppingAddressDelete";

    public static final String UP_ADDRESS_DATA = "UserCenterShoppingAddressUpdate";

    public static final String GET_JIAOYI_HAO = "GetTradeNumber";
    public static final String GET_SIHEYI = "GetRankCategories";
    public static final String GET_TESEJIAOYISHANG = "GetFeatureMembers";

    public static final String YANZHENG_DATA = "UserCenterValidateCode";
    public static final String GET_GEREN_PHONE = "UserCenterComfirmOrModityPhone";
    //代理商列表
    public static final String DAILISHANG_LIST = "GetAgentItems";
    //代理商搜索
    public static final String DAILISHANG_SEARCH = "SearchAgent";
    //更改性别
    public static final String NEWCHANGEGENDER = "ModifyGender";
    public static final String NEWCHANGENICK = "ModifyNick";
    //代理商详情
    public static final String DAILISHANG_XIANGQING = "GetAgentDetails";
    public static final String GETMONEYLIST = "GetV2RateCurrencies";
    public static final String GETPAIJIALIST = "GetQuotationCurrencies";
    //实时汇率
    public static final String GETRATE = "GetV2CurrencyRate";
    public static final String JIAOYISHANG_DATA = "UserCenterGetTradercode";

    /**
     * GETQIJIANDIAN and QIJIANDIAN differ in name by one prefix, and their values differ in the
     * same way, "GetUltimateInfo" against "GetUltimateMembers".
     */
    public static final String GETQIJIANDIAN = "GetUltimateInfo";

    public static final String QIJIANDIAN = "GetUltimateMembers";



    public static final String GetPrimaryCategory = "GetPrimaryCategory";
    public static final String NEWBAOZHANG_LIST = "GetEpcMembers";
    public static final String USER_BAODAN = "BraredexEPCOrder";
    /**
     * 支付接口
     */
    public static final String NEW_PAY = "UserCenterPay";
    /**
     * "SubmitUnrecord" is a prefix of COMMIT_WEISHOULU's "SubmitUnrecordAuth", so
     * startsWith("SubmitUnrecord") matches both. Telling the two apart needs equals.
     */
    public static final String WEISHOULU_TOUSU = "SubmitUnrecord";
    public static final String GetTraderSurveys = "GetTraderSurveys";
    public static final String GET_NEWMSGCODE = "UserCenterSendCode";
    /**
     * 用户信息
     */
    public static final String USER_DATA = "UserCenterGetUserInfo";
    public static final String GETUSERDONGTAI = "UserCenterGetInfoStatistics";


    public static final String USER_IMAG = "UserCenterUploadUserAvatar";
    /**
     * TIANYAN_ZHIDA holds "GetThrough", its _SECOND holds "GetAllThrough", and
     * GetBraredexTraderThrough holds a third value. endsWith("Through") matches all three.
     */
    public static final String TIANYAN_ZHIDA = "GetThrough";
    public static final String TIANYAN_ZHIDA_SECOND = "GetAllThrough";
    public static final String EMAIL_YANZHENG = "UserCenterComfirmEmailByCode";
    public static final String USER_LOGIN = "UserCenterNewCommonLogin";
    public static final String PHONE_DATA = "UserCenterValidateUserPhone";
    public static final String GET_SANFANGZHUCE = "UserCenterThirdPartyRegister";
    public static final String GETTOUBAO_XINXI = "GetEpcNotice";
    public static final String KUAIJIE_LOGIN = "UserCenterQuickLogin";
    public static final String RENZHENG_SHIMING = "UserCenterUserAuthentication";
    public static final String THIRDLOGIN = "UserCenterThirdPartyLogin";
    /**
     * Several register-type values exist side by side: THIRDREGISTER, GET_SANFANGZHUCE,
     * AKEY_SANFANGZHUCE and SANFANG_ALI_ZHUCE. Each holds a different string.
     */
    public static final String THIRDREGISTER = "BrareDexThirdRegister";
    public static final String GET_NEWEMAIL_MSGCODE = "UserCenterSendVerificationEmail";
    public static final String USER_ZHUCE = "UserCenterCommonRegister";
    //热搜
    public static final String SEARCH_NEWFIND = "SearchFoundList";
    //搜索
    public static final String SEARCH_FIND = "GetReferrals";
    public static final String CAIDAN_FIND = "GetMiddleMenu";
    public static final String GETVIP = "GetVipProducts";
    public static final String JIANKONG_ADD = "AddMonitor";
    public static final String JIANKONG_DELETE = "RemoveMonitor";
    public static final String JIANKONG_LIST = "GetUserMonitors";
    public static final String JIANKONG_SEARCH = "SearchTrader";
    public static final String HEIPINGTAI = "GetBlackTraders";
    public static final String JIAOYISHANGRANK = "GetScoreRanking";
    public static final String PINGFEN_HEI = "GetBlackDimensions";
    public static final String PINGFEN_WEIDU = "GetDimensions";
    public static final String HISTORY_DATA = "GetRankScore";
    /**
     * DAILISHANG_FALG shares "3" with LIULAN_TAGE_DAI and ZHINENG_KAIHU. A string switch that used
     * two of these fields as case labels would fail to compile with a duplicate case label.
     */
    public static final String DAILISHANG_FALG = "3";
    public static final String JIAOYISHANG_FALG = "1";
    /**
     * The four LIULAN_TAGE fields take "1" to "4", each once, so a switch over only these four
     * compiles. Mixing them with other code sets brings back duplicate values.
     */
    public static final String LIULAN_TAGE_JIAO = "1";
    public static final String LIULAN_TAGE_JIAN = "2";
    public static final String LIULAN_TAGE_DAI = "3";
    public static final String LIULAN_TAGE_JI = "4";
    public static final String GETUSERMSG = "GetUserMessage";
    public static final String JIGOU_LIST = "BraredexTraderHistory";
    /**
     * SHANDIAN_KAIHU belongs to the same set of four as ZHINENG_KAIHU, GUANWANG_KAIHU and
     * GUANWANG_ADDRESS below, which together cover "1" to "4".
     */
    public static final String SHANDIAN_KAIHU = "4";
    public static final String GETUSERORDER = "GetUserOrders";

    public static final String ZHINENG_KAIHU = "3";
    public static final String GUANWANG_KAIHU = "2";           //官网开户   1.官网地址 2.官网开户 3.智能开户  4、闪电开户

    public static final String GUANWANG_ADDRESS = "1";    //官网地址 1.官网地址
    // 2.官网开户
    // 3.智能开户
    // 4.闪电开户
    public static final String GetTraderFamilyTree = "GetTraderFamilyTree";
    public static final String GetTradingAccount = "GetTradingAccount";

    /**
     * The ad-position codes "5", "6", "11", "12" and "13" are strings, so text order differs from
     * numeric order. "11".compareTo("5") is negative because '1' sorts before '5', so any sort
     * must parse them first.
     */
    public static final String QIJIANDIAN_GUANGGAO = "5";  //签到点上方广告

    public static final String GETUSER_SANFANG = "UserCenterGetThirdPartyBtn";   //获取三方登录权限

    public static final String SHOUYE_GUANGGAO = "6";  //首页广告

    public static final String SHOUYE_POP_GUANGGAO = "12";  //首页导航页广告
    public static final String SHOUYE_POP_GUANGGAO_CLICK = "13"; //点击统计
    public static final String SHOUYE_BANNER_GUANGGAO = "11";  //首页banner广告

    public static final String GETUSERPRIVILEGE = "GetPrivilege";

    /**
     * GETCNYEXCHANGE holds "GetQuotation", while GETPAIJIALIST holds "GetQuotationCurrencies". The
     * shorter value is a prefix of the longer one.
     */
    public static final String GETCNYEXCHANGE = "GetQuotation";

    public static final String DAILISHANGJIANDING = "GetAgentDomain";

    public static final String DAILISHANG_JIAOYISHANG = "GetAgencyTraders";

    public static final String CANJIA_YAOQING = "GetParticipation";

    public static final String GETCAIDAN_BG = "GetMenus";

    /**
     * GETVERSION is a short action name, separate from the two full update addresses near the top
     * of the class.
     */
    public static final String GETVERSION = "GetLatestEdition";

    public static final String MY_YAOQING = "GetInvitation";

    public static final String CHUANGJIAN_DINGDAN = "CreateOrder";

    //支付回调
    public static final String HUICHUAN_LIUSHUI = "PayCallback";
    public static final String GET_PAIHANG = "BraredexTraderRanking";
    public static final String GET_PINGJI = "GetRatingCategories";
    public static final String GET_PINGJI_BANGDAN = "BraredexTraderRating";

    /**
     * Being a final boolean constant, false here makes if (FastSimpleMode_Default) a constant
     * condition to javac. Switching it to true only takes effect in readers that are recompiled.
     */
    public static final boolean FastSimpleMode_Default = false;

    //收藏
    public static final String ADD_SHOUCANG = "AddCollection";
    public static final String DELETE_SHOUCANG = "RemoveCollection";
    public static final String SHOUCANG_ISORNO = "IsTargetCollected";
    public static final String SHOUCANG_LIST = "GetUserCollections";

    public static final String AGENTS_XIANGQING = "GetTopAgencies";
    /**
     * The search names ALL_SEARCH, SHOUYE_SEARCH_FIND, DAILISHANG_SEARCH, JIANKONG_SEARCH and
     * SearchMarket each hold a different value. Only SHOUYE_SEARCH_FIND is the bare word "Search".
     */
    public static final String ALL_SEARCH = "BraredexTraderSearch";
    public static final String SHOUYE_SEARCH_FIND = "Search";
    public static final String A_KEYLOGIN = "UserCenterGetMobile";
    public static final String GETAPPLOCK = "GetAppLock";
    public static final String GET_NEW_APPLOCK = "GetGlobalPopup";
    public static final String GETMSGCODE = "SendMessageCode";
    public static final String GET_ENTRANCE = "GetEntryMenus";
    public static final String GIFTCODE = "CDKeyExchange";
    public static final String GetBank = "GetBank";
    public static final String GetEntries = "GetEntries";
    public static final String GetEpcProduct = "BraredexTraderEPC";
    public static final String GetEvaluates = "GetEvaluates";
    /**
     * The field is named GetFakeTraders, but its value carries the extra Braredex part,
     * "GetBraredexFakeTraders".
     */
    public static final String GetFakeTraders = "GetBraredexFakeTraders";
    public static final String GetHXSpreadDetails = "GetTraderSpread";
    public static final String GetHXSpreads = "GetSpreads";
    public static final String GetLatestSurveys = "GetLatestSurveys";
    public static final String GetMT4Items = "GetFxeyeMT45";
    public static final String GetMarketDetails = "GetMarketDetails";
    public static final String GetMarketInsideList = "GetMarketInsideList";
    public static final String GetMyMarket = "GetMyMarket";
    public static final String GetOrderLogistics = "GetOrderLogistics";
    public static final String GetOrders = "GetOrders";
    public static final String GetPopularVisits = "GetPopularVisits";
    public static final String GetProductList = "GetProductList";
    public static final String GetPublicCategories = "GetPublicCategories";
    public static final String GetTraderDomain = "GetTraderDomain";
    public static final String GetTraderInterests = "GetTraderInterests";
    /**
     * GetTraderItems and GetTraderTransfer both hold values with a "New" part, and
     * GetTraderTransfer's value also ends in "Funder" rather than "Transfer".
     */
    public static final String GetTraderItems = "GetNewTraderItems";
    public static final String GetTraderOvernight = "GetTraderOvernight";
    public static final String GetTraderSummary = "GetTraderSummary";
    public static final String GetTraderTips = "GetTraderTips";
    public static final String GetTraderTransfer = "GetNewTraderFunder";
    public static final String GetTraderVRList = "GetTraderVRList";
    public static final String GetUltimateAds = "GetUltimateAds";
    public static final String IB_DATA = "GetTraderIBInfo";
    public static final String MOREN_DATA = "UserCenterGetUserShoppingAddressDefault";
    public static final String NEW_FUNCTION = "GetHomeEntries";
    public static final String NEW_NEWALL_FUNCTION = "GetEntriesForAll";
    public static final String NEW_USERALL_DATA = "GetIdentityList";
    public static final String PAYTYPE_DATA = "PayType";
    public static final String RESETPWD = "BrareDexResetPassword";
    public static final String TONGYI_DINGDAN = "CreateUnifiedOrder";
    public static final String TRADER_NEWDETAIL = "BraredexTraderDetail";
    public static final String UPLOADIMAGE = "UploadImage";
    public static final String UserCenterValidateRegisterPhone = "UserCenterValidateRegisterPhone";
    /**
     * VIP_DATA is one more field holding "1", alongside the other "1" codes, so equality on the
     * value cannot show which of them was meant.
     */
    public static final String VIP_DATA = "1";

    //渠道更新编号
    public static final String UPDATA_ANZHI = "FXE-RC06300830180";
    /**
     * Each of the twenty-two UPDATA values is "FXE-RC" followed by eleven digits, 17 characters in
     * all, and no two of them are equal. They can therefore serve together as case labels in one
     * string switch.
     */
    public static final String UPDATA_BAIDU = "FXE-RC06300600180";
    public static final String UPDATA_BAIDUTUI = "FXE-RC04200108175";
    public static final String UPDATA_DOUYIN = "FXE-RC04200105175";
    public static final String UPDATA_GUGE = "FXE-RC05280107178";
    public static final String UPDATA_HUAWEI = "FXE-RC06300400180";
    public static final String UPDATA_MEI_ZU = "FXE-RC06300840180";
    public static final String UPDATA_OPPO = "FXE-RC05170810177";
    public static final String UPDATA_QH360 = "FXE-RC06300200180";
    public static final String UPDATA_SAMSUNG = "FXE-RC06300820180";
    public static final String UPDATA_SANLIULING = "FXE-RC04200106175";
    public static final String UPDATA_SHURUFA = "FXE-RC04200103175";
    public static final String UPDATA_SOGOU = "FXE-RC07250850131";
    public static final String UPDATA_TANCHUKUAN = "FXE-RC04200104175";
    public static final String UPDATA_TOUTIAO = "FXE-RC04200101175";
    public static final String UPDATA_VIVO = "FXE-RC05280860178";
    public static final String UPDATA_WAN_DOU_JIA = "FXE-RC06300700180";
    public static final String UPDATA_XIAOMI = "FXE-RC06300800180";
    public static final String UPDATA_XUNFEI = "FXE-RC04200102175";
    public static final String UPDATA_YING_YONG_BAO = "FXE-RC05280500178";
    public static final String UPDATA_ZIJI = "FXE-RC06300100180";
    public static final String UPDATA_google = "FXE-RC06300107180";
}
