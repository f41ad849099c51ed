// Stand-in for the Firebase measurement name checks: valid name, not reserved, not too long; truncation; error report.
package com.google.android.gms.measurement.internal;

public class ai {
	/** A name is valid when it starts with a letter and has only letters, digits and '_'. */
	public boolean a(String kind, String name) {
		if (name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))) return false;
		for (int k = 1; k < name.length(); k++) {
			char ch = name.charAt(k);
			if (!Character.isLetterOrDigit(ch) && ch != '_') return false;
		}
		return true;
	}

	/** True when the name is not one of the reserved names and has no reserved prefix. */
	public boolean a(String kind, String[] reserved, String name) {
		if (name.startsWith("firebase_") || name.startsWith("google_") || name.startsWith("ga_")) return false;
		for (String r : reserved) {
			if (r.equals(name)) return false;
		}
		return true;
	}

	/** True when the name has at most maxLength characters. */
	public boolean a(String kind, int maxLength, String name) {
		return name.length() <= maxLength;
	}

	public static String a(String text, int maxLength, boolean ellipsis) {
		if (text == null || text.length() <= maxLength) return text;
		return ellipsis ? text.substring(0, maxLength) + "..." : text.substring(0, maxLength);
	}

	/** Records a rejected name with its error code. */
	public void a(int errorCode, String param, String value, int length) {
		bj.record("error " + errorCode + " " + param + " " + value + " length " + length);
	}
}
