/*
 * App-wide constants (service keys, user-facing messages and storage keys) plus top-level
 * accessors for login, VIP, countdown, push and back-type values. Writes mostly go to MMKV's
 * default instance followed by commit, while most reads go through SpUtils.getString. Each
 * accessor reads its key on every call, so nothing is cached here.
 */
package com.dorralin.streetview

import com.tencent.mmkv.MMKV
import com.dorralin.streetview.util.SpUtils

const val AUTH_KEY = "YOUR_AUTH_KEY"
const val TOP_ON_APP_ID = "YOUR_TOP_ON_APP_ID"
const val TOP_ON_APP_KEY = "YOUR_TOP_ON_APP_KEY"
const val TOP_PLACEMENT_ID = "YOUR_TOP_PLACEMENT_ID"
const val TOP_SPLASH_PLACEMENT_ID = "YOUR_TOP_SPLASH_PLACEMENT_ID"
const val TOP_INTERSTITIAL_ID = "YOUR_TOP_INTERSTITIAL_ID"

const val SCENIC_ID = ""

const val APP_CODE = "streetview"

const val STREET_VIEW_APP_CODE = "0000000001"

//短信
const val SMS_ID = "YOUR_SMS_TEMPLATE_ID"

const val COMMON_NETWORK_ERROR_MSG =  "请求错误，请重试。"

const val COMMON_NOT_VIP_USER_MSG =  "您不是VIP用户，无法观看此景点！"

const val COMMON_FINISH_PAY_FAIL =  "与支付宝同步失败，重新同步中..."

//短信签名
const val SMS_KEY = "YOUR_SMS_KEY"


const val KEY_USER_ACCOUNT = "key_user_account"
const val KEY_USER_PWD = "key_user_pwd"
const val KEY_VIP_USER = "key_vip_user"
/**
 * Same string as KEY_LVIP_STATE, so both names address the same stored entry.
 */
const val KEY_LVIP_USER = "key_lvip_state"

const val SERVICE_PHONE = "service_phone"
const val KEY_CODE_TOEN = "key_code_token"
const val KEY_AGREEMENT_STATE = "key_agreement_state"
const val KEY_LVIP_STATE = "key_lvip_state"
const val KEY_VIP_STATE = "key_vip_state"
const val COUNT_DOWN_NUM = "count_down_num"
//是否有领取过体验券
const val HAVE_EXPERIENCE = "have_experience"
//体验券类型
const val EXPERIENCE = "experience"
//充值VIP返回活动
const val  RECHARGE_BACK_TYPE = "recharge_back_type"
//消息推送 是否开启
const val PUSH_STATE = "push_state"
const val KEY_GRANTED_LOCATION = "key_granted_location"
const val KEY_GRANTED_ALARM = "key_granted_alarm"


const val KEY_IS_SHOW_VIDEO_CONFIG = "key_is_show_video_config"
const val KEY_IS_SHOW_HW = "key_is_show_hw_exp"
const val KEY_IS_SHOW_OPPO = "key_is_show_oppo"
const val KEY_IS_SHOW_VIVO = "key_is_show_vivo_exp"
const val KEY_IS_SHOW_XM = "key_is_show_xm_exp"
const val KEY_IS_SHOW_YYB = "key_is_show_yyb"
const val KEY_IS_SHOW_BD = "key_is_show_bd"
const val KEY_IS_SHOW_SLL = "key_is_show_sll"

const val UM_KEY = "YOUR_UM_KEY"

/**
 * Empty when getString returns null.
 */
val loginAccount: String
    get() = SpUtils.getString(KEY_USER_ACCOUNT, "")?: ""

val loginPWD: String
    get() = SpUtils.getString(KEY_USER_PWD, "")?: ""

/**
 * The password is read only when the account is non-empty; true requires both to be non-empty.
 */
fun isLogin(): Boolean {
    if (loginAccount.isNullOrEmpty()) {
        return false
    } else {
        if (loginPWD.isNullOrEmpty()) {
            return false
        }
    }
    return true
}

fun isVipUser() = MMKV.defaultMMKV().getBoolean(KEY_VIP_USER, false)

/**
 * Reads KEY_LVIP_STATE, which shares its value with KEY_LVIP_USER.
 */
fun isLVipUser() = MMKV.defaultMMKV().getBoolean(KEY_LVIP_STATE, false)

fun saveVipState(vipState: String) {
    MMKV.defaultMMKV().putString(KEY_VIP_STATE, vipState).commit()
}

/**
 * The "1" applies only if getString returns null, not when it returns the "" default passed in;
 * countDown and vipBackType follow the same rule with "800" and "3".
 */
fun vipState(): String = SpUtils.getString(KEY_VIP_STATE, "")?:"1"

fun saveCountDown(num: String) {
    MMKV.defaultMMKV().putString(COUNT_DOWN_NUM, num).commit()
}

fun countDown(): String = SpUtils.getString(COUNT_DOWN_NUM, "")?: "800"

val vipBackType: String
    get() = SpUtils.getString(RECHARGE_BACK_TYPE, "")?: "3"

fun setVipBackType(backType: String) {
    MMKV.defaultMMKV().putString(RECHARGE_BACK_TYPE, backType).commit()
}

/**
 * Push defaults to enabled when no value is stored.
 */
fun isCanPush() = MMKV.defaultMMKV().getBoolean(PUSH_STATE, true)

/**
 * Writes through SpUtils, while isCanPush reads MMKV directly.
 */
fun SetPushState(pushState: Boolean) {
    SpUtils.putBoolean(PUSH_STATE, pushState)
}

/**
 * Account and password are set to empty strings rather than removed. The VIP flag is cleared
 * through SpUtils, while the other two writes go straight to MMKV.
 */
fun logout() {
    MMKV.defaultMMKV().putString(KEY_USER_ACCOUNT, "").commit()
    MMKV.defaultMMKV().putString(KEY_USER_PWD, "").commit()
    SpUtils.putBoolean(KEY_VIP_USER, false)
}
