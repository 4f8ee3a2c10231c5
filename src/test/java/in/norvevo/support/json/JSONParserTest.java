/*
 * Serves fixed bodies from a local HttpServer and checks the JSON fetching code against them. The
 * path /products returns a JSON object with a status and a one-item products array; any other path
 * returns an HTML page. The tests read the fields through the TagName constants. They also expect
 * JSONParser.getJSONHttpClient to give the same object as GetJSONObject, and a non-JSON body to
 * raise JSONException.
 */
package in.norvevo.support.json;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import in.norvevo.support.utils.TagName;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 9: a JSON object fetched from a URL. */
@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

	private static final String PRODUCTS = "{\"status\":1,\"products\":[{\"id\":7,\"name\":\"Tally\",\"image_url\":\"http://x/t.png\"}]}";
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		// Port 0 takes any free port; url reads back the port that was actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = (exchange.getRequestURI().getPath().equals("/products") ? PRODUCTS : "<html>no json</html>")
					.getBytes(StandardCharsets.UTF_8);
			// A 200 with the exact byte length is sent for every path, so only the body decides
			// whether parsing succeeds.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	@Test
	public void getsTheObjectServed() throws Exception {
		JSONObject products = GetJSONObject.getJSONObject(url("/products"));
		assertEquals(1, products.getInt(TagName.TAG_STATUS));
		assertEquals("Tally", products.getJSONArray(TagName.TAG_PRODUCTS).getJSONObject(0).getString(TagName.KEY_NAME));
		// Comparing toString output checks that both fetching paths parse the same body into the
		// same object.
		assertEquals(products.toString(), new JSONParser().getJSONHttpClient(url("/products")).toString());
	}

	@Test(expected = JSONException.class)
	public void bodyThatIsNoJSONObjectThrows() throws Exception {
		// The HTML page is a 200 answer that is not a JSON object, so parsing must throw instead
		// of returning an empty object.
		GetJSONObject.getJSONObject(url("/page"));
	}
}
