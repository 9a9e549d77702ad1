/*
 * Counter entry holding a target date, label, card color and notification flag.
 */
package com.telrebex.timecounter.models

import java.util.Date

data class CounterModel(
    var date: Date?,
    var name: String?,
    var color: Int,
    var isNotification: Boolean = false
)
