/*
 * Gson type token for an ArrayList of ParamsCarouselDto, keeping the element type.
 */
package app.media.remote;

import com.jalmeno.mediaclient.data.remote.models.ParamsCarouselDto;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class CarouselTypeToken extends TypeToken<ArrayList<ParamsCarouselDto>> {}
