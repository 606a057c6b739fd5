/*
 * Builds the three TV channel models from RemoteConfig.remoteInfoUrls each time invoke is called;
 * PlayerScreenState wraps it in a lazy so that happens once per screen state. Each channel's url
 * and tokenLookupKey are read from its own nested JSON object, and the three models are returned
 * together as one ChannelModel array in the order 1, 2, 3. If remoteInfoUrls is null at any read,
 * an UninitializedPropertyAccessException is thrown and no array is returned.
 */
package app.main.ui;

import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;

import config.RemoteConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ChannelModelsProvider implements Function0 {
    @Override
    public final Object invoke() {
        // A missing nested object or key makes org.json throw JSONException, which is checked; the
        // catch passes it and any other Throwable on through sneakyThrow so invoke needs no throws
        // clause.
        try {
            // The static field is read again before each lookup instead of once into a local, so
            // each read carries its own null check and its own throwing branch at the matching
            // else.
            JSONObject jSONObject = RemoteConfig.remoteInfoUrls;
            if (jSONObject != null) {
                String string = jSONObject.getJSONObject("CSPAN1").getString("url");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                JSONObject jSONObject2 = RemoteConfig.remoteInfoUrls;
                if (jSONObject2 != null) {
                    String string2 = jSONObject2.getJSONObject("CSPAN1").getString("tokenLookupKey");
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    // The id string is what VideoPlayerStateHandler compares with a requested
                    // channel; the fetched url goes in the fifth argument and the token key in the
                    // last, while the two empty strings and false are the same for all three
                    // channels.
                    ChannelModel channelModel = new ChannelModel("1", 2131230986, 2131230985, 2131230984, string, "", "", false, string2);
                    JSONObject jSONObject3 = RemoteConfig.remoteInfoUrls;
                    if (jSONObject3 != null) {
                        String string3 = jSONObject3.getJSONObject("CSPAN2").getString("url");
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        JSONObject jSONObject4 = RemoteConfig.remoteInfoUrls;
                        if (jSONObject4 != null) {
                            String string4 = jSONObject4.getJSONObject("CSPAN2").getString("tokenLookupKey");
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                            ChannelModel channelModel2 = new ChannelModel("2", 2131230992, 2131230991, 2131230990, string3, "", "", false, string4);
                            JSONObject jSONObject5 = RemoteConfig.remoteInfoUrls;
                            if (jSONObject5 != null) {
                                String string5 = jSONObject5.getJSONObject("CSPAN3").getString("url");
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                                JSONObject jSONObject6 = RemoteConfig.remoteInfoUrls;
                                if (jSONObject6 != null) {
                                    String string6 = jSONObject6.getJSONObject("CSPAN3").getString("tokenLookupKey");
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                    // Array position fixes each channel's index: id "1" at 0, "2"
                                    // at 1, "3" at 2, and VideoPlayerStateHandler passes that
                                    // index to the TV player navigation.
                                    return new ChannelModel[]{channelModel, channelModel2, new ChannelModel("3", 2131230998, 2131230997, 2131230996, string5, "", "", false, string6)};
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
                throw null;
            }
            // throwUninitializedPropertyAccessException always throws, so the throw null after it,
            // here and in the branches above, is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("remoteInfoUrls");
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
