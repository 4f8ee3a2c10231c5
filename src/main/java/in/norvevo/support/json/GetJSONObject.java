/*
 * Fetches and parses JSON from a URL through JSONParser, declaring IOException and JSONException
 * for the caller.
 */
package in.norvevo.support.json;

import android.os.Build;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJSONObject {

	public static JSONObject getJSONObject(String url) throws IOException, JSONException {
		JSONObject jObj = null;
		JSONParser jParser = new JSONParser();
		
		// FROYO is API 8: newer devices use HttpURLConnection, API 8 and below use HttpClient.
		if( Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO ) 
		{ 
		  jObj = jParser.getJSONHttpURLConnection(url); 
		}
		else { 
		  jObj = jParser.getJSONHttpClient(url); 
		}
		return jObj;
	}
}
