/*
 * Robolectric tests for ScannerBridge, whose constructors choose a behaviour from an int kind and
 * the argument types. The behaviours are PRF choice by input size, an event stream over a
 * messenger, key-event forwarding, camera opening, a motion-event store, a primitive registry and
 * several flow operators. The helpers build the flow inputs: up is a cold flow that replays its
 * values on every collect and then throws the given error. src puts up behind a kind-15 bridge
 * whose start action does nothing, so a bridge can serve as another bridge's upstream. Work posted
 * to the main looper shows up only after idle runs the queued tasks.
 */
package app.scanner

import actions.*
import android.hardware.camera2.*
import android.os.*
import android.util.LongSparseArray
import android.view.*
import bridge.*
import cameraio.CameraThreads
import channels.Messenger
import channels.StreamListener
import flowinternal.AbortException
import flows.UpstreamFlow
import functions.SuspendBlock
import handlers.PendingCallback
import input.MotionEventKey
import java.security.GeneralSecurityException
import java.util.PriorityQueue
import keyevents.KeyEventSender
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.runBlocking
import lambdas.SuspendBody
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import prf.*
import registry.*
import sessions.Session

@RunWith(RobolectricTestRunner::class)
class ScannerBridgeTest {
    /**
     * A single instance, so assertSame can prove that this exact error passed through each
     * operator.
     */
    private val boom = IllegalStateException()

