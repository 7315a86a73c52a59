/*
 * Gives the channel from app.json, or null before AppManager.init.
 */
package com.valberex.utils

import com.valberex.manager.AppManager

object DeviceUtils {

    fun getChannelName() = AppManager.getInstance().appJson?.channel
}
