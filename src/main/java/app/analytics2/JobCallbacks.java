/*
 * Callbacks for a job-running service: handling a job, handling an intent, and deciding whether to
 * keep an int-identified start.
 */
package app.analytics2;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallbacks {
    void handleJob(JobParameters jobParameters);

    boolean shouldRetain(int i);

    void handleIntent(Intent intent);
}
