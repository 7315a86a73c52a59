/*
 * A plain alert with a fixed message; its single button only dismisses it.
 */
package com.valberex.task.ui.dialog

import android.app.AlertDialog
import android.content.Context

class TaskInterceptDialog(context: Context) : AlertDialog(context) {

    init {
        setMessage("请先完成当前任务")
        setButton(BUTTON_POSITIVE, "知道了") { _, _ -> }
    }
}
