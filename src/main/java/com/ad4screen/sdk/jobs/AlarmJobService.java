/*
 * Handles a scheduled alarm job by fetching the shared A4S context and passing the "alarmId"
 * string from the job extras to the handler returned by n(). The job is marked finished, without
 * reschedule, on both paths.
 */
package com.ad4screen.sdk.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ad4screen.sdk.A4SService;
import com.ad4screen.sdk.Log;

/**
 * Class that implements a job service for the alarms
 */
public class AlarmJobService extends JobService
{
    static private final String logTag = AlarmJobService.class.getSimpleName();

    @Override
    public boolean onStartJob(JobParameters params)
    {
        Log.debug(logTag + "|onStartJob");

        // Get the A4S context
        A4SService.a context = A4SService.getA4SContext();
        if (context == null)
        {
            Log.error(logTag + "|A4SContext is null");
            jobFinished(params, false);
            return false;
        }
        context.n().handleLocalNotification(params.getExtras().getString("alarmId"));
        jobFinished(params, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params)
    {
        Log.debug(logTag + "|onStopJob");
        // Returning false tells the system not to reschedule an alarm job that was stopped.
        return false;
    }
}
