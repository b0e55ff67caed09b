package util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads JSON text sent in notifications.
 */
public final class JsonUtils {

    private JsonUtils() {
    }

    /** The JSON object in text, or null when text is not one. */
    public static JSONObject parse(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
