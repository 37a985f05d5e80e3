/*
 * Packs several unrelated roles into one class: a pseudo-random function that picks an
 * implementation by input size, a key-event forwarder that sends a map of event fields over a
 * message channel, camera opening and resetting, a time-ordered buffer of motion events, a
 * registry of primitive factories, an event-stream listener, and a set of flow operators. Each
 * constructor fixes kind and fills the untyped fields primary and secondary with the objects one
 * role needs. Each method then casts those fields back to the types it expects. A method therefore
 * works only on an instance built by the matching constructor, such as openCamera after the
 * supplier-and-camera constructor; otherwise the cast throws ClassCastException.
 */
package app.scanner

import actions.CompletionHandler
import actions.StartAction
import actions.TransformAction
import actions.WhileAction
import adapters.ReplyAdapter
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.LongSparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.u0_2
import bridge.ErrorHandler
import bridge.MappedFlow
import bridge.ReplyWrapper
import cameraio.CameraThreads
import cameras.CameraConfig
import cameras.CameraIdFormatter
import cameras.CameraListener
import channels.EventReceiver
import channels.Messenger
import channels.StreamListener
import checks.Checks
import collecting.ForwardingCollector
import collectors.StatefulCollector
import crypto.PseudoRandomFunction
import endpoints.Endpoint
import errors.Failures
import extras.Extras
import flowinternal.AbortException
import flowinternal.CheckedCollector
import flows.UpstreamFlow
import flowsupport.FlowHelpers
import flowsupport.RethrowingCollector
import functions.SuspendBlock
import handlers.PendingCallback
import input.KeyResponder
import input.MotionEventKey
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.PriorityQueue
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.ShortBufferException
import keyevents.KeyEventSender
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lambdas.SuspendBody
import loading.LibraryBootstrap
import messaging.MessageChannel
import options.PrimaryOptions
import prf.LargeInputPrf
import prf.SmallInputPrf
import providers.ServiceSupplier
import refs.SharedState
import registry.FactoryIndex
import registry.PrimitiveFactory
import registry.RegistryState
import sessions.Session
import settings.SecondaryOptions
import singletons.FirstDefault
import singletons.SecondDefault
import support.Bootstrap
import support.StateStore
import tasks.PostedTask
import text.CodePointCombiner

