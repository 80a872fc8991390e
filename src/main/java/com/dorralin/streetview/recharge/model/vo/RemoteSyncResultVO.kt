/*
 * Wraps a single syncSuccess flag, which is false unless set explicitly.
 */
package com.dorralin.streetview.recharge.model.vo

import com.app.library.network.vo.VO

data class RemoteSyncResultVO(val syncSuccess : Boolean = false): VO
