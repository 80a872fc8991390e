/*
 * Holds the settings for one dialog: its type, title, content, two button texts, and three start
 * and end integer pairs, each paired with a color string and a size.
 */
package com.dorralin.streetview.activity.main.model

import com.dorralin.streetview.model.vo.VO
import java.io.Serializable

/**
 * Every property is a mutable var with a default, so a no-argument instance has id 1 and empty
 * strings or zeros elsewhere. Serializable allows Java serialization.
 */
data class OldRechargeData(
    var id: Long = 1L,
    var dialogType: String = "",
    var dialogContent: String = "",
    var dialogTitle: String = "",
    var spliteOneStart: Int = 0,
    var spliteOneEnd: Int = 0,
    var spliteTwoStart: Int = 0,
    var spliteTwoEnd: Int = 0,
    var splitThreeStart: Int = 0,
    var splitThreeEnd: Int = 0,
    var spliteOneColor: String = "",
    var spliteTwoColor: String = "",
    var spliteThreeColor: String = "",
    var spliteOntSize: Int = 0,
    var spliteTwoSize: Int = 0,
    var spliteThreeSize: Int = 0,
    var btnOne: String = "",
    var btnTwo: String = ""
) : VO, Serializable
