// Stand-in for the account binding server (the real one can't be had here): a small HTTP server on
// this machine that answers KZSDKRequest's calls from the accounts in stubs/bindgame-accounts.csv,
// keeping its bindings in memory.
package bindserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BindGameServer {
	public static final String ACCOUNTS_FILE = "stubs/bindgame-accounts.csv";

	private static final class Account {
		String password;
		String nickName;
		boolean activated;
	}

	private static final class Binding {
		String account;
		String gameAreaID;
	}

	private final Map<String, Account> accounts = new HashMap<>();
	/** Role (areaID/sourceID/roleID) to its binding. */
	private final Map<String, Binding> bindings = new HashMap<>();
	/** Role to the day it was last unbound. */
	private final Map<String, LocalDate> unbindDays = new HashMap<>();
	private final List<JSONObject> startLogs = new ArrayList<>();
	private final HttpServer server;

	public BindGameServer(int port, Path accountsFile) throws IOException {
		for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] f = line.split(",");
			Account account = new Account();
			account.password = f[1];
			account.nickName = f[2];
			account.activated = Boolean.parseBoolean(f[3]);
			accounts.put(f[0], account);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		new BindGameServer(Integer.parseInt(args[0]), Paths.get(ACCOUNTS_FILE)).start();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** The StartLog reports received, oldest first. */
	public synchronized List<JSONObject> startLogs() {
		return new ArrayList<>(startLogs);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String form = "POST".equals(exchange.getRequestMethod())
				? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
				: exchange.getRequestURI().getRawQuery();
		JSONObject answer;
		try {
			answer = answer(new JSONObject(formValue(form, "data")));
		} catch (JSONException | NullPointerException e) {
			answer = error("100000");
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static String formValue(String form, String name) {
		if (form != null) {
			for (String pair : form.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0 && pair.substring(0, eq).equals(name)) {
					return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				}
			}
		}
		return null;
	}

	private synchronized JSONObject answer(JSONObject request) throws JSONException {
		String role = request.optString("areaID") + "/" + request.optString("sourceID") + "/"
				+ request.optString("roleID");
		switch (request.optString("method")) {
		case "WowsBoundInfo": {
			Binding binding = bindings.get(role);
			if (binding != null) {
				return error("0").put("nickName", accounts.get(binding.account).nickName)
						.put("account", binding.account).put("gameAreaID", binding.gameAreaID);
			}
			return error(LocalDate.now().equals(unbindDays.get(role)) ? "200504" : "200500");
		}
		case "WowsBindCheck": {
			String refused = checkAccount(request);
			return refused != null ? error(refused)
					: error("0").put("nickName", accounts.get(request.optString("account")).nickName);
		}
		case "WowsBind": {
			String refused = checkAccount(request);
			if (refused != null) {
				return error(refused);
			}
			if (bindings.containsKey(role)) {
				return error("200503");
			}
			for (Binding other : bindings.values()) {
				if (other.account.equals(request.optString("account"))) {
					return error("100505");
				}
			}
			Binding binding = new Binding();
			binding.account = request.optString("account");
			binding.gameAreaID = request.optString("gameAreaID");
			bindings.put(role, binding);
			return error("0");
		}
		case "WowsUnbind":
			if (bindings.remove(role) == null) {
				return error("200553");
			}
			unbindDays.put(role, LocalDate.now());
			return error("0");
		case "StartLog":
			startLogs.add(request);
			return error("0");
		default:
			return error("100000");
		}
	}

	/** The code that refuses the account and password, or null where they pass. */
	private String checkAccount(JSONObject request) {
		Account account = accounts.get(request.optString("account"));
		if (account == null) {
			return "100503";
		}
		if (!account.password.equals(request.optString("password"))) {
			return "100514";
		}
		return account.activated ? null : "200410";
	}

	private static JSONObject error(String code) {
		return new JSONObject(Map.of("error", code));
	}
}
