package repo

import app.media.sync.MvpdLogoDownloadSource
import app.media.sync.downloadLogo
import data.adobe.AdobeAuth
import data.adobe.isLoggedIn
import data.prefs.PreferencesStore
import kotlinx.coroutines.coroutineScope

/**
 * Keeps the signed-in provider's local traces (its name under "mvpd_key" and its logo, which the
 * More screen shows) in step with the AccessEnabler.
 */
class MvpdSyncRepository(
    private val auth: AdobeAuth,
    private val logoSource: MvpdLogoDownloadSource,
    private val preferences: PreferencesStore
) {

    /** When nobody is signed in any more, the stored provider and its logo are dropped. */
    suspend fun fetch() {
        val signedIn = coroutineScope { auth.isLoggedIn(this) }
        if (!signedIn) {
            preferences.preferences.edit().remove("mvpd_key").apply()
            logoSource.ensureReady()
        }
    }

    /** Downloads the provider's logo; returns the saved file's path. */
    suspend fun downloadMvpdLogo(url: String): String? = downloadLogo(logoSource, url)
}
