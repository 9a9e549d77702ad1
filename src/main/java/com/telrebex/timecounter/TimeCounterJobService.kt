/*
 * Background job that posts a notification for each stored counter whose date has arrived and that
 * has not been notified yet. It decodes the counter list that SecondFragment saves and flags each
 * due counter before launching a coroutine to build and post its notification. It then writes the
 * list back only if something was flagged. All coroutines are children of one Job, and jobFinished
 * is called when that Job and its children complete, so onStartJob can return while notifications
 * are still being posted.
 */
package com.telrebex.timecounter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrebex.timecounter.models.CounterModel
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TimeCounterJobService : JobService() {

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "job_service_ncs_timeCounter_channel"
    }

    private val sharedPrefFile = "countersdatas"
    private lateinit var sharedPreferences: SharedPreferences

    var list = ArrayList<CounterModel>()

    /**
     * Returns true so the system keeps the job running until the completion handler calls
     * jobFinished.
     */
    override fun onStartJob(params: JobParameters?): Boolean {

        val job = Job()
        sharedPreferences = baseContext.getSharedPreferences(
            sharedPrefFile,
            Context.MODE_PRIVATE
        )
        val modelListJson = sharedPreferences.getString("counter_models", null)
        var notified = false
        if (modelListJson != null) {
            list = Gson().fromJson<ArrayList<CounterModel>>(
                modelListJson,
                object : TypeToken<ArrayList<CounterModel?>?>() {}.type
            )
        }
        // A counter is due when isNotification is still false and its date is now or earlier; the
        // flag is saved back below, so a counter triggers this once.
        list.forEach { counterModel ->
            if (!counterModel.isNotification && counterModel.date!! <= Date()) {
                // The flag is set synchronously, before the coroutine runs, so the save after the
                // loop already contains it.
                counterModel.isNotification = true
                notified = true
                // Adding job to the context makes each coroutine its child, which holds back job's
                // completion until they are done.
                CoroutineScope(Dispatchers.Default + job).launch {
                    val intent = Intent(baseContext, MainActivity::class.java)

                    // Tapping the notification opens MainActivity.
                    val pIntent = PendingIntent.getActivity(
                        baseContext,
                        2,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val builder = NotificationCompat.Builder(baseContext, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_stat_time)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText("${counterModel.name} ${getString(R.string.its_time)}")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pIntent)
                        .setAutoCancel(true)

                    // The channel is created before every notify, since on Android O and later a
                    // notification needs its channel to exist.
                    createNotificationChannel()
                    val notificationManager = NotificationManagerCompat.from(baseContext)
                    notificationManager.notify(NOTIFICATION_ID, builder.build())
                }
            }
        }
        if (notified) {
            val editor = sharedPreferences.edit()
            editor.putString("counter_models", Gson().toJson(list))
            editor.commit()
        }

        // Returns true, as the notifications may still be posting; jobFinished follows once they are.
        job.complete()
        // If no coroutine was launched, job is already complete and the handler runs at once;
        // false tells the scheduler no retry is needed.
        job.invokeOnCompletion { jobFinished(params, false) }
        return true
    }

    /**
     * Channels exist only from Android O, so on earlier versions nothing is created.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returning true asks the scheduler to run the job again if it is stopped early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }
}
