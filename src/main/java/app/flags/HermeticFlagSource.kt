/*
 * Casts one untyped target differently per call: to MediaApi to fetch list data, to Context to
 * resolve flag overrides, and to zzdeh to forward results and errors. Override resolution caches
 * its result in n2_2.a under a lock on the n2_2 class, so the file is parsed at most once per
 * process. Only eng or userdebug builds tagged with dev-keys or test-keys read the file; all
 * others get A2_2.p. Parsing builds a package-to-flag-to-value map, wrapped in k2_2 and then C2_2.
 */
package app.flags

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import app.api.MediaApi
import app.result.ResultPayload
import com.jalmeno.mediaclient.data.remote.models.base.ListEnvelope
import com.google.android.gms.internal.ads.zzdeh
import com.google.android.gms.internal.ads.zzgcd
import com.google.android.gms.internal.measurement.A2_2
import com.google.android.gms.internal.measurement.B2_2
import com.google.android.gms.internal.measurement.C2_2
import com.google.android.gms.internal.measurement.D2_2
import com.google.android.gms.internal.measurement.k2_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.internal.measurement.y2_2
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import w.h_2

class HermeticFlagSource(val target: Any) : D2_2, zzgcd {

    /**
     * The no-argument form uses an empty ArrayList as target, so any method here that casts target
     * throws ClassCastException.
     */
    constructor() : this(ArrayList<Any?>())

    suspend fun fetchData(): Any? {
        // Only the data field of the envelope is returned; a target that is not a MediaApi fails
        // this cast.
        val data = (target as MediaApi).getList()
        return (data as ListEnvelope).data
    }

    override fun zza(): Any {
        val context = target as Context
        y2_2.f
        // Checking and setting n2_2.a inside one lock keeps concurrent callers from parsing twice;
        // a non-null cached value is returned at once.
        synchronized(n2_2::class.java) {
            var overrides = n2_2.a
            if (overrides == null) {
                val type = Build.TYPE
                val tags = Build.TAGS
                // Override files are only read on eng/userdebug builds signed with dev or test keys
                overrides = if (type != "eng" && type != "userdebug"
                    || !tags.contains("dev-keys") && !tags.contains("test-keys")
                ) {
                    A2_2.p
                } else {
                    loadOverrides(context)
                }
                n2_2.a = overrides
            }
            return overrides
        }
    }

    override fun zzb(result: Any?) {
        (target as zzdeh).zza(result as ResultPayload)
    }

    /**
     * A null throwable fails the !! check with NullPointerException before anything is forwarded.
     */
    override fun zza(e: Throwable?) {
        (target as zzdeh).zzb(e!!.message)
    }

    private fun loadOverrides(ctx: Context): B2_2 {
        var target = ctx
        // Device-protected storage is used so the file is reachable before the user unlocks the
        // device.
        if (!target.isDeviceProtectedStorage) {
            target = target.createDeviceProtectedStorageContext()

        }
        // Disk access is allowed on this thread only while parsing; the finally block restores the
        // policy captured here.
        val oldMode = StrictMode.allowThreadDiskReads()
        try {
            StrictMode.allowThreadDiskWrites()
            val file = try {
                File(target.getDir("phenotype_hermetic", 0), "overrides.txt")
            } catch (e: RuntimeException) {
                // A RuntimeException while locating the directory yields A2_2.p instead of failing
                // the call.
                return A2_2.p
            }
            val backing =
                if (file.exists()) C2_2(file) else A2_2.p
            if (!backing.b()) {
                return A2_2.p
            } else {
                val fileEntry = backing.a() as File
                val reader = BufferedReader(
                    InputStreamReader(

                        FileInputStream(fileEntry)
                    )
                )
                // use closes the reader on every exit, including the return below.
                reader.use {
                    val map = h_2<String, h_2<String, String>>()
                    val configMap = HashMap<String, String>()
                    val packageName = target.packageName
                    var line: String?
                    while (true) {
                        line = reader.readLine()
                        if (line == null) {
                            break
                        }
                        val fields =
                            line.split(" ", limit = 3).toTypedArray()
                        if (fields.size != 3) {
                            continue
                        } else {
                            val pkg = fields[0]
                            val flagName = Uri.decode(fields[1])
                            val configName = fields[2]
                            // Decoded values are memoized by their raw text, so a repeated value
                            // is decoded once; decoded strings of 1024 chars or more are cached
                            // only when decoding returned the same instance.
                            var value = configMap[configName]
                            if (value == null) {
                                val fieldValue = String(fields[2].toCharArray())
                                value = Uri.decode(fieldValue)
                                if (value.length < 1024 || value === fieldValue) {
                                    configMap[fieldValue] = value
                                }
                            }
                            if (!map.containsKey(pkg)) {
                                map.put(pkg, h_2<String, String>())
                            }
                            map.get(pkg)!!.put(flagName, value)
                        }
                    }
                    val k2 =
                        k2_2(map)

                    fileEntry.toString()
                    packageName
                    return C2_2(k2)
                }
            }

        } catch (e: IOException) {
            // I/O failures while reading are rethrown unchecked, wrapping the IOException.
            throw RuntimeException(e)
        } finally {
            StrictMode.setThreadPolicy(oldMode /* policy */)
        }
    }
}
