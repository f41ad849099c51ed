// Stand-in for the Heyzap SDK's native ad listener.
package com.heyzap.sdk.ads;

public interface NativeListener {
	void onAdLoaded(NativeAd ad);

	void onAdClicked(NativeAd ad);

	void onAdShown(NativeAd ad);

	void onError(HeyzapAds.NativeError error);
}
