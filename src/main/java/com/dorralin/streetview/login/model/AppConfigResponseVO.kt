/*
 * Configuration response holding flags and a service phone number as strings; each field defaults
 * to an empty string when not passed to the constructor.
 */
package com.dorralin.streetview.login.model

import com.dorralin.streetview.model.vo.VO

data class AppConfigResponseVO(
    val is_show_video_ui: String = "",
    val pay_back_type: String = "",
    val have_experience: String = "",
    val show_scenery: String = "",
    val hw_exp: String = "",
    val xm_exp: String = "",
    val vivo_exp: String = "",
    val yyb_exp: String = "",
    val ssl_exp: String = "",
    val bd_exp: String = "",
    val oppo_exp: String = "",
    val service_phone: String = "",



) : VO
