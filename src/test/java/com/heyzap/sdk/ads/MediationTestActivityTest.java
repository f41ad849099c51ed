/*
 * Starts MediationTestActivity through Robolectric and checks its native-ad view and listener. The
 * first test walks a fixed path of child views to the title and clicks the layout. The second
 * calls the listener's onError directly. Both idle the main looper before checking the latest
 * toast.
 */
package com.heyzap.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import android.R;

/** The ad SDK's mediation test screen, started as an activity: x, y and z bind, click and report. */
@RunWith(RobolectricTestRunner.class)
public class MediationTestActivityTest {
	/**
	 * A field initializer, so each test gets its own created, started and resumed activity.
	 */
	private final MediationTestActivity activity = Robolectric.buildActivity(MediationTestActivity.class).setup().get();

	@Test
	public void loadedAdIsBoundAndATapClicksIt() {
		// The view path is fixed (content, its first child, the layout, then the second child of
		// the layout's first child); a change in layout structure breaks these casts.
		ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.content)).getChildAt(0);
		RelativeLayout layout = (RelativeLayout) root.getChildAt(0);
		TextView title = (TextView) ((ViewGroup) layout.getChildAt(0)).getChildAt(1);
		assertEquals(activity.nativeAd.title, title.getText().toString());
		layout.performClick();
		// Idling the main looper runs the work the click posted, including the toast.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, activity.nativeAd.clicks);
		assertEquals("Native ad clicked", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void errorShowsItsMessage() {
		activity.nativeListener.onError(new HeyzapAds.NativeError("No fill"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No fill", ShadowToast.getTextOfLatestToast());
	}
}
