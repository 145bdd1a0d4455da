/*
 * Holds string constants used as cache keys, grouped by content such as article lists, platform
 * news, magazines and per-platform details. Most keys end in a placeholder token such as {$code},
 * {$cid} or {$sid}, kept literally in the string. The two magazine keys are relative paths joined
 * with File.separator, so their text differs between platforms.
 */
package com.braredex.foreignexchangeeye.util_tool.acache;

import java.io.File;

/**
 * The first five constants are not final and can be reassigned at runtime, while every constant
 * after them is final.
 */
public class ACacheCons {

	/**
	 * 文章列表（挂出）
	 */
	public static String ACACHE_CONS_BAZAAR_DETAILS_LIST_HEAD = "Bazaar_Detail_List_Head=";

	/**
	 * 文章列表
	 */
	public static String ACACHE_CONS_BAZAAR_DETAILS_LIST_SEC = "bazaar_details_list_sec_{$cid}_{$sid}";

	/**
	 * 平台新闻
	 */
	public static String ACACHE_CONS_TRADER_NEWS = "trader_newsTypeListFirst_";

	/**
	 * 杂志type
	 */
	public static String CACHE_CONS_MAGAZINE_CODE = "cacheImg" + File.separator + "magazine" + File.separator + "cache_cons_magazine_code_";
	/**
	 * 杂志列表
	 */
	public static String CACHE_CONS_MAGAZINE_DEATILS_CODE = "cacheImg" + File.separator + "magazine" + File.separator + "cache_cons_magazine_details_code_";

	/**
	 * 获取所选平台详情
	 */
	public static final String ACache_CONS_TRADER_INFO_NEW_1 = "cache_trader_info_new_1_{$code}";

	/**
	 * 合规信息
	 */
	public static final String CACHE_CONS_TRADER_REGULATOR = "cache_trader_regulator_{$code}";

	/**
	 * 置顶广告
	 */
	public static final String CACHE_TRADER_FLAGSHIP_AD = "trader_flagship_ad_{$code}";

	/**
	 * 全球线下分支机构
	 */
	public static final String CACHE_TRADER_BAOGUANG = "trader_baoguang_{$code}";

	/**
	 * 业务领域
	 */
	public static final String CACHE_TRADER_FIELD = "trader_field_{$code}";

	/**
	 * 曝光分类
	 */
	public static final String CACHE_TRADER_EXPOSURE_CATE = "trader_expCate_{$code}";

	/**
	 * 黑天鹅
	 */
	public static final String CACHE_TRADER_SKY_RISK = "trader_sky_risk_{$code}";

	/**
	 * 节点
	 */
	public static final String CACHE_TRADER_EPC = "trader_epcStr_{$code}";

	/**
	 * 预警入库
	 */
	public static final String CACHE_TRADER_YU_QING_RU_KO = "trader_yu_qing_ru_ko_{$code}";

}
