/*
 * Robolectric tests that run the whole app through AppDriver against a local PromoServer, which
 * records every request. They check analytics in two places: as hits collected in Tracker.sent and
 * as posts to /level-event-v1. Each test starts from empty records, because start() clears what
 * the app sent while starting up. Posts are read after a short sleep, since the reporter sends
 * them in the background. The last test points GameConfig.analyticsUrl at failing endpoints and
 * reads the log instead.
 */
package com.galtara.popper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bubbles.host.AppDriver;
import com.bubbles.host.PromoServer;
import com.galtara.events.PooledEvent;
import com.galtara.popper.board.AnalyticsListener;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.board.GridLayout;
import com.galtara.popper.board.Tile;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.google.android.gms.analytics.Tracker;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.stream.Collectors;
import com.badlogic.gdx.Gdx;

/** AnalyticsListener's start, win and loss reports and AnalyticsReporter's posts to the analytics server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AnalyticsReporterTest {
	private PromoServer server;
	private AppDriver app;

	@Before
	public void start() throws Exception {
		server = AppDriver.startServer();
		app = new AppDriver();
		app.waitSeconds(3);
		// Startup traffic is dropped so that each test sees only its own posts and hits.
		server.received.clear();
		Tracker.sent.clear();
	}

	private List<String> posts() throws InterruptedException {
		Thread.sleep(300);
		return server.received.stream().filter(r -> r.startsWith("POST /level-event-v1 ")).collect(Collectors.toList());
	}

	/** Taps a bubble that has a same-coloured neighbour; false when the board has no move left. */
	private boolean popAny(BoardScreen board) throws InterruptedException {
		Tile[][] bubbles = ReflectionHelpers.getField(board, "bubbles");
		GridLayout grid = ReflectionHelpers.getField(board, "grid");
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 10; j++) {
				Tile t = bubbles[i][j];
				// Only the right and upper neighbours are checked; every matching pair is found
				// from its left or lower member, so no pair is missed.
				if (t != null && ((i < 9 && bubbles[i + 1][j] != null && bubbles[i + 1][j].type == t.type)
						|| (j < 9 && bubbles[i][j + 1] != null && bubbles[i][j + 1].type == t.type))) {
					app.tap(grid.columnX(i), grid.rowY(j));
					app.waitSeconds(0.1f);
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void levelPlayedToItsEndIsReported() throws Exception {
		app.tap(163, 703);
		app.waitSeconds(1);
		assertTrue(Tracker.sent.toString(), Tracker.sent.contains("hit=event, =Popper_Popper Start, =0, =, =0"));
		BoardScreen board = ReflectionHelpers.getField(app.screen(), "world");
		// Pops until no pair is left, which ends the level either as a win or as a dead end.
		while (popAny(board)) { }
		app.waitSeconds(1);
		boolean won = board.score >= board.targetScore;
		// Exactly one post is expected per level end, carrying the outcome, then the score, move
		// and undo counts.
		assertEquals(List.of("POST /level-event-v1 1,Popper_Popper,1," + (won ? "win" : "lose") + ",score,1," + board.score
				+ ",moves,0," + board.moveCount + ",undo_sprees,0," + board.undoCount), posts());
		String end = "hit=event, =Popper_Popper " + (won ? "Won, =1, =" : "Lost, =1, =") + board.moveCount;
		assertTrue(Tracker.sent.toString(), Tracker.sent.stream().anyMatch(s -> s.startsWith(end)));
	}

	@Test
	public void lossIsReportedAtMostOnceInSixTenthsOfAMinute() throws Exception {
		// Worked case: the fresh listener posts the loss at level 0 and drops level 1. With the
		// last report 30 s back, levels 30 and 31 are both dropped. With it 40 s back, level 40 is
		// posted and 41 dropped, so the limit lies between 30 and 40 seconds.
		AnalyticsListener listener = new AnalyticsListener("Gate");
		for (long ago : new long[] {0, 30_000, 40_000}) {
			if (ago > 0) ReflectionHelpers.setField(listener, "lastReportTime", System.currentTimeMillis() - ago);
			for (int k = 0; k < 2; k++) {
				ReachDeadEndEvent loss = PooledEvent.obtain(ReachDeadEndEvent.class);
				loss.level = (int) ago / 1000 + k;
				listener.onEvent(loss);
			}
		}
		// Sorted because the two posts may arrive in either order.
		assertEquals(List.of("POST /level-event-v1 1,Gate,0,lose,score,1,0,moves,0,0,undo_sprees,0,0",
				"POST /level-event-v1 1,Gate,40,lose,score,1,0,moves,0,0,undo_sprees,0,0"), posts().stream().sorted().collect(Collectors.toList()));
	}

	@Test
	public void errorStatusAndFailureAreOnlyLogged() throws Exception {
		// Port 0 takes a free port, and this server answers every request with 503 and no body.
		HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		failing.createContext("/", ex -> { ex.sendResponseHeaders(503, -1); ex.close(); });
		failing.start();
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		// Closing the socket leaves a port that nothing listens on, so the second send fails to
		// connect.
		closed.close();
		// GameConfig.analyticsUrl is static and shared with later tests, hence the restore in
		// finally.
		String url = GameConfig.analyticsUrl;
		Gdx.app.setLogLevel(2); // info, as a debug build logs
		try {
			for (int port : new int[] {failing.getAddress().getPort(), closed.getLocalPort()}) {
				GameConfig.analyticsUrl = "http://127.0.0.1:" + port;
				AnalyticsReporter.sendEvent(new AnalyticsReporter.AnalyticsEvent("lose", "1", "Fail", 1));
				Thread.sleep(300);
			}
		} finally {
			GameConfig.analyticsUrl = url;
			failing.stop(0);
		}
		List<String> log = ShadowLog.getLogsForTag("CustomAnalytics").stream().map(l -> l.msg).collect(Collectors.toList());
		// Each send logs its event, then either the status code or the exception. The test
		// reaching this line without a thrown exception shows that failures end up only in the
		// log.
		assertEquals(List.of("Sending event: 1,Fail,1,lose", "Http error code:503", "Sending event: 1,Fail,1,lose", "Http exception:"), log);
	}
}
