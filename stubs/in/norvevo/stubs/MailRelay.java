/*
 * Stand-in for the mail script (https://mail-relay.example/email/mail.php) that StatusActivity and
 * EnquiryMailing post to, which can't be had here. An HTTP server on 127.0.0.1 that takes the
 * urlencoded form (message, email, subject, header), keeps each mail in its outbox and answers
 * "Mail Send"; a post without an email or a message is not kept and gets "Mail Refused".
 * By hand: java stubs/in/norvevo/stubs/MailRelay.java [port]
 */
package in.norvevo.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailRelay {

	/** Each kept mail: its form fields by name. */
	public final List<Map<String, String>> outbox = Collections.synchronizedList(new ArrayList<>());
	private final HttpServer server;

	/** Starts the relay on the given port, 0 for any free one. */
	public MailRelay(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/email/mail.php";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> mail = new HashMap<>();
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				mail.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		String answer = "Mail Refused";
		if (!mail.getOrDefault("email", "").isEmpty() && !mail.getOrDefault("message", "").isEmpty()) {
			outbox.add(mail);
			System.out.println("mail to " + mail.get("email") + ": " + mail);
			answer = "Mail Send";
		}
		byte[] reply = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	public static void main(String[] args) throws IOException {
		MailRelay relay = new MailRelay(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("mail relay at " + relay.url());
	}
}
