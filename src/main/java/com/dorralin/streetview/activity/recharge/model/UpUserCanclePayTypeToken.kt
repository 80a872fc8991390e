/*
 * Gives Gson a Type for RemoteSyncResultVO when it re-parses decoded response data.
 */
package com.dorralin.streetview.activity.recharge.model

import com.dorralin.streetview.activity.recharge.model.vo.RemoteSyncResultVO
import com.google.gson.reflect.TypeToken

class UpUserCanclePayTypeToken: TypeToken<RemoteSyncResultVO>()
