/*
 * Robolectric tests for the background job. They check that starting the activity and receiving
 * the boot broadcast each leave exactly one periodic, persisted job for TimeCounterJobService.
 * They also check that a run posts one notification per counter whose date has passed and marks it
 * in the store, so later runs stay silent. An empty store gives no notifications and no write.
 */
package com.telrebex.timecounter

import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.telrebex.timecounter.models.CounterModel
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobTest {

    private val context = RuntimeEnvironment.getApplication()
    private val jobScheduler = context.getSystemService(JobScheduler::class.java)
    private val notificationManager = context.getSystemService(NotificationManager::class.java)
    private val notifications = shadowOf(notificationManager)
    private val prefs = context.getSharedPreferences("countersdatas", Context.MODE_PRIVATE)

    private fun assertOneJobScheduled() {
        val job = jobScheduler.allPendingJobs.single()
        assertEquals(1001, job.id)
        assertEquals(TimeCounterJobService::class.java.name, job.service.className)
        assertTrue(job.isPeriodic && job.isPersisted)
        // 15 × 60 × 1000 = 900,000 ms between runs.
        assertEquals(15 * 60 * 1000L, job.intervalMillis)
    }

    @Test
    fun startAndBootScheduleTheOneJob() {
        Robolectric.setupActivity(MainActivity::class.java)
        assertOneJobScheduled()

        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertOneJobScheduled()
        jobScheduler.cancelAll()
        // After cancelAll, the boot broadcast alone brings the job back, so the boot receiver
        // schedules it independently of the activity.
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        assertOneJobScheduled()
    }

    private fun runJob(): List<Notification> {
        val service = Robolectric.buildService(TimeCounterJobService::class.java).create().get()
        // true means the work goes on after onStartJob returns; completion is signalled later
        // through jobFinished.
        assertTrue(service.onStartJob(null))
        // The notifications are posted from coroutines on Dispatchers.Default; the job finishes after them.
        val deadline = System.currentTimeMillis() + 2_000
        // Polls every 20 ms for up to 2 seconds, after which the assert below fails.
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(shadowOf(service).isJobFinished)
        return notifications.allNotifications
    }

    @Test
    fun jobNotifiesOncePerPassedCounter() {
        val now = System.currentTimeMillis()
        // One counter passed a minute ago and one is an hour ahead; only the first should notify.
        val counters = listOf(CounterModel(Date(now - 60_000), "Launch", 0), CounterModel(Date(now + 3_600_000), "Later", 0))
        prefs.edit().putString("counter_models", Gson().toJson(counters)).commit()

        val notification = runJob().single()
        assertEquals("Launch ${context.getString(R.string.its_time)}", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(R.drawable.ic_stat_time, notification.smallIcon.resId)
        assertEquals(notification.channelId, notifications.notificationChannels.single().id)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        val stored = Gson().fromJson(prefs.getString("counter_models", null), Array<CounterModel>::class.java)
        // Only the notified counter gets isNotification = true, and this is written back to the
        // store.
        assertEquals(listOf(true, false), stored.map { it.isNotification })

        notificationManager.cancelAll()
        // The shown notifications were cleared, so this empty result comes from the stored flag,
        // not from notification manager state.
        assertEquals(emptyList<Notification>(), runJob())
    }

    @Test
    fun jobWithEmptyStoreNotifiesNothing() {
        assertEquals(emptyList<Notification>(), runJob())
        // With nothing to notify, the job does not create the key.
        assertEquals(null, prefs.getString("counter_models", null))
    }
}
