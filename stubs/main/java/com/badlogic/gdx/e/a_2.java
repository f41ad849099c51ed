// Stand-in for libGDX's HttpRequestBuilder (short name e.a_2).
package com.badlogic.gdx.e;

import com.badlogic.gdx.n;

public class a_2 {
	/** The request being built. */
	public n.a_2 d;

	/** New request. */
	public a_2 a() {
		d = new n.a_2(null);
		return this;
	}

	/** Method. */
	public a_2 a(String method) {
		c();
		d.a = method;
		return this;
	}

	/** URL. */
	public a_2 b(String url) {
		c();
		d.b = url;
		return this;
	}

	/** Header. */
	public a_2 a(String name, String value) {
		c();
		d.c.put(name, value);
		return this;
	}

	/** Checks that a request was started. */
	public void c() {
		if (d == null) throw new IllegalStateException("a() (new request) was not called");
	}

	/** Build: hands over the request. */
	public n.a_2 b() {
		c();
		n.a_2 request = d;
		d = null;
		return request;
	}
}
