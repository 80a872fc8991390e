/*
 * Carries the recharge data: three ChargePackageItem lists (street view, single-point and all-view
 * packages), two UserRight lists, and strings for danmu text, WeChat and Alipay payment options,
 * and the pay, recharge and rights dialog types.
 */
package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

import java.util.ArrayList

/**
 * No field has a default value, so every value, including vip and lvip, must be supplied at
 * construction. The package lists are typed as ArrayList rather than List.
 */
data class ChargeRightVO(
    val street_pay_package:ArrayList<ChargePackageItem>,    //街景充值套餐
    val location_pay_package:ArrayList<ChargePackageItem>,  //单点购买套餐
    val all_pay_package:ArrayList<ChargePackageItem>,       //全视角套餐
    val street_right:ArrayList<UserRight>,                  //街景权益
    val location_right:ArrayList<UserRight>,                //单点购买权益
    val pay_danmu:String,                           //街景弹幕
    val location_danmu:String,                      //单点弹幕
    val share_vip:String,                           //vip教程弹幕
    val pay_wx:String,                              //微信支付
    val pay_zfb:String,                             //支付宝支付
    val paySelectedType:String,                     //支付弹框类型
    val payBackType:String,                         //充值类型
    val pay_right:String,                           //权益弹框类型
    val vip:String,
    val lvip:String,
): VO
