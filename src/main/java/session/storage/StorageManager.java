/*
 * Opens the private "dy-preference" preferences and reads four cached values: dyId, sessionId and
 * an expiration for each of them. Missing keys fall back to the defaults given in the calls. An
 * exception while reading is logged at ERROR instead of being thrown, so some fields may stay
 * null.
 */
package session.storage;

import android.content.Context;
import android.content.SharedPreferences;

import logging.LogLevel;
import logging.Logger;

public final class StorageManager {
	public String dyId;
	public Long dyIdExpiration;
	public String sessionId;
	public Long sessionExpiration;

	public final SharedPreferences preferences;
	public final Logger logger;

	public StorageManager(Context context) {
		Logger builder = new Logger();
		builder.tag = "StorageManager";

		LogLevel level = LogLevel.DEBUG;
		builder.level = level;

		logger = builder;
		preferences = context.getSharedPreferences("dy-preference", Context.MODE_PRIVATE);

		logger.log("StorageManager".concat(" initialized"), null);

		try {
			// If preferences is null, the reads are skipped and all four fields stay null.
			if (preferences != null) {
				dyId = preferences.getString("dyid", "");
				dyIdExpiration = preferences.getLong("dyid_expiration", 0L);
				sessionId = preferences.getString("session", "");
				sessionExpiration = preferences.getLong("session_expiration", 0L);
			}
		} catch (Exception e) {
			// Only the exception's string form is logged, and construction continues.
			logger.log(e.toString(), LogLevel.ERROR);
		}
	}
}
