package facescan;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State of one face scan: where results go, and what the server's reply gave.
 */
public class FaceScanProcessor {
    public T4.e_2 resultHandler;
    public String faceScanReferenceId;
    public HashMap<Object, Object> resultData;
    public String authToken;
    public boolean skipIdScan;

    public boolean getHasReferenceId() {
        return faceScanReferenceId != null;
    }

    /**
     * Copies every field of the object; nested objects become nested maps.
     */
    public static Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.get(key);
            map.put(key, value instanceof JSONObject ? jsonObjectToMap((JSONObject) value) : value);
        }
        return map;
    }
}
