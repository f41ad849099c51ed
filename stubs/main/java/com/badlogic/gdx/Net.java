// Stand-in for libGDX's Net: HTTP over HttpURLConnection on a background thread, and opening URLs.
package com.badlogic.gdx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Net {
	/** Request: a method, b url, c headers, e content. */
	public static class HttpRequest {
		public String httpMethod;
		public String url;
		public final Map<String, String> headers = new LinkedHashMap<>();
		public String content;

		public HttpRequest(String method) {
			httpMethod = method;
		}
	}

	/** Response: its bytes, its text and its status. */
	public static class HttpResponse {
		private final int status;
		private final byte[] body;

		HttpResponse(int status, byte[] body) {
			this.status = status;
			this.body = body;
		}

		public byte[] getResult() { return body; }
		public String getResultAsString() { return new String(body, StandardCharsets.UTF_8); }
		public Status getStatus() { return new Status(status); }
	}

	/** Response listener, called on the request's thread. */
	public interface HttpResponseListener {
		void handleHttpResponse(HttpResponse response);
		void failed(Throwable failure);
	}

	public static class Status {
		public final int statusCode;

		Status(int code) {
			statusCode = code;
		}

		@Override
		public String toString() {
			return String.valueOf(statusCode);
		}
	}

	/** Send: runs the request on a new thread and tells the listener there. */
	public void sendHttpRequest(HttpRequest request, HttpResponseListener listener) {
		new Thread(() -> {
			HttpResponse response;
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(request.url).openConnection();
				// Fixed 10-second timeouts here; libGDX takes the request's timeout, which is none
				// by default.
				con.setConnectTimeout(10000);
				con.setReadTimeout(10000);
				con.setRequestMethod(request.httpMethod);
				for (Map.Entry<String, String> h : request.headers.entrySet()) con.setRequestProperty(h.getKey(), h.getValue());
				if (request.content != null) {
					con.setDoOutput(true);
					try (OutputStream out = con.getOutputStream()) {
						out.write(request.content.getBytes(StandardCharsets.UTF_8));
					}
				}
				int code = con.getResponseCode();
				InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
				byte[] body = in == null ? new byte[0] : in.readAllBytes();
				if (in != null) in.close();
				con.disconnect();
				response = new HttpResponse(code, body);
			} catch (Exception ex) {
				listener.failed(ex);
				return;
			}
			listener.handleHttpResponse(response);
		}, "gdx-net").start();
	}

	/** Open URI: starts an ACTION_VIEW intent. */
	public boolean openURI(String url) {
		try {
			AndroidApplication.current.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException ex) {
			return false;
		}
	}
}
