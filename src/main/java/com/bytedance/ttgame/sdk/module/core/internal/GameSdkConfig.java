/*
 * Keeps process-wide SDK session and login state in static fields, read and written through static
 * accessors without creating an instance. Most values live only in memory, but adid and the last
 * unique id are also written through SpUtil under the keys "adid" and "unique_id_last". Their
 * getters fall back to that stored value when the in-memory field is null or empty. setUniqueId is
 * the only path that records the last unique id and notifies UniqueIdManager. resetUserInfo clears
 * the current user's core fields and leaves the persisted and role values alone.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SpUtil;
import g.main.UniqueIdManager;

import java.util.UUID;

/*
 * SDK配置
 */
public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;

    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;


    //当前SDK版本
    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha99";

    public static final String SDK_VERSION = "2.9.0-alpha99";


    //切换账户
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    //切换账户sdkOpenId
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * uniqueId starts as "", so getUniqueId returns "" before any login. uniqueIdLast starts as
     * null, which getsUniqueIdLast treats like empty and answers from storage.
     */
    private static String uniqueId = "";
    private static String uniqueIdLast;
    private static String accessToken = "";
    private static String adid = "";
    /**
     * 0L means no user; resetUserInfo restores this value.
     */
    private static long userId = 0L;
    private static String loginWay;
    private static String awemeName;
    /**
     * These public role and server fields are assigned directly by callers, and resetUserInfo does
     * not clear them.
     */
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag = 0;
    public static String sourceToActivation = "";
    public static String boeHeader;
    //切换账号是否退出
    private static boolean isSwitchLogout = false;
    //游戏内整个SDK的退出登录退登
    private static boolean isExitLogout = false;
    //是否创建游客
    private static boolean isCreateVisitor = false;
    //登录方式
    private static String loginType;
    //手机登录类型
    private static String phoneLoginType;
    //开始返回登录接口到调用通知游戏
    private static long startSendLoginCallTime;
    //授权登录耗时
    private static long authPassportLoginResDuration;
    //第一次显示登录框时间
    private static long firstLoginShowTime;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    /**
     * 设置uniqueId，非空时同时记录为最后一次uniqueId
     */
    public static boolean setUniqueId(String uniqueId) {
        // For a non-empty id, the last id is saved before UniqueIdManager.onUniqueIdChanged runs.
        // getsUniqueIdLast therefore already returns the new id during that notification.
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            UniqueIdManager.onUniqueIdChanged();
            return true;
        }

        // A null or empty id still overwrites the current id, so null makes getUniqueId return
        // null. The last id is kept, no notification is sent, and the method returns false.
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // Writes through to both memory and storage, so SdkCoreData must already hold an app
        // context. Storing "" means a later getAdid also returns "".
        SpUtil.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // A non-empty in-memory value wins. Otherwise the stored value is read, with "" as the
        // default, and is not cached back into the field.
        if(!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SpUtil.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * 获取最后一次uniqueId
     */
    public static String getsUniqueIdLast() {
        // Same fallback as getAdid. After a restart, uniqueIdLast is null until setUniqueId runs,
        // so the value comes from storage.
        if(!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        return SpUtil.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    /**
     * 记录最后一次uniqueId
     */
    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        SpUtil.putString("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long sUserId) {
        userId = sUserId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String version) {
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument. Each call replaces the id with a fresh random UUID, and getLoginId
     * returns "" until the first call.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

    public static boolean isIsCreateVisitor() {
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor) {
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType) {
        GameSdkConfig.loginType = loginType;
    }

    public static String getLoginType() {
        return loginType;
    }

    public static String getPhoneLoginType() {
        return phoneLoginType;
    }

    public static void setPhoneLoginType(String phoneLoginType) {
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * These timing fields default to 0 until set. The class stores them without converting them.
     */
    public static long getStartSendLoginCallTime() {
        return startSendLoginCallTime;
    }

    public static void setStartSendLoginCallTime(long startSendLoginCallTime) {
        GameSdkConfig.startSendLoginCallTime = startSendLoginCallTime;
    }

    public static long getAuthPassportLoginResDuration() {
        return authPassportLoginResDuration;
    }

    public static void setAuthPassportLoginResDuration(long authPassportLoginResDuration) {
        GameSdkConfig.authPassportLoginResDuration = authPassportLoginResDuration;
    }

    public static long getFirstLoginShowTime() {
        return firstLoginShowTime;
    }

    public static void setFirstLoginShowTime(long firstLoginShowTime) {
        GameSdkConfig.firstLoginShowTime = firstLoginShowTime;
    }

    /**
     * Assigns the fields directly rather than calling setUniqueId, so UniqueIdManager is not
     * notified. The last unique id, adid, login id, login type and role fields keep their values.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }
}
