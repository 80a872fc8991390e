/*
 * Describes one dialog: its type, title, content, two button labels, and three numbered groups of
 * start index, end index, color string and size. It implements VO and Serializable so it can be
 * used as a network value object or serialized whole.
 */
package com.dorralin.streetview.main.main.model

import com.app.library.network.vo.VO

import java.io.Serializable

/**
 * id defaults to 1 and every other field defaults to an empty string or zero, so a caller can
 * leave out any field when building one.
 */
data class OldRechargeData(
    var id: Long = 1,
    var dialogType: String = "",
    var dialogContent: String = "",
    var dialogTitle: String = "",
    var spliteOneStart: Int = 0,
    var spliteOneEnd: Int = 0,
    var spliteTwoStart: Int = 0,
    var spliteTwoEnd: Int = 0,
    var splitThreeStart: Int = 0,

    var splitThreeEnd: Int = 0,
    var spliteOneColor : String = "",
    var spliteTwoColor:String = "",
    var spliteThreeColor:String ="",
    var spliteOntSize:Int =0,
    var spliteTwoSize: Int = 0,
    var spliteThreeSize: Int = 0,
    var btnOne :String = "" ,
    var btnTwo:String  = ""
) : VO, Serializable
