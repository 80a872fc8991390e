/*
 * Event payload with a name, action strings and data, plus companion constants naming recharge,
 * logout, like, collect and recharge-result events.
 */
package com.dorralin.streetview

class LiveEvent {
    var live_Event: String = ""
    var live_Action: String = "live_action"
    var recharge_Action: String = "recharge_action"
    /**
     * Differs from companion LOGINOUT_ACTION ("loginOut_action"), while live_Action and
     * recharge_Action equal their companion constants.
     */
    var logoOut_Action: String = "logoOut_action"
    var live_Event_data: String = ""

    companion object {
        val RECHARGE_ACTION = "recharge_action"
        val LOGINOUT_ACTION = "loginOut_action"
        val LIVE_ACTION = "live_action"
        val SCENIC_LIKE = "scenic_like"
        val SCENIC_COLLECTE = "scenic_collecte"
        val SCENIC_COLLECTE_CANCLE = "scenic_collecte_cancle"
        val WX_RECHARGE_SUCESS = "wx_recharge_sucess"
        val WX_RECHARGE_CANCLE = "wx_recharge_cancle"
        val WX_RECHARGE_ERROR = "wx_recharge_error"
        //授权登录
        val AUTH_LOGIN = "auth_login"
    }
}
