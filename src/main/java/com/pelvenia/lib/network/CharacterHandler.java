/*
 * Pretty-prints JSON text with four-space indentation, returning unparsable or non-JSON input
 * unchanged.
 */
package com.pelvenia.lib.network;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CharacterHandler {
    public static String jsonFormat(String data) {
        try {
            // The first character alone picks object or array parsing; leading whitespace skips
            // formatting.
            if (data.startsWith("{")) {
                JSONObject json = new JSONObject(data);
                return json.toString(4);
            } else if (data.startsWith("[")) {
                JSONArray json = new JSONArray(data);
                return json.toString(4);
            }
        } catch (JSONException e) {
            return data;
        }
        return data;
    }
}
