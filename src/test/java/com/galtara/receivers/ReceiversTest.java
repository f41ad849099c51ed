/*
 * Checks the manifest's two broadcast receivers by sending broadcasts and idling the main looper
 * so they run. The test then reads the event log and the crash log, both cleared before each test.
 */
package com.galtara.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.measurement.internal.bj;
import com.google.firebase.crash.FirebaseCrash;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two broadcast receivers of the manifest, started by a broadcast as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void clearLogs() {
		bj.log.clear();
		FirebaseCrash.log.clear();
	}

	/**
	 * Sends an install referrer broadcast, with the referrer extra only when a value is given, and
	 * idles the looper so the receiver runs.
	 */
	private void referrer(String value) {
		Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
		if (value != null) intent.putExtra("referrer", value);
		context.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void alarmReportsItsContentEvent() {
		// The alarm receiver reports exactly one select_content event.
		context.sendBroadcast(new Intent(context, NotificationAlarmReceiver.class));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[event select_content {content_type=Notifications, item_id=Show test, value=1}]", bj.log.toString());
	}

	@Test
	public void referrerIsSplitAndDecoded() {
		// c%2Bp+c decodes to c+p c and google%20play to google play; the empty x leaves no trace,
		// and no parse failure is logged.
		referrer("utm_medium=c%2Bp+c&utm_source=google%20play&x=");
		assertEquals("[event select_content {content_type=source-google play, item_id=medium-c+p c, value=1}]", bj.log.toString());
		assertTrue(FirebaseCrash.log.toString(), !FirebaseCrash.log.contains("failed parsing referrer"));
	}

	@Test
	public void unparsableOrMissingReferrerGoesToTheCrashLog() {
		// A key without = and a missing extra each log a parse failure, StringIndexOutOfBounds and
		// NullPointer respectively, and report no event.
		referrer("utm_source");
		referrer(null);
		assertEquals("[]", bj.log.toString());
		String crash = FirebaseCrash.log.toString();
		assertTrue(crash, crash.contains("failed parsing referrer, report java.lang.StringIndexOutOfBoundsException"));
		assertTrue(crash, crash.contains("failed parsing referrer, report java.lang.NullPointerException"));
	}
}
