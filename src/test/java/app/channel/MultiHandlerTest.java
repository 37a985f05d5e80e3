/*
 * Robolectric tests for MultiHandler, which is built from a kind number, or null, and a target
 * object. Each test wraps a recording stub, calls one handler method and checks what reached the
 * got list, in order. The helper host covers registering an instance under identifier 7, offer
 * covers passing frames into the shared buffer, and error unpacks a recorded failure. ShadowLog
 * lets tests read what was logged under fixed tags.
 */
package app.channel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiHandlerTest {
    /**
     * Capture result whose three states are PASSIVE_FOCUSED, CONVERGED and CONVERGED; the buffer
     * accepts frames that carry it, while a frame with a null result is closed instead.
     */
    private static final i0.x_2 SETTLED = new i0.x_2() {
        public i0.u_2 f() { return i0.u_2.PASSIVE_FOCUSED; }
        public i0.t_2 d() { return i0.t_2.CONVERGED; }
        public i0.v_2 e() { return i0.v_2.CONVERGED; }
    };
    /**
     * Records callbacks, closed frames and replies in arrival order; JUnit creates a new test
     * instance per test, so this list and the buffer start empty each time.
     */
    private final List<Object> got = new ArrayList<>();
    private final o4.b_2 buffer = new o4.b_2(new m6.i_2() {});

    /**
     * Calls b with the argument list [7] on a handler over a Registrar that wraps registry, then
     * returns the reply list that b passed to its callback.
     */
    private List<?> host(t8.c_2 registry) {
        new MultiHandler(0, new t8.q_2(new t8.Registrar(registry))).b(asList(7L), got::add);
        return (List<?>) got.get(0);
    }

    /**
     * Wraps result in a frame whose close records the frame itself, then hands a supplier of that
     * frame to a handler over the shared buffer; the frame is returned for identity checks.
     */
    private c0.f1_2 offer(i0.x_2 result) {
        c0.f1_2 frame = new c0.f1_2() {
            public c0.z0_2 g() { return new o0.b_2(result); }
            public void close() { got.add(this); }
        };
        new MultiHandler(0, new v0_2(this.buffer)).c(() -> frame);
        return frame;
    }

    /**
     * The index-th recorded reply is a w8.j_2 whose a holds a w8.i_2, whose a in turn is the
     * t8.a_2.
     */
    private t8.a_2 error(int index) {
        return (t8.a_2) ((w8.i_2) ((w8.j_2) got.get(index)).a).a;
    }

    @Test
    public void successReachesTarget() {
        // Method a passes its argument to three differently typed targets; the order in got shows
        // that each call reached its target before returning.
        new MultiHandler(1, (a2.a_2) got::add).a("a");
        new MultiHandler(9, (x_2) got::add).a("x");
        new MultiHandler(4, (t7.f_2) got::add).a("f");
        assertEquals(asList("a", "x", "f"), got);
    }

    @Test
    public void hostCallRegistersOrReplies() {
        HashMap<Long, Object> registry = new HashMap<>();
        // When the registry stores without error, the reply is a one-element list holding null,
        // and identifier 7 maps to a new t8.p_2.
        assertEquals(asList((Object) null), host(registry::put));
        assertTrue(registry.get(7L) instanceof t8.p_2);
        got.clear();
        // A t8.a_2 thrown by the registry comes back as [code, message, details].
        assertEquals(asList("c", "m", null), host((id, o) -> { throw new t8.a_2("c", "m", null); }));
        got.clear();
        // Any other exception comes back as its simple class name, then its toString, then text
        // giving the cause and the stack trace.
        List<?> reply = host((id, o) -> { throw new RuntimeException(); });
        assertEquals(asList("RuntimeException", "java.lang.RuntimeException"), reply.subList(0, 2));
        // A RuntimeException without a message has no cause, so the text starts with "Cause:
        // null".
        assertTrue(((String) reply.get(2)).startsWith("Cause: null, Stacktrace: java.lang.Runtime"));
    }

    @Test
    public void pendingImageIsCountedThenHandedOn() {
        i0.j1_2 reader = () -> null;
        new MultiHandler(5, new c0.k1_2() {
            // Records the reader, then the stub's Y, which is already 1 by the time h runs, so the
            // count is raised before the reader is handed on.
            public void h(i0.j1_2 r) { got.add(r); got.add(Y); }
        }).c(reader);
        assertEquals(asList(reader, 1), got);
    }

    @Test
    public void unsettledFrameIsClosed() {
        // A frame with a null capture result is closed rather than buffered, so got holds exactly
        // that frame.
        c0.f1_2 frame = offer(null);
        assertTrue(buffer.X.isEmpty());
        assertEquals(asList(frame), got);
    }

    @Test
    public void fourthSettledFrameEvictsTheOldest() {
        // The buffer keeps at most three frames; the fourth settled one pushes out the oldest, and
        // only the oldest is closed.
        c0.f1_2 oldest = offer(SETTLED);
        c0.f1_2 second = offer(SETTLED);
        offer(SETTLED);
        offer(SETTLED);
        assertEquals(3, buffer.X.size());
        // The tail is the oldest frame still buffered, so new frames enter at the head.
        assertSame(second, buffer.X.peekLast());
        assertEquals(asList(oldest), got);
    }

    @Test
    public void failedAcquireOnlyLogs() {
        // The supplier's exception does not escape c; the test checks only the log entry.
        new MultiHandler(0, new v0_2(buffer)).c(() -> { throw new IllegalStateException(); });
        assertEquals("Failed to acquire latest image", ShadowLog.getLogsForTag("CXCP").get(0).msg);
    }

    @Test
    public void stateIsForwarded() {
        // Empty state stub; d must pass this very object on to the i0_2 target.
        c0.y1_2 state = new c0.y1_2() {};
        new MultiHandler(0, (c0.i0_2) got::add).d(state);
        assertEquals(asList(state), got);
    }

    @Test
    public void surfaceRequestGetsProducerSurface() {
        Surface surface = new Surface(new SurfaceTexture(0));
        c0.e2_2 request = new c0.e2_2(new Size(640, 480));
        // With a null kind, f registers a q5.e_2 callback for the request, sizes the producer to
        // 640x480, and then gives the request the producer's surface.
        new MultiHandler(null, new TextureRegistry.SurfaceProducer() {
            public void setCallback(Callback callback) { got.add(((q5.e_2) callback).request); }
            public void setSize(int width, int height) { got.add(width + "x" + height); }
            public Surface getSurface() { return surface; }
        }).f(request);
        // The order shows that the callback is set before the size.
        assertEquals(asList(request, "640x480"), got);
        assertSame(surface, request.surface);
    }

    @Test
    public void jobEndCompletes() {
        b1.i_2 completer = new b1.i_2();
        // The job's handler registration reports a normal end, with a null cause, at once, and k
        // must complete the completer in response.
        new MultiHandler(0, (v9.j1_2) handler -> handler.invoke(null)).k(completer);
        // With Runnable::run as the executor the listener fires inside this call, so the assertion
        // that follows needs no waiting.
        completer.a(() -> got.add("done"), Runnable::run);
        assertEquals(asList("done"), got);
    }

    @Test
    public void shutdownEndsOnceEveryCameraReleased() {
        b1.i_2 release = new b1.i_2();
        i0.p0_2 repository = new i0.p0_2();
        // Camera 0 releases through a completer that stays pending, camera 1 through the
        // already-done n0.h_2.Y.
        repository.b.put("0", () -> release);
        repository.b.put("1", () -> n0.h_2.Y);
        c0.y_2 cameraX = new c0.y_2(() -> got.add("stopped"), new c0.LazyValue() {
            public boolean a() { return false; }
            public Object getValue() { return null; }
        }, repository, Runnable::run);
        // Shutdown runs the stop callback and empties the repository at once, but its future stays
        // pending while camera 0's release is still open.
        v5.y_2.a(new MultiHandler(3, cameraX)).a(() -> got.add("done"), Runnable::run);
        assertEquals(asList("stopped"), got);
        assertTrue(repository.b.isEmpty());
        // Completing the last open release finishes the shutdown future, which runs the "done"
        // listener.
        release.set(null);
        assertEquals(asList("stopped", "done"), got);
        // With no camera left, the next shutdown ends at once.
        v5.y_2.a(new MultiHandler(3, cameraX)).a(() -> got.add("again"), Runnable::run);
        assertEquals("again", got.get(3));
    }

    @Test
    public void taskCompletionClosesTheScanner() {
        // Completion of the task, here with a null argument, closes the wrapped scanner.
        new MultiHandler(0, (BarcodeScanner) () -> got.add("closed")).onComplete(null);
        assertEquals(asList("closed"), got);
    }

    @Test
    public void failuresReachTheirTarget() {
        // Kind 11 turns any failure into a p8.a_2 with code AUTHORIZE_FAILURE and the exception's
        // message.
        new MultiHandler(11, (p8.m_2) got::add).onFailure(new Exception("denied"));
        assertSame(p8.c_2.AUTHORIZE_FAILURE, ((p8.a_2) got.get(0)).code);
        assertEquals("denied", ((p8.a_2) got.get(0)).message);
        // For this target the reported text is the message, or toString when the exception has no
        // message, as with the bare RuntimeException.
        new MultiHandler(0, (k9.l) got::add).onFailure(new Exception("x"));
        new MultiHandler(0, (k9.l) got::add).onFailure(new RuntimeException());
        assertEquals(asList("x", "java.lang.RuntimeException"), got.subList(1, 3));
    }

    @Test
    public void keyEventReplyTellsWhetherHandled() throws Exception {
        t8.e0_2 event = new t8.e0_2(got::add);
        // Handled is true only for a JSONObject whose "handled" value is the boolean true; a null
        // reply and the string "maybe" both give false.
        new MultiHandler(7, event).s(new JSONObject().put("handled", true));
        new MultiHandler(7, event).s(null);
        new MultiHandler(7, event).s(new JSONObject().put("handled", "maybe"));
        assertEquals(asList(true, false, false), got);
    }

    @Test
    public void failedRemovalIsLogged() {
        // A three-element reply counts as an error and is logged once, ending with identifier 5;
        // an empty reply counts as success and is not logged.
        new MultiHandler(19, new t8.h_2(5)).s(asList("c", "m", null));
        new MultiHandler(19, new t8.h_2(6)).s(asList());
        assertEquals(1, ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").size());
        assertTrue(ShadowLog.getLogsForTag("PigeonProxyApiRegistrar").get(0).msg.endsWith(": 5"));
    }

    @Test
    public void newInstanceReplyGivesSuccessOrError() {
        // An empty reply list means success, w8.p_2.a; a three-element list becomes a t8.a_2 with
        // that code, message and details; null becomes "channel-error" naming the newInstance
        // channel.
        new MultiHandler(20, (t8.f_2) got::add).s(asList());
        new MultiHandler(24, (t8.f_2) got::add).s(asList("c", "m", "d"));
        new MultiHandler(26, (t8.f_2) got::add).s(null);
        assertSame(w8.p_2.a, ((w8.j_2) got.get(0)).a);
        assertEquals(asList("c", "m", "d"), asList(error(1).W, error(1).X, error(1).Y));
        assertEquals("channel-error", error(2).W);
        assertTrue(error(2).X.contains(".GeolocationPermissionsCallback.pigeon_newInstance"));
    }

    @Test
    public void zoomNeedsABoundCamera() {
        t7.m_2 owner = new t7.m_2();
        MultiHandler zoom = new MultiHandler(0, new t7.r_2(owner));
        // With owner.h still null, setZoom reports false rather than throwing.
        assertFalse(zoom.setZoom(2f));
        owner.h = () -> (i0.c_2) got::add;
        // Once h is set, setZoom passes the ratio 2f to the object that q returns and reports
        // true.
        assertTrue(zoom.setZoom(2f));
        assertEquals(asList(2f), got);
    }
}
