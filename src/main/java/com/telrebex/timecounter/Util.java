/*
 * Schedules TimeCounterJobService as a periodic job under the fixed id 1001, cancelling any
 * earlier job with that id first.
 */
package com.telrebex.timecounter;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class Util {
    public static void scheduleJob(Context context) {

        JobScheduler jobScheduler = context.getSystemService(JobScheduler.class);
        // The builder below reuses id 1001, so this cancel and the new schedule must keep the same
        // value.
        jobScheduler.cancel(1001);
        ComponentName componentName = new ComponentName(context, TimeCounterJobService.class);
        JobInfo.Builder b = new JobInfo.Builder(1001, componentName);
        // run every 15 minutes, surviving reboots
        b.setPeriodic(15 * 60 * 1000).setPersisted(true);

        JobInfo jobInfo = b.build();
        jobScheduler.schedule(jobInfo);
    }
}
