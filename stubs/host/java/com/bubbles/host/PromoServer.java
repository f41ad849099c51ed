package com.bubbles.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.ArrayList;

/**
 * Stand-in for the game's server, on loopback: serves the cross-promotion config
 * ({@code GET /cross-promotion/...} answers {@code config.json} of its folder, with "{base}" replaced by
 * the server's URL), the files of its folder by name (the promotion images), and takes the analytics
 * posts. Every request is printed and kept in {@link #received}.
 */
public final class PromoServer {
	public final List<String> received = Collections.synchronizedList(new ArrayList<>());
	private final HttpServer server;
	private final File dir;

	public PromoServer(File dir) throws IOException {
		this.dir = dir;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
		System.out.println("[server] listening at " + url() + ", serving " + dir);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		String line = ex.getRequestMethod() + " " + ex.getRequestURI() + (body.isEmpty() ? "" : " " + body);
		received.add(line);
		System.out.println("[server] " + line);
		String path = ex.getRequestURI().getPath();
		File file = new File(dir, path.startsWith("/cross-promotion/") ? "config.json" : path.substring(path.lastIndexOf('/') + 1));
		byte[] reply;
		int status = 200;
		if (ex.getRequestMethod().equals("POST")) {
			reply = "ok".getBytes(StandardCharsets.UTF_8);
		} else if (!file.isFile()) {
			status = 404;
			reply = "not found".getBytes(StandardCharsets.UTF_8);
		} else if (file.getName().endsWith(".json")) {
			reply = Files.readString(file.toPath()).replace("{base}", url()).getBytes(StandardCharsets.UTF_8);
		} else {
			reply = Files.readAllBytes(file.toPath());
		}
		ex.sendResponseHeaders(status, reply.length);
		ex.getResponseBody().write(reply);
		ex.close();
	}
}
