package etc.tools;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
	/** An answer's body as a JSON object; no body at all is a ToolException. */
	public static JSONObject toJsonObject(String body) throws JSONException, ToolException {
		if (body == null) {
			throw new ToolException("no response body");
		}
		return new JSONObject(body);
	}
}
