/*
 * Creates a DEBUG-level logger tagged with this class's name, and a StorageManager for the given
 * context. The StorageManager loads its stored values during construction.
 */
package session.storage;

import android.content.Context;

import logging.LogLevel;
import logging.Logger;

public final class SessionAndUserManager {
  public final StorageManager storageManager;
  public final Logger logger;

  public SessionAndUserManager(Context context) {
    Logger builder = new Logger();
    builder.tag = "SessionAndUserManager";

    LogLevel level = LogLevel.DEBUG;
    builder.level = level;

    logger = builder;
    storageManager = new StorageManager(context);
  }
}
