/*
 * Names the MMKV keys for the saved account, password and VIP flag, and reads and resets them. The
 * login check and clearUserInfo go through SpUtils.INSTANCE, while isVipUser reads
 * MMKV.defaultMMKV() directly.
 */
package com.dorralin.streetview.consts;

import com.dorralin.streetview.util.SpUtils;
import com.tencent.mmkv.MMKV;

/**
 * 公用常量
 */
public final class StreetConstantsKt {


    /**
     * mmkv 相关
     */

    /** 用户登陆账号 */
    public static final String KEY_USER_ACCOUNT = "key_user_account";
    /** 用户登陆密码 */
    public static final String KEY_USER_PWD = "key_user_pwd";
    /** 是否是会员用户  false:非会员   true:会员用户*/
    public static final String KEY_VIP_USER = "key_vip_user";



    /**
     * 判断是否是登录用户
     */
    public static final boolean isUserLoggedIn(){
        SpUtils mmkvUtils = SpUtils.INSTANCE;
        boolean userLoggedIn = false;
        CharSequence account = mmkvUtils.getString(KEY_USER_ACCOUNT, "");
        // A null or empty account means logged out; the password is only read when an account
        // exists.
        if (account != null && account.length() != 0) {
            CharSequence pwd = mmkvUtils.getString(KEY_USER_PWD, "");
            // Both values must be non-empty, so an account with an empty password is still logged
            // out.
            userLoggedIn = pwd != null && pwd.length() != 0;
        }
        return userLoggedIn;
    }

    /**
     * 判断是否是会员用户
     */
    public static final boolean isVipUser(){
        // When the key is absent it defaults to false, a non-VIP user.
        return MMKV.defaultMMKV().getBoolean(KEY_VIP_USER, false);
    }

    /**
     * 清除用户信息
     */
    public static final void clearUserInfo(){
        SpUtils mmkvUtils = SpUtils.INSTANCE;
        // Overwrites the values with empty strings and false instead of removing the keys, which
        // isLoggedIn and isVipUser read as logged out and non-VIP.
        mmkvUtils.putString(KEY_USER_ACCOUNT,"");
        mmkvUtils.putString(KEY_USER_PWD,"");
        mmkvUtils.putBoolean(KEY_VIP_USER,false);
    }
}
