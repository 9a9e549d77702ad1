/*
 * Passes every received broadcast, whatever its intent, on to Util.scheduleJob with the given
 * context.
 */
package com.telrebex.timecounter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class TimeCounterJobServiceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Util.scheduleJob(context)
    }
}
