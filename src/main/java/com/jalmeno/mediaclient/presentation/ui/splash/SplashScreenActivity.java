/*
 * Splash screen that does nothing beyond the standard AppCompat setup and one delayed hand-off to
 * a PositionUpdateRunnable built with this activity and the value 1.
 */
package com.jalmeno.mediaclient.presentation.ui.splash;

import app.media.intents.PositionUpdateRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class SplashScreenActivity extends androidx.appcompat.app.AppCompatActivity {
  public static final int DEFAULT_FLAG = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs the follow-up task on the main thread after half a second
    PositionUpdateRunnable task = new PositionUpdateRunnable(this, 1);
    // Posting through a Handler on the main looper runs the task on the UI thread, whatever thread
    // created the Handler.
    Looper mainLooper = Looper.getMainLooper();
    new Handler(mainLooper).postDelayed(task, 500L);
  }
}
