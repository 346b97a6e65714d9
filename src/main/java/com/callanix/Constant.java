/*
 * Holds shared ad settings: FullScreenVideo_AD requests FULLSCREEN_ID, and RewardVideo_AD.load
 * requests RewardID with an orientation of 2.
 */
package com.callanix;

public class Constant {
	public static final String APPID        = "APP_ID_PLACEHOLDER";
	public static final String APPNAME      = "终极坦克-好游快爆TAP";
	public static final int    RewardNum    = 3;
	public static final String RewardName   = "道具";

	public static final String Native_ID         = "x";
	public static final String SplashID     = "887816633"; // 开机广告
	public static final String BannerID     = ""; // Banner广告
	public static final String RewardID     = "949016770";
	public static final String FULLSCREEN_ID= "949016771";

}
