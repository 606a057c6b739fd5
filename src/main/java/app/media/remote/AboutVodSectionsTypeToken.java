/*
 * Gson type token describing a list of AboutVodSectionDto or its subtypes.
 */
package app.media.remote;

import com.jalmeno.mediaclient.data.remote.models.AboutVodSectionDto;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class AboutVodSectionsTypeToken extends TypeToken<List<? extends AboutVodSectionDto>> {}
