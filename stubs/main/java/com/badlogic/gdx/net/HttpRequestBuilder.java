// Stand-in for libGDX's HttpRequestBuilder.
package com.badlogic.gdx.net;

import com.badlogic.gdx.Net;

public class HttpRequestBuilder {
	/** The request being built. */
	public Net.HttpRequest httpRequest;

	public HttpRequestBuilder newRequest() {
		httpRequest = new Net.HttpRequest(null);
		return this;
	}

	public HttpRequestBuilder method(String method) {
		validate();
		httpRequest.httpMethod = method;
		return this;
	}

	public HttpRequestBuilder url(String url) {
		validate();
		httpRequest.url = url;
		return this;
	}

	public HttpRequestBuilder header(String name, String value) {
		validate();
		httpRequest.headers.put(name, value);
		return this;
	}

	/** Checks that a request was started. */
	public void validate() {
		if (httpRequest == null) throw new IllegalStateException("a() (new request) was not called");
	}

	/** Build: hands over the request. */
	public Net.HttpRequest build() {
		validate();
		Net.HttpRequest request = httpRequest;
		httpRequest = null;
		return request;
	}
}
