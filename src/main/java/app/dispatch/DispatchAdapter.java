/*
 * Adapts many unrelated callback interfaces onto one class. An integer kind, fixed at
 * construction, picks the branch each method takes, and delegate holds the object that branch
 * casts and works on. Constructors either take a ready delegate or build one from the kind: a
 * config with a pinned target class and name, a message channel, an input helper, a flag or a
 * quirk lookup. Most interface methods do not check kind and cast delegate straight to the type
 * they expect, so the delegate must match the methods a given instance is handed to. Flutter
 * method-channel calls for localization, platform views and stylus handwriting are decoded here
 * and answered through the supplied reply.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.lifecycle.u0_2;

import com.google.android.gms.identitycredentials.GetCredentialRequest;

import config.ConfigOption;
import config.ImmutableConfig;
import config.MutableConfig;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.scanner.ScannerBridge;

import helpers.Checks;
import helpers.ReplyErrors;

/**
 * Multi-purpose callback object. {@link #kind} selects the behaviour an
 * instance was built for and {@link #delegate} holds the object that
 * behaviour works on.
 */
public final class DispatchAdapter implements
        tasks.SuccessListener,
        components.InstanceFactory,
        WebkitProviderFactory,
        streams.ValueStream,
        inject.InstanceProvider,
        clients.ClientSupplier,
        store.ValueStore,
        messaging.CallHandler,
        io.flutter.plugin.editing.a_2,
        guards.GuardedWork,
        callbacks.OutcomeCallback,
        activity.ResultHandler,
        operations.OperationResult,
        remote.RemoteCall,
        clearing.FailureHandler
{

    /**
     * Chosen once per instance. The constructors and switches below compare it against values such
     * as 4, 5, 13, 14, 17 and 19, and any unmatched value falls to each switch's default branch.
     */
    public int kind;
    /**
     * Typed only at use: each method casts it to the type its branch needs, so the object stored
     * here must match the behaviour that kind selects, or the cast fails with ClassCastException.
     */
    public Object delegate;

    /**
     * Builds its own delegate only for kinds 4, 12, 25 and 29; for any other kind delegate stays
     * null until assigned elsewhere. Kind 4 runs the same config setup as the MutableConfig
     * constructor, but on a freshly created config.
     */
    public DispatchAdapter(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 4: {
                MutableConfig mutableConfig = MutableConfig.create();
                this.delegate = mutableConfig;
                ConfigOption classOption = targets.TargetOptions.TARGET_CLASS;
                Class targetClass = (Class) mutableConfig.retrieveOption(classOption, null);
                // A target class already set to anything other than TargetUseCase is rejected. A
                // null or matching value passes, so running this setup twice on one config is
                // harmless.
                if (targetClass != null && !targetClass.equals(core.TargetUseCase.class)) {
                    errors.Failures.fail("Invalid target class configuration for ", this, ": ", targetClass);
                    throw null;
                }
                // Pins the target class so later readers of this config see TargetUseCase even
                // when it was unset.
                mutableConfig.insertOption(classOption, core.TargetUseCase.class);
                ConfigOption nameOption = targets.TargetOptions.TARGET_NAME;
                // A name is generated only when none was given. It is the canonical name of
                // TargetUseCase, a hyphen, then a random UUID, so two unnamed configs get distinct
                // names while a caller-chosen name is kept.
                if (mutableConfig.retrieveOption(nameOption, null) == null) {
                    mutableConfig.insertOption(nameOption, core.TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                break;
            }
            case 12:
                this.delegate = new androidx.lifecycle.a0_2();
                break;
            case 25:
                this.delegate = new AtomicBoolean(false);
                break;
            case 29:
                // Kind 29 keeps the result of the registry lookup taken at construction time.
                this.delegate = quirks.QuirkRegistry.instance().find(ExtraCroppingQuirk.class);
                break;
        }
    }

    /**
     * Kind 17 keeps a system channel as delegate. Every other kind leaves delegate null and
     * instead registers, on the sensitive-content channel, a kind 22 KindedHolder that wraps this
     * adapter; that channel object is not kept in a field here.
     */
    public DispatchAdapter(messengers.MessageBus messenger, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 17:
                this.delegate = new core.MessageChannel(messenger, "flutter/system", messaging.SystemCodec.INSTANCE, null, 12);
                break;
            default:
                routing.KindedHolder handlerHolder = new routing.KindedHolder(22, this);
                new core.MessageChannel(messenger, "flutter/sensitivecontent", messaging.StandardCodec.INSTANCE, null, 13).setHandler(handlerHolder);
                break;
        }
    }

    /**
     * Kind 19 wraps the text field in an InputHelper. Any other kind nests a second adapter of
     * kind 19 as delegate, which is why setEnabledState reads delegate.delegate.
     */
    public DispatchAdapter(widgets.TextField activityHolder, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 19:
                this.delegate = new keys.InputHelper(activityHolder);
                break;
            default:
                this.delegate = new DispatchAdapter(activityHolder, 19);
                break;
        }
    }

    /**
     * The caller supplies the delegate and must make it match whatever the methods used with this
     * kind cast it to.
     */
    public DispatchAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 5 instances act as value objects: equals, hashCode and toString forward to the
     * FrameSpec built from these three arguments.
     */
    public DispatchAdapter(Size size, Rect rect, int format) {
        this.kind = 5;
        this.delegate = new core.FrameSpec(size, rect, format);
    }

    /**
     * Same checks and defaults as kind 4 of the int constructor, applied to the caller's config,
     * which is changed in place.
     */
    public DispatchAdapter(MutableConfig mutableConfig) {
        this.kind = 4;
        this.delegate = mutableConfig;
        ConfigOption classOption = targets.TargetOptions.TARGET_CLASS;
        Class targetClass = (Class) mutableConfig.retrieveOption(classOption, null);
        if (targetClass != null && !targetClass.equals(core.TargetUseCase.class)) {
            errors.Failures.fail("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        mutableConfig.insertOption(classOption, core.TargetUseCase.class);
        ConfigOption nameOption = targets.TargetOptions.TARGET_NAME;
        if (mutableConfig.retrieveOption(nameOption, null) == null) {
            mutableConfig.insertOption(nameOption, core.TargetUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
        }
    }

    /**
     * Kind 2 ignores the value and finishes the task held by the KindedHolder's target. Every
     * other kind treats delegate as a Completer and passes the value on.
     */
    @Override
    public void onSuccess(Object value) {
        switch (this.kind) {
            case 2:
                ((tasks.TaskSource) ((routing.KindedHolder) this.delegate).target).task.finish();
                return;
            default: {
                futures.Completer completer = (futures.Completer) this.delegate;
                try {
                    completer.set(value);
                } catch (Throwable error) {
                    completer.setException(error);
                }
                return;
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return ((WebViewProviderFactoryBoundaryInterface) object).getSupportedFeatures();
        }
    }

    /**
     * Sends the reply a fixed error code, the stack trace as the message and the original error
     * object as details.
     */
    @Override
    public void reportError(Object error, String stacktrace) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                ((channel.Reply) object).error("sqlite_error", stacktrace, error);
                return;
        }
    }

    /**
     * Ignores the scope and returns the same delegate on every call, so every lookup through this
     * factory shares one instance.
     */
    @Override
    public Object create(components.ComponentScope scope) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return object;
        }
    }

    /**
     * Wraps the predicate in an UpdateStep before passing it to the underlying store; the
     * suspension frame is passed on unchanged.
     */
    @Override
    public Object forward(functions.BiTransform predicate, frames.SuspendFrame completion) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return ((store.ValueStore) object).forward(new transforms.UpdateStep(predicate, null, 0), completion);
        }
    }

    /**
     * Expects the kind 4 MutableConfig as delegate; it is converted with ImmutableConfig.from and
     * wrapped in a UseCaseConfig.
     */
    public core.UseCaseConfig buildSession() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return new core.UseCaseConfig(ImmutableConfig.from((MutableConfig) object));
        }
    }

    /**
     * For kind 5, an adapter argument is unwrapped to its delegate first, so two adapters with
     * equal FrameSpecs compare equal, as does an adapter compared with a bare FrameSpec. Other
     * kinds fall back to Object identity.
     */
    @Override
    public boolean equals(Object targetObject) {
        Object object = this.delegate;
        switch (this.kind) {
            case 5:
                return ((core.FrameSpec) object).equals(targetObject instanceof DispatchAdapter ? ((DispatchAdapter) targetObject).delegate : targetObject);
            default:
                return super.equals(targetObject);
        }
    }

    /**
     * The error must be an OperationException; its message becomes the details of a "Clear Failed"
     * error sent through the held reply handle.
     */
    @Override
    public void onClearFailed(Object error) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                Throwable failure = (failures.OperationException) error;
                ReplyErrors.send((replies.ReplyHandle) object, new replies.ReplyError("Clear Failed", failure.getMessage()));
                return;
        }
    }

    /**
     * Deletes events older than the configured maximum age in one transaction and returns the
     * count boxed as an Integer. For example, with now at 10000 ms and maxAgeMs 3000, cutoff is
     * 7000: rows stamped below 7000 are removed and a row at exactly 7000 stays.
     */
    @Override
    public Object deleteExpiredEvents() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                eventstore.EventStore eventStore = (eventstore.EventStore) object;
                long cutoff = eventStore.clock.now() - eventStore.config.maxAgeMs;
                SQLiteDatabase db = eventStore.getDatabase();
                // If delete throws, setTransactionSuccessful is skipped, so endTransaction in the
                // finally block rolls the deletion back and the exception propagates to the
                // caller.
                db.beginTransaction();
                // The -1 start value is overwritten before the only return, which sits inside the
                // try.
                int deleted = -1;
                try {
                    // The cutoff is bound as a selection argument rather than concatenated into
                    // the where clause.
                    deleted = db.delete("events", "timestamp_ms < ?", new String[]{String.valueOf(cutoff)});
                    db.setTransactionSuccessful();
                    return deleted;
                } finally {
                    db.endTransaction();
                }
        }
    }

    /**
     * Builds a new instance on each call from the context held by the ContextHolder; nothing is
     * cached here.
     */
    @Override
    public Object get() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                Context context = ((components.ContextHolder) object).context;
                return new u0_2(context, new channel.Operation(23), new channel.Operation(22), 20);
        }
    }

    @Override
    public streams.ValueStream getData() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return ((store.ValueStore) object).getData();
        }
    }

    /**
     * The raw object from the boundary factory is passed through BoundaryProxies.proxy so callers
     * can use it through the StaticsBoundaryInterface type.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return (StaticsBoundaryInterface) boundary.BoundaryProxies.proxy(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) object).getStatics());
        }
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                return (WebkitToCompatConverterBoundaryInterface) boundary.BoundaryProxies.proxy(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) object).getWebkitToCompatConverter());
        }
    }

    /**
     * Fails the completer directly; on this path no value is ever set.
     */
    @Override
    public void reportFailure(Throwable error) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                ((futures.Completer) object).setException(error);
                return;
        }
    }

    /**
     * Kept in step with equals: kind 5 hashes the FrameSpec, so adapters equal by spec also hash
     * alike.
     */
    @Override
    public int hashCode() {
        Object object = this.delegate;
        switch (this.kind) {
            case 5:
                return ((core.FrameSpec) object).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Each emitted value is forwarded as a success on the held reply object.
     */
    @Override
    public void emit(Object value) {
        channel.Reply reply = (channel.Reply) this.delegate;
        switch (this.kind) {
            default:
                reply.success(value);
                return;
        }
    }

    /**
     * Kind 13 answers localization calls, kind 14 platform-view calls and every other kind stylus
     * handwriting calls. In each branch, a null handler inside the delegate means the method
     * returns without calling the reply at all.
     */
    @Override
    public void handleMethodCall(holders.ValuePair call, channel.Reply result) {
        switch (this.kind) {
            case 13: {
                holders.ValuePair localizationChannel = (holders.ValuePair) this.delegate;
                if (localizationChannel.second != null) {
                    // Only Localization.getStringResource is served; any other method name gets
                    // notImplemented.
                    if (!((String) call.first).equals("Localization.getStringResource")) {
                        result.notImplemented();
                        return;
                    }
                    JSONObject arguments = (JSONObject) call.second;
                    try {
                        String key = arguments.getString("key");
                        // locale is optional and passed on as null when absent. A missing key
                        // field raises JSONException, which becomes an error reply carrying the
                        // exception message.
                        String locale = arguments.has("locale") ? arguments.getString("locale") : null;
                        result.success(((routing.KindedHolder) localizationChannel.second).getStringResource(key, locale));
                        return;
                    } catch (JSONException e) {
                        result.error("error", e.getMessage(), null);
                        return;
                    }
                }
                return;
            }
            case 14: {
                holders.ValuePair platformChannel = (holders.ValuePair) this.delegate;
                io.flutter.plugin.platform.o_2 handler = (io.flutter.plugin.platform.o_2) platformChannel.second;
                if (handler != null) {
                    String method = (String) call.first;
                    Object arguments = call.second;
                    // The method name is first mapped to an index and then dispatched; names
                    // outside the six listed keep index -1 and reach notImplemented.
                    int index = -1;
                    switch (method) {
                        case "clearFocus":
                            index = 0;
                            break;
                        case "isSurfaceControlEnabled":
                            index = 1;
                            break;
                        case "setDirection":
                            index = 2;
                            break;
                        case "dispose":
                            index = 3;
                            break;
                        case "touch":
                            index = 4;
                            break;
                        case "create":
                            index = 5;
                            break;
                        default:
                            break;
                    }
                    boolean surfaceControlEnabled = false;
                    switch (index) {
                        case 0:
                            // For clearFocus the argument is the bare view id as an Integer, not a
                            // map.
                            Integer focusViewId = (Integer) arguments;
                            try {
                                handler.o(focusViewId.intValue());
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                return;
                            }
                        case 1:
                            // Reports false when no FlutterJNI is attached rather than failing.
                            FlutterJNI flutterJNI = ((io.flutter.plugin.platform.r_2) handler.X).a0;
                            if (flutterJNI != null) {
                                surfaceControlEnabled = flutterJNI.IsSurfaceControlEnabled();
                            }
                            result.success(Boolean.valueOf(surfaceControlEnabled));
                            return;
                        case 2:
                            // setDirection arguments arrive as a map with integer id and direction
                            // entries.
                            Map directionArgs = (Map) arguments;
                            Integer directionViewId = (Integer) directionArgs.get("id");
                            Object directionValue = directionArgs.get("direction");
                            int viewId = directionViewId.intValue();
                            int direction = ((Integer) directionValue).intValue();
                            try {
                                handler.f(viewId, direction);
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                return;
                            }
                        case 3:
                            Object disposeId = ((Map) arguments).get("id");
                            int disposeViewId = ((Integer) disposeId).intValue();
                            try {
                                handler.q(disposeViewId);
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                return;
                            }
                        case 4:
                            // Touch arguments arrive as a positional list of 16 entries. Entries 9
                            // and 10 are doubles narrowed to float, and entry 15 may be any
                            // Number, read as a long.
                            List list = (List) arguments;
                            channel.TouchEvent touchEvent = new channel.TouchEvent((Integer) list.get(0), (Number) list.get(1), (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4), list.get(5), list.get(6), (Integer) list.get(7), (Integer) list.get(8), (float) ((Double) list.get(9)).doubleValue(), (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11), (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14), ((Number) list.get(15)).longValue());
                            try {
                                handler.b(touchEvent);
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                return;
                            }
                        case 5:
                            Map createArgs = (Map) arguments;
                            // params is optional. When present, its bytes are wrapped without
                            // copying and later decoded by the factory's own codec; otherwise the
                            // factory receives null.
                            ByteBuffer params = createArgs.containsKey("params") ? ByteBuffer.wrap((byte[]) createArgs.get("params")) : null;
                            try {
                                int newViewId = ((Integer) createArgs.get("id")).intValue();
                                String viewType = (String) createArgs.get("viewType");
                                int layoutDirection = ((Integer) createArgs.get("direction")).intValue();
                                io.flutter.plugin.platform.r_2 platformViews = handler.X;
                                // An unregistered viewType becomes an IllegalStateException so the
                                // catch below turns it into an error reply.
                                views.ViewFactory viewFactory = platformViews.W.X.get(viewType);
                                if (viewFactory == null) {
                                    throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
                                }
                                io.flutter.plugin.platform.PlatformView platformView = viewFactory.create(params != null ? viewFactory.codec.decode(params) : null);
                                View view = platformView.getView();
                                // A created platform view that has no Android view is rejected
                                // before anything is stored.
                                if (view == null) {
                                    throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                                }
                                view.setLayoutDirection(layoutDirection);
                                // The view is recorded under the id sent from Dart only after
                                // every check passes, so a failed create leaves nothing
                                // registered.
                                platformViews.e0.put(newViewId, platformView);
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                return;
                            }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
            default: {
                // The stylus session pairs an InputMethodManager in first with the target View in
                // second.
                stylus.StylusSupport stylusSupport = (stylus.StylusSupport) this.delegate;
                holders.ValuePair session = (holders.ValuePair) stylusSupport.session;
                if (session != null) {
                    String method = (String) call.first;
                    int index = -1;
                    switch (method) {
                        case "Scribe.isFeatureAvailable":
                            index = 0;
                            break;
                        case "Scribe.startStylusHandwriting":
                            index = 1;
                            break;
                        case "Scribe.isStylusHandwritingAvailable":
                            index = 2;
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            try {
                                boolean available = false;
                                // isFeatureAvailable answers false below API 34 instead of an
                                // error, unlike Scribe.isStylusHandwritingAvailable, which replies
                                // with an error there.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    available = ((InputMethodManager) session.first).isStylusHandwritingAvailable();
                                }
                                result.success(Boolean.valueOf(available));
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        case 1:
                            // Starting handwriting needs API 33; older devices get an error reply
                            // and the manager is not touched.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                result.error("error", "Requires API level 33 or higher.", null);
                                return;
                            }
                            try {
                                ((InputMethodManager) session.first).startStylusHandwriting((View) session.second);
                                result.success(null);
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        case 2:
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                result.error("error", "Requires API level 34 or higher.", null);
                                return;
                            }
                            try {
                                result.success(Boolean.valueOf(((InputMethodManager) session.first).isStylusHandwritingAvailable()));
                                return;
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                                return;
                            }
                        default:
                            result.notImplemented();
                            return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Number key listeners and already wrapped listeners are returned unchanged, and null stays
     * null; any other listener is wrapped once. Passing the result back in returns the same
     * object, so repeated calls never nest wrappers.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        if (!(listener instanceof NumberKeyListener)) {
            if (listener instanceof keys.WrappedKeyListener) {
                return listener;
            }
            if (listener == null) {
                return null;
            }
            return new keys.WrappedKeyListener(listener);
        }
        return listener;
    }

    /**
     * Works on the InputHelper inside the nested kind 19 adapter built by the TextField
     * constructor. A call with the current state does nothing. On a change, any init callback is
     * first unregistered; enabling then applies the registry's current load state to the target at
     * once.
     */
    public void setEnabledState(boolean enabled) {
        Object object = ((DispatchAdapter) this.delegate).delegate;
        switch (this.kind) {
            default:
                keys.WatcherState state = ((keys.InputHelper) object).watcher;
                if (state.enabled != enabled) {
                    if (state.initCallback != null) {
                        textcompat.CompatRegistry registry = textcompat.CompatRegistry.get();
                        keys.InitCallback initCallback = state.initCallback;
                        Checks.checkNotNull(initCallback, "initCallback cannot be null");
                        ReentrantReadWriteLock lock = registry.lock;
                        // Removal runs under the registry's write lock, and the finally block
                        // releases it even if remove throws.
                        lock.writeLock().lock();
                        try {
                            registry.callbacks.remove(initCallback);
                        } finally {
                            lock.writeLock().unlock();
                        }
                    }
                    // The flag changes only after the old callback is unregistered; disabling
                    // stops here without reapplying any state.
                    state.enabled = enabled;
                    if (enabled) {
                        keys.WatcherState.apply(state.target, textcompat.CompatRegistry.get().getLoadState());
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Turns a permission-to-boolean map into the arrays a Fragment expects. For example, a map
     * iterating CAMERA=true then RECORD_AUDIO=false gives permissions [CAMERA, RECORD_AUDIO] and
     * grantResults [GRANTED, DENIED].
     */
    @Override
    public void onPermissionsResult(Object permissionMapRaw) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                Map map = (Map) permissionMapRaw;
                fragments.FragmentRegistry registry = (fragments.FragmentRegistry) object;
                // Both arrays come from the same map, so index i of permissions pairs with index i
                // of grantResults. true maps to granted and false maps to denied.
                String[] permissions = (String[]) map.keySet().toArray(new String[0]);
                ArrayList grants = new ArrayList(map.values());
                int[] grantResults = new int[grants.size()];
                for (int i = 0; i < grants.size(); i++) {
                    grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                // The first pending request is removed from the queue before the fragment lookup,
                // so a result for an unknown fragment still consumes it.
                fragments.PendingRequest request = registry.pendingRequests.pollFirst();
                if (request == null) {
                    Log.w("FragmentManager", "No permissions were requested for " + this);
                    return;
                }
                String who = request.who;
                fragments.Fragment fragment = registry.store.findByWho(who);
                if (fragment == null) {
                    Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
                    return;
                }
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * The incoming result is ignored; the reply handle always receives a success carrying the unit
     * value.
     */
    @Override
    public void onResult(Object result) {
        Object object = this.delegate;
        switch (this.kind) {
            default:
                ((replies.ReplyHandle) object).deliver(new outcomes.ResultBox(outcomes.UnitValue.INSTANCE));
                return;
        }
    }

    /**
     * Wraps the collector in a kind 0 ForwardingCollector. If the bridge suspends, the marker is
     * returned so the caller suspends too; any completed result is replaced by the unit value.
     */
    @Override
    public Object collect(streams.ValueCollector collector, coroutines.Resumable frame) {
        Object outcome = ((ScannerBridge) this.delegate).collect(new store.ForwardingCollector(collector, 0), frame);
        if (outcome == suspension.SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return outcomes.UnitValue.INSTANCE;
    }

    /**
     * Kind 5 prints the frame spec; other kinds use the default Object form.
     */
    @Override
    public String toString() {
        Object object = this.delegate;
        switch (this.kind) {
            case 5:
                return ((core.FrameSpec) object).toString();
            default:
                return super.toString();
        }
    }

    /**
     * A new ApiClient is created on every call from the context of the AppContext held by the
     * KindedHolder.
     */
    @Override
    public Object supply() {
        Context context = ((appinfo.AppContext) ((routing.KindedHolder) this.delegate).target).context;
        return new apiclients.ApiClient(context);
    }

    /**
     * Kind 6 sends the held request as a one-way binder call and completes the task with null at
     * once. Every other kind sends a credential request whose callback binder later completes the
     * task. Any throwable, checked ones included, leaves through rethrowUnchecked unchanged.
     */
    @Override
    public void accept(Object client, Object callback) {

        try {
            switch (this.kind) {
                case 6: {
                    com.google.android.gms.common.internal.a_2 serviceClient = (gmsclient.ServiceClient) client;
                    tasks.TaskSource taskSource = (tasks.TaskSource) callback;
                    gmsclient.ServiceProxy proxy = (gmsclient.ServiceProxy) serviceClient.q();
                    requests.RemoteRequest request = (requests.RemoteRequest) this.delegate;
                    Parcel data = Parcel.obtain();
                    // The interface token is written before the request, matching the order in
                    // which Parcel data is read back on the other side.
                    data.writeInterfaceToken(proxy.descriptor);
                    parcels.ParcelWriter.writeParcelable(data, request);
                    try {
                        // A one-way call with a null reply does not wait for the remote side. The
                        // parcel is recycled even if transact throws.
                        proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                    } finally {
                        data.recycle();
                    }
                    // Success here means only that the call was handed to the binder, not that the
                    // remote side handled it.
                    taskSource.setResult(null);
                    break;
                }
                default: {
                    tasks.TaskSource taskSource = (tasks.TaskSource) callback;
                    GetCredentialRequest getCredentialRequest = (GetCredentialRequest) this.delegate;
                    com.google.android.gms.common.internal.a_2 credentialClient = (credentials.CredentialClient) client;
                    // This callback carries the task source and is written into the parcel as a
                    // binder, so the service answers through it asynchronously instead of through
                    // this method's return.
                    credentials.CredentialCallback credentialCallback = new credentials.CredentialCallback(taskSource, 1);
                    credentials.CredentialService service = (credentials.CredentialService) credentialClient.q();
                    options.FeatureVersion featureVersion = new options.FeatureVersion(-1, -1, 0, true);
                    options.RequestOptions requestOptions = new options.RequestOptions(featureVersion, false);
                    requestOptions.enabled = false;
                    credentials.CredentialServiceProxy serviceProxy = (credentials.CredentialServiceProxy) service;
                    Parcel data = Parcel.obtain();
                    // The token, callback binder, request and options are written in this order,
                    // and Parcel fields are read back in the order they were written.
                    data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    data.writeStrongBinder(credentialCallback);
                    marshal.ParcelHelper.writeParcelable(data, getCredentialRequest);
                    marshal.ParcelHelper.writeParcelable(data, requestOptions);
                    serviceProxy.send(data, 1);
                }
            }
        } catch (Throwable error) {
            // rethrowUnchecked never returns normally; the throw statement only lets Java see that
            // this branch ends.
            throw rethrowUnchecked(error);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable object is
        // thrown as is, checked exceptions included.
        throw (T) thrown;
    }
}
