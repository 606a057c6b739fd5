/*
 * Two-shape holder chosen by kind: the int constructor makes kind 1 with two new empty JSONArrays
 * that toString prints as id lists, and the other constructor makes kind 0 holding a remote config
 * and a Gson instance. Both shapes share first and second, so each getter casts them to its own
 * type.
 */
package app.media.remote;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.gson.Gson;

import org.json.JSONArray;

public final class OutcomeSourceBody {
    // 1: notification and in-app message ids; 0: remote config and Gson
    public final int kind;
    public Object first;
    public Object second;

    public String toString() {
        switch(kind) {
            case 1:
                return "OSOutcomeSourceBody{notificationIds=" + ((JSONArray) first) + ", inAppMessagesIds=" + ((JSONArray) second) + '}';
            default:
                // Kind 0 falls back to Object's default text.
                return super.toString();
        }
    }

    public OutcomeSourceBody(int unused) {
        this.kind = 1;
        JSONArray jSONArray = new JSONArray();
        JSONArray jSONArray2 = new JSONArray();
        this.first = jSONArray;
        this.second = jSONArray2;
    }

    public OutcomeSourceBody(FirebaseRemoteConfig remoteConfig, Gson gson) {
        this.kind = 0;
        this.first = remoteConfig;
        this.second = gson;
    }

    /** Kind 0: the remote config. */
    public final FirebaseRemoteConfig getRemoteConfig() {
        // On a kind 1 object this cast throws ClassCastException, because first holds a JSONArray.
        return (FirebaseRemoteConfig) first;
    }

    /** Kind 0: the Gson instance. */
    public final Gson getGson() {
        return (Gson) second;
    }
}
