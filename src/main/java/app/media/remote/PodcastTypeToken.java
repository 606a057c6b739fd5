package app.media.remote;

import com.jalmeno.mediaclient.data.remote.models.ParamPodcastDto;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * The subclass keeps ArrayList<ParamPodcastDto> as the runtime type that Gson parses into.
 */
public final class PodcastTypeToken extends TypeToken<ArrayList<ParamPodcastDto>> {}
