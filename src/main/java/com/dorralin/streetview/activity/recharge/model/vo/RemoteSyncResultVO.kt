/*
 * Reports whether a remote sync succeeded, using a single flag.
 */
package com.dorralin.streetview.activity.recharge.model.vo

import com.dorralin.streetview.model.vo.VO

/**
 * syncSuccess defaults to false, so an instance built without arguments reads as unsuccessful.
 */
data class RemoteSyncResultVO(
    val syncSuccess: Boolean = false,
): VO
