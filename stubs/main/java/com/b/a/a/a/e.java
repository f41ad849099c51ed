// Stand-in for the billing result (IabResult): a the response code (0 = success), b the message.
package com.b.a.a.a;

public class e {
	public final int a;
	public final String b;

	public e(int response, String message) {
		this.a = response;
		this.b = message == null || message.trim().isEmpty() ? c.a(response) : message + " (response: " + c.a(response) + ")";
	}

	public boolean a() {
		return a == 0;
	}

	@Override
	public String toString() {
		return "IabResult: " + b;
	}
}