class ScannerBridge : StreamListener, KeyResponder, Flow<Any?>, PseudoRandomFunction {
    // Selects which of the behaviours below this instance performs.
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind, for example a factory map, a listener, a flow or a key sender;
     * onCancel sets it back to null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Paired with primary; for kind 13 it orders the timestamps of the events that primary holds.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 13 prepares the sparse array and min-heap of times that takeMotionEvent reads. Any
        // kind other than 5 or 13 starts with two empty hash maps, the shape registerPrimitive
        // casts primary to.
        when (kind) {
            5 -> {
                primary = FirstDefault.INSTANCE
                secondary = SecondDefault.INSTANCE
            }
            13 -> {
                primary = LongSparseArray<MotionEvent>()
                secondary = PriorityQueue<Long>()
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    companion object {
        @JvmField
        var shared: ScannerBridge? = null

        @JvmStatic
        fun instance(): ScannerBridge {
            return ScannerBridge(PrimaryOptions())
        }
    }

    /**
     * Uses the first function for inputs of up to 64 bytes and the second one for longer inputs.
     * Exactly 64 bytes still goes to the first function, 65 to the second. primary and secondary
     * must hold those two types.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        ShortBufferException::class
    )
    override fun process(data: ByteArray, outputLength: Int): ByteArray {
        // Only the cast on the branch taken is evaluated, so a wrong type in the other field goes
        // unnoticed until an input of the other size arrives.
        return if (data.size <= 64) {
            (primary as SmallInputPrf).compute(data, outputLength)
        } else {
            (secondary as LargeInputPrf).compute(data, outputLength)
        }
    }

    override fun setListener(receiver: EventReceiver) {
        // Kept until onCancel clears primary.
        primary = receiver
    }

    override fun handleKeyEvent(event: KeyEvent, result: PendingCallback) {
        val action = event.action
        // Other actions, such as multiple-key events, are answered false at once and nothing is
        // sent on the channel.
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            result.onHandled(false)
            return
        }

        // The combiner is fed on both down and up events, before keyUp is worked out, so its state
        // advances on every forwarded event.
        val character = (secondary as CodePointCombiner).combine(event.unicodeChar)
        val keyUp = action != KeyEvent.ACTION_DOWN

        val sender = primary as KeyEventSender
        val reply = ReplyAdapter(27, result)
        val channel = sender.channel as MessageChannel
        val map = HashMap<String, Any>()
        map["type"] = if (keyUp) "keyup" else "keydown"
        map["keymap"] = "android"
        map["flags"] = event.flags
        // plainCodePoint ignores meta state while codePoint applies it; with Shift held on the A
        // key they are 97 and 65.
        map["plainCodePoint"] = event.getUnicodeChar(0)
        map["codePoint"] = event.unicodeChar
        map["keyCode"] = event.keyCode
        map["scanCode"] = event.scanCode
        map["metaState"] = event.metaState
        map["character"] = character.toString()
        map["source"] = event.source
        map["deviceId"] = event.deviceId
        map["repeatCount"] = event.repeatCount
        // result is not completed here; it travels inside the reply adapter and wrapper handed to
        // send.
        channel.send(map, ReplyWrapper(7, reply))
    }

    fun resetCamera(cameraId: String) {
        // The callback's active flag and result are cleared before the session receives the camera
        // id, so whatever the session does next finds them reset.
        val callback = primary as PendingCallback
        callback.active = false
        callback.result = null

        (secondary as Session).handle(cameraId)
    }

    @Throws(CameraAccessException::class)
    fun openCamera(
        cameraId: String,
        deviceStateCallback: CameraDevice.StateCallback
    ) {
        val cameraThreads = secondary as CameraThreads

        val manager = (primary as ServiceSupplier).get() as CameraManager
        val sectionName = CameraIdFormatter.describe(cameraId) + "#openCamera"
        // The finally block closes the trace section even when openCamera throws
        // CameraAccessException.
        try {
            Trace.beginSection(sectionName)
            // From API 28 the executor overload is used; older releases take the overload that
            // delivers callbacks through the handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                manager.openCamera(cameraId, cameraThreads.executor.value, deviceStateCallback)
            } else {
                manager.openCamera(cameraId, deviceStateCallback, cameraThreads.handler())
            }
        } finally {
            Trace.endSection()
        }
    }

    fun takeMotionEvent(frameTime: MotionEventKey): MotionEvent? {
        // Example: with queued times 10, 20 and 30 and a target of 20, the event at 10 is dropped,
        // 20 is consumed and its event returned, and 30 stays. A target of 15 drops 10 and returns
        // null while 20 stays.
        val targetTime = frameTime.id
        val motionEvents = primary as LongSparseArray<MotionEvent>
        val motionEventTimes = secondary as PriorityQueue<Long>

        // Drop the events that are older than the requested one.
        while (!motionEventTimes.isEmpty() && motionEventTimes.peek() < targetTime) {
            motionEvents.remove(motionEventTimes.poll()!!)
        }

        // Only a time equal to the target is consumed; later times stay queued for future calls.
        if (!motionEventTimes.isEmpty() && motionEventTimes.peek() == targetTime) {
            motionEventTimes.poll()
        }

        val event: MotionEvent? = motionEvents.get(targetTime)
        // Removing after the lookup means each buffered event is returned at most once.
        motionEvents.remove(targetTime)
        return event
    }

    fun postEvent(event: Map<*, *>) {
        // A new Handler on the main looper runs the task later, so postEvent returns before the
        // event is delivered.
        Handler(Looper.getMainLooper()).post(
            PostedTask(28, this, event)
        )
    }

    @Throws(GeneralSecurityException::class)
    fun registerPrimitive(factory: PrimitiveFactory?) {
        val primitiveConstructors = primary as HashMap<FactoryIndex, PrimitiveFactory>

        // A null factory goes to Checks.fail and is never stored.
        if (factory != null) {
            // Registrations are keyed by the pair of key class and primitive class, so one key
            // class may hold factories for several primitive classes.
            val key = FactoryIndex(factory.keyClass, factory.primitiveClass)

            if (primitiveConstructors.containsKey(key)) {
                val existing = primitiveConstructors[key]!!
                // Registering an equal factory again is a no-op; equality is checked in both
                // directions.
                if (existing == factory && factory == existing) {
                    return
                }
                // A different factory under an existing key is reported, and the existing entry is
                // kept.
                Failures.raise(
                    key,
                    "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: "
                )
                return
            }

            primitiveConstructors.put(key, factory)
        } else Checks.fail("primitive constructor must be non-null")
    }

    override fun onCancel() {
        // Drops the receiver stored by setListener.
        primary = null
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            14 -> {
                // Runs the action after the upstream flow finished, also when it failed.
                val action = secondary as CompletionHandler
                // If the upstream fails, the action receives the cause through a rethrowing
                // collector, and the original exception is then rethrown.
                try {
                    (primary as UpstreamFlow).collect(collector)
                } catch (e: Throwable) {
                    FlowHelpers.invokeSafely(RethrowingCollector(e), action, e)
                    throw e
                }
                // The action runs with a null cause only after normal completion, and its checked
                // collector is released in finally.
                val safeCollector = CheckedCollector(collector, coroutineContext)
                try {
                    action.onComplete(safeCollector, null)
                } finally {
                    safeCollector.release()
                }
            }
            15 -> {
                // Runs the action before collecting the upstream flow.
                val safeCollector = CheckedCollector(collector, coroutineContext)
                // The checked collector is released before upstream collection starts, so the
                // start action cannot emit through it later.
                try {
                    (primary as StartAction).onStart(safeCollector)
                } finally {
                    safeCollector.release()
                }
                (secondary as Flow<Any?>).collect(collector)
            }
            16 -> {
                // catchUpstream returns the upstream exception instead of throwing it; a null
                // result skips the error handler.
                val exception = FlowHelpers.catchUpstream(primary as ScannerBridge, collector)
                if (exception != null) {
                    (secondary as ErrorHandler).onError(collector, exception)
                }
            }
            17 -> {
                // A new SharedState is made for each collect call, so separate collections share
                // no state.
                val state = SharedState()
                (primary as Flow<Any?>).collect(StatefulCollector(state, collector, secondary as SuspendBlock))
            }
            18 -> {
                val owner = ForwardingCollector(2, secondary as WhileAction, collector)
                try {
                    (primary as ScannerBridge).collect(owner)
                } catch (e: AbortException) {
                    // Only an abort raised by this call's own collector ends collection quietly;
                    // aborts from any other owner propagate. ensureActive still throws if the
                    // coroutine was cancelled meanwhile.
                    if (e.owner !== owner) {
                        throw e
                    }
                    coroutineContext.ensureActive()
                }
            }
            else -> {
                (primary as MappedFlow).collect(ForwardingCollector(4, collector, secondary as TransformAction))
            }
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(options: PrimaryOptions) {
        // Fields are set before Bootstrap.ensureInitialized runs; kind 6 is also what instance()
        // produces.
        this.kind = 6
        this.secondary = StateStore()
        this.primary = options
        Bootstrap.ensureInitialized()
    }

    constructor(s: String, endpoint: Endpoint, extras: Extras) {
        // Kind 20 keeps the string in secondary and the endpoint in primary.
        this.kind = 20
        this.secondary = s
        this.primary = endpoint
    }

    constructor(options: SecondaryOptions) {
        this.kind = 11
        this.secondary = StateStore()
        this.primary = options
        // Same layout as the PrimaryOptions constructor, but with kind 11 and a different
        // bootstrap.
        LibraryBootstrap.ensureInitialized()
    }

    constructor(messenger: Messenger) {
        this.kind = 2
        val eventChannel = u0_2(
            messenger,
            "dev.example.mobile_scanner/scanner/event"
        )
        // The channel built from messenger and the fixed name is stored before this instance is
        // handed to it; primary stays null until setListener runs.
        this.secondary = eventChannel
        eventChannel.K(this)
    }

    constructor(sender: KeyEventSender) {
        this.kind = 12
        // Each instance gets its own combiner, so combining state is never shared between senders.
        this.secondary = CodePointCombiner()
        this.primary = sender
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        // No check ties kind to the types stored, so the caller must pass the objects that collect
        // or the other methods expect for that kind.
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(state: RegistryState) {
        this.kind = 1
        // Copies the state's maps, so registerPrimitive adds to this instance only and leaves the
        // registry state unchanged.
        this.primary = HashMap(state.factories)
        this.secondary = HashMap(state.wrappers)
    }

    constructor(config: CameraConfig, listener: CameraListener) {
        this.kind = 10
        this.primary = config
        this.secondary = listener
    }

    constructor(flow: Flow<Any?>, block: SuspendBlock) {
        this.kind = 17
        this.primary = flow
        // The block must also be a SuspendBody or this cast throws; collect for kind 17 casts it
        // back to SuspendBlock.
        this.secondary = block as SuspendBody
    }

    constructor(supplier: ServiceSupplier, camera: CameraThreads) {
        // Kind 7 gives the layout that openCamera casts to: service supplier in primary, camera
        // threads in secondary.
        this.kind = 7
        this.primary = supplier
        this.secondary = camera
    }
}
