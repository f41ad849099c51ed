// Stand-in for libGDX's Net (short name n): HTTP over HttpURLConnection on a background thread, and opening URLs.
package com.badlogic.gdx;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.backends.android.AndroidLauncher;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class n {
	/** Request: a method, b url, c headers, e content. */
	public static class a_2 {
		public String a;
		public String b;
		public final Map<String, String> c = new LinkedHashMap<>();
		public String e;

		public a_2(String method) {
			a = method;
		}
	}

	/** Response: a() bytes, b() text, c() status. */
	public static class b {
		private final int status;
		private final byte[] body;

		b(int status, byte[] body) {
			this.status = status;
			this.body = body;
		}

		public byte[] a() { return body; }
		public String b() { return new String(body, StandardCharsets.UTF_8); }
		public Status c() { return new Status(status); }
	}

	/** Response listener, called on the request's thread. */
	public interface c {
		void a(b response);
		void a(Throwable failure);
	}

	public static class Status {
		public final int a;

		Status(int code) {
			a = code;
		}

		@Override
		public String toString() {
			return String.valueOf(a);
		}
	}

	/** Send: runs the request on a new thread and tells the listener there. */
	public void a(a_2 request, c listener) {
		new Thread(() -> {
			b response;
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(request.b).openConnection();
				con.setConnectTimeout(10000);
				con.setReadTimeout(10000);
				con.setRequestMethod(request.a);
				for (Map.Entry<String, String> h : request.c.entrySet()) con.setRequestProperty(h.getKey(), h.getValue());
				if (request.e != null) {
					con.setDoOutput(true);
					try (OutputStream out = con.getOutputStream()) {
						out.write(request.e.getBytes(StandardCharsets.UTF_8));
					}
				}
				int code = con.getResponseCode();
				InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
				byte[] body = in == null ? new byte[0] : in.readAllBytes();
				if (in != null) in.close();
				con.disconnect();
				response = new b(code, body);
			} catch (Exception ex) {
				listener.a(ex);
				return;
			}
			listener.a(response);
		}, "gdx-net").start();
	}

	/** Open URI: starts an ACTION_VIEW intent. */
	public boolean a(String url) {
		try {
			AndroidLauncher.current.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			return true;
		} catch (ActivityNotFoundException ex) {
			return false;
		}
	}
}
