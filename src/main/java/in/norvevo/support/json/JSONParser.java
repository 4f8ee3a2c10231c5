package in.norvevo.support.json;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a URL with a GET and parses the whole body as one JSON object. A body that is no JSON
 * object throws JSONException, a failed connection IOException.
 */
public class JSONParser {

	public JSONObject getJSONHttpURLConnection(String url) throws IOException, JSONException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// The body is always read as UTF-8, whatever charset the server names.
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			StringBuilder body = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines are joined again with '\n', which JSON treats as whitespace.
				body.append(line).append('\n');
			}
			return new JSONObject(body.toString());
		} finally {
			// Runs even when reading or parsing throws, so the connection is always released.
			connection.disconnect();
		}
	}

	public JSONObject getJSONHttpClient(String url) throws IOException, JSONException {
		HttpResponse response = new DefaultHttpClient().execute(new HttpGet(url));
		// The status code is not checked. An error page that is not JSON gives JSONException.
		return new JSONObject(EntityUtils.toString(response.getEntity(), "UTF-8"));
	}
}
