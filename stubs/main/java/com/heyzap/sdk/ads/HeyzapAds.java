// Stand-in for the Heyzap SDK's HeyzapAds: only its NativeError (an error with a message).
package com.heyzap.sdk.ads;

public final class HeyzapAds {
	public static class NativeError {
		private final String message;

		public NativeError(String message) {
			this.message = message;
		}

		public String getErrorMessage() {
			return message;
		}
	}
}