    /**
     * Implements both interfaces, so the same flow fits constructors that expect either one.
     */
    private fun up(vararg v: Any?, error: Throwable? = null) = object : UpstreamFlow, MappedFlow {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            v.forEach { collector.emit(it) }
            if (error != null) throw error
        }
    }

    private fun src(vararg v: Any?, error: Throwable? = null) = ScannerBridge(15, StartAction {}, up(*v, error = error))

    /**
     * Returns what b threw, or null when b returned normally.
     */
    private suspend fun fails(b: suspend () -> Any?) = runCatching { b() }.exceptionOrNull()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun processBySize() {
        val bridge = ScannerBridge(0, SmallInputPrf { _, _ -> byteArrayOf(1) }, LargeInputPrf { _, _ -> byteArrayOf(2) })
        // A 64-byte input goes to the small PRF and a 65-byte input to the large PRF, so 64 is the
        // largest size treated as small.
        assertArrayEquals(byteArrayOf(1, 2), bridge.process(ByteArray(64), 8) + bridge.process(ByteArray(65), 8))
    }

    @Test
    fun eventsReachListenerUntilCancel() {
        lateinit var handler: StreamListener
        // Captures the listener registered for the event channel while the bridge is built. The
        // lateinit variable fails later if nothing is registered.
        val bridge = ScannerBridge(Messenger { n, h -> if (n == "dev.example.mobile_scanner/scanner/event") handler = h })
        val got = mutableListOf<Any?>()
        handler.setListener { got.add(it) }
        bridge.postEvent(mapOf("a" to 1))
        // postEvent queues delivery on the main looper, so nothing arrives before idle.
        assertTrue(got.isEmpty())
        idle()
        bridge.postEvent(mapOf<Any, Any>())
        handler.onCancel()
        idle()
        // The second event was posted before onCancel but ran after it, and it never reached the
        // listener.
        assertEquals(listOf(mapOf("a" to 1)), got)
    }

    @Test
    fun keyEventsAndReplies() {
        val sent = mutableListOf<Map<*, *>>()
        val replies = mutableListOf<ReplyWrapper>()
        val bridge = ScannerBridge(KeyEventSender { m, r -> sent.add(m as Map<*, *>); replies.add(r) })
        val callback = PendingCallback()
        bridge.handleKeyEvent(object : KeyEvent(ACTION_DOWN, KEYCODE_GRAVE) {
            // A dead-key grave accent: the combining flag joined with the backtick.
            override fun getUnicodeChar() = KeyCharacterMap.COMBINING_ACCENT or '`'.code
        }, callback)
        bridge.handleKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A), callback)
        assertNull(callback.result)
        val answers = listOf(null, JSONObject("{}"), JSONObject("{\"handled\":true}"))
        // Each reply on the keyup wrapper overwrites callback.result. No answer and an empty
        // object both count as not handled; only handled true counts.
        assertEquals(listOf(false, false, true), answers.map { replies[1].reply(it); callback.result })
        // The keyup message has 12 entries. The pending accent combines with a (code point 97, key
        // code 29) into the character à.
        assertEquals(listOf(12, "keyup", "android", 97, 29, "à"), listOf(sent[1].size) + listOf("type", "keymap", "codePoint", "keyCode", "character").map { sent[1][it] })
        bridge.handleKeyEvent(KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A), callback)
        // ACTION_MULTIPLE sends nothing and settles the callback as false at once.
        assertEquals(listOf(false, 2), listOf(callback.result, sent.size))
    }

    @Test
    fun resetCameraClearsCallbackFirst() {
        val callback = PendingCallback().apply { active = true; result = true }
        var seen: String? = null
        ScannerBridge(0, callback, Session { seen = "$it ${callback.active} ${callback.result}" }).resetCamera("1")
        // The callback must already be inactive, with no result, when the Session receives the id.
        assertEquals("1 false null", seen)
    }

    @Test
    fun openCameraInTraceSection() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var opened = false
        val threads = CameraThreads(Handler(Looper.getMainLooper()))
        // Opening is traced as Camera@0#openCamera, and that section is closed again before the
        // test checks. onOpened runs only once the main looper is idled, and by then the executor
        // of threads has been set up.
        ScannerBridge({ manager }, threads).openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { opened = true }
            override fun onDisconnected(c: CameraDevice) {}
            override fun onError(c: CameraDevice, error: Int) {}
        })
        idle()
        assertTrue(opened && threads.executor.isInitialized())
        assertEquals(listOf("Camera@0#openCamera"), ShadowTrace.getPreviousSections().toList())
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }

    @Test
    fun takeMotionEventOnce() {
        val bridge = ScannerBridge(13)
        for (t in longArrayOf(3, 5, 7)) {
            (bridge.primary as LongSparseArray<MotionEvent>).put(t, MotionEvent.obtain(t, t, 0, 0f, 0f, 0))
            (bridge.secondary as PriorityQueue<Long>).add(t)
        }
        // Events are stored at times 3, 5 and 7. Taking 4 finds nothing. Taking 5 returns its
        // event once, and a second take of 5 gives null. The older 3 is gone as well after 5 was
        // taken, while 7 is still there.
        assertEquals(listOf(null, 5L, null, null, 7L), longArrayOf(4, 5, 5, 3, 7).map { bridge.takeMotionEvent(MotionEventKey(it))?.downTime })
    }

    /**
     * A data class, so Factory(1) equals first while Factory(2) does not.
     */
    data class Factory(val tag: Int) : PrimitiveFactory {
        override fun getKeyClass() = String::class.java
        override fun getPrimitiveClass() = Integer::class.java
    }

    @Test
    fun registerPrimitiveKeepsFirst() {
        val state = RegistryState(HashMap(), HashMap())
        val bridge = ScannerBridge(state)
        val first = Factory(1)
        bridge.registerPrimitive(first)
        bridge.registerPrimitive(Factory(1))
        // An equal factory for the same key and primitive classes is accepted, and the first
        // instance is kept. An unequal one throws GeneralSecurityException.
        assertThrows(GeneralSecurityException::class.java) { bridge.registerPrimitive(Factory(2)) }
        assertSame(first, (bridge.primary as Map<*, *>).values.single())
        // Registration goes into the bridge's own map and leaves state.factories empty.
        assertTrue(state.factories.isEmpty())
        assertThrows(NullPointerException::class.java) { bridge.registerPrimitive(null) }
    }

    @Test
    fun onCompletion() = runBlocking {
        val seen = mutableListOf<Any?>()
        val action = CompletionHandler { c, e -> seen.add(e); c.emit("done"); seen.add("after") }
        ScannerBridge(14, up(1), action).collect { seen.add(it) }
        assertSame(boom, fails { ScannerBridge(14, up(2, error = boom), action).collect { seen.add(it) } })
        // On normal completion the handler gets null and can still emit done after upstream's 1.
        // When upstream fails, the handler gets boom and stops at its emit, so neither done nor
        // after is recorded, and boom reaches the caller.
        assertEquals(listOf(1, null, "done", "after", 2, boom), seen)
        val other = RuntimeException()
        assertSame(other, fails { ScannerBridge(14, up(error = boom), CompletionHandler { _, _ -> throw other }).toList() })
        // A handler that throws wins over the upstream error, which is attached to the handler's
        // exception as suppressed.
        assertSame(boom, other.suppressed.single())
    }

    @Test
    fun onStartEmitsFirst() = runBlocking {
        var kept: FlowCollector<Any?>? = null
        assertEquals(listOf(0, 1), ScannerBridge(15, StartAction { kept = it; it.emit(0) }, up(1)).toList())
        // The collector passed to the start action works only during the action; emitting later
        // throws IllegalStateException.
        assertTrue(fails { kept!!.emit(2) } is IllegalStateException)
    }

    @Test
    fun catchUpstreamOnly() = runBlocking {
        val handler = ErrorHandler { c, e -> c.emit(e) }
        val ok = ScannerBridge(16, src(1), handler)
        // The handler turns boom into a value after 1, and a flow with no error passes through
        // unchanged.
        assertEquals(listOf(1, boom, 1), ScannerBridge(16, src(1, error = boom), handler).toList() + ok.toList())
        // Exceptions thrown by the downstream collector are not caught and come back as boom.
        assertSame(boom, fails { ok.collect { if (it == 1) throw boom } })
    }

    @Test
    fun dropWhileFreshEachTime() = runBlocking {
        val flow = ScannerBridge(flowOf(0, 1, 2, 0, 3), object : SuspendBlock, SuspendBody {
            override suspend fun invoke(value: Any?) = (value as Int) < 2
        })
        // Drops 0 and 1, then passes 2 and every later value, including the second 0. Each collect
        // starts dropping afresh, which is why the sequence repeats.
        assertEquals(listOf(2, 0, 3, 2, 0, 3), flow.toList() + flow.toList())
    }

    @Test
    fun takeWhileStopsUpstream() = runBlocking {
        // Stops at the first failing value, 2, so upstream's boom, which is thrown after 2, never
        // surfaces.
        assertEquals(listOf(0, 1), ScannerBridge(18, src(0, 1, 2, error = boom), WhileAction { (it as Int) < 2 }).toList())
        val foreign = AbortException("other")
        // An AbortException thrown by the predicate is passed on unchanged rather than taken for
        // the bridge's own stop.
        assertSame(foreign, fails { ScannerBridge(18, src(0), WhileAction { throw foreign }).toList() })
    }

    @Test
    fun otherKindsMap() = runBlocking {
        // Kind 0 with a TransformAction maps each value, turning 1 and 2 into 2 and 4.
        assertEquals(listOf(2, 4), ScannerBridge(0, up(1, 2), TransformAction { (it as Int) * 2 }).toList())
    }
}
