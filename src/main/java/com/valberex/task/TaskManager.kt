/*
 * Reports the stored "interceptTask" flag, false when never set.
 */
package com.valberex.task

import com.valberex.utils.Cache

object TaskManager {

    fun isInterceptTask() = Cache.getBoolean("interceptTask", false)
}
