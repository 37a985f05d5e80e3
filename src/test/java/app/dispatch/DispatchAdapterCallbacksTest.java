/*
 * Robolectric tests for DispatchAdapter, which wraps one target and implements many callback
 * interfaces, selected by the kind number and the target's type. Each test wraps a stub, a JDK
 * dynamic proxy or a real object, calls adapter methods and compares the record in seen. proxy
 * builds interface stubs, recorder logs the method name and arguments, and remote builds a Binder
 * that checks the interface token and records the transaction code, the flags and whatever read
 * extracts.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteException;
import android.os.*;
import app.scanner.ScannerBridge;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import credentials.*;
import eventstore.*;
import fragments.*;
import gmsclient.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterCallbacksTest {
    private final List<Object> seen = new ArrayList<>();
    /**
     * Real TaskSource; task.complete shows whether an adapter finished its task.
     */
    private final TaskSource source = new TaskSource();
    /**
     * Returns the boolean from List.add, which the proxy drops for void methods.
     */
    private final InvocationHandler recorder = (p, m, a) -> seen.add(m.getName() + Arrays.toString(a));

    private Object proxy(Class<?> type, InvocationHandler handler) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    private Binder remote(String descriptor, Function<Parcel, Object> read) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException if the sender wrote a different
                // descriptor, so a wrong token fails the test.
                data.enforceInterface(descriptor);
                // addAll returns true, which tells the binder the transaction was handled.
                return seen.addAll(List.of(code, flags, read.apply(data)));
            }
        };
    }

    @Test
    public void onSuccessAndReportFailure() {
        // Kind 2 over a KindedHolder of source completes that task when onSuccess is called.
        new DispatchAdapter(2, new routing.KindedHolder(0, source)).onSuccess("x");
        // The completer proxy throws for "bad"; the adapter reports that Error through
        // setException instead of letting it escape.
        DispatchAdapter adapter = new DispatchAdapter(0, proxy(futures.Completer.class, (p, m, a) -> {
            if (a[0].equals("bad")) throw new Error();
            return recorder.invoke(p, m, a);
        }));
        adapter.onSuccess("ok");
        adapter.onSuccess("bad");
        adapter.reportFailure(new Exception());
        assertTrue(source.task.complete);
        assertEquals(List.of("set[ok]", "setException[java.lang.Error]", "setException[java.lang.Exception]"), seen);
    }

    @Test
    public void webkitCalls() {
        // assertSame below requires the adapter to return the proxy's own array without copying
        // it.
        String[] features = {"F"};
        DispatchAdapter adapter = new DispatchAdapter(0, proxy(org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface.class,
                (p, m, a) -> m.getName().endsWith("Features") ? features : recorder));
        assertSame(features, adapter.getSupportedFeatures());
        adapter.getStatics().initSafeBrowsing(null, null);
        adapter.getWebkitToCompatConverter().convertWebResourceError((InvocationHandler) null);
        assertEquals(List.of("initSafeBrowsing[null, null]", "convertWebResourceError[null]"), seen);
    }

    @Test
    public void accept() {
        // The service binder reads an int and then a byte array and joins them, so marker 1 and
        // "hi" record as "1hi".
        ServiceProxy proxy = new ServiceProxy(remote("svc", d -> d.readInt() + new String(d.createByteArray())), "svc");
        // Kind 6 sends the request to the supplied proxy and then completes source.
        new DispatchAdapter(6, new requests.RemoteRequest("hi".getBytes())).accept((ServiceClient) () -> proxy, source);
        assertTrue(source.task.complete);
        CredentialServiceProxy service = new CredentialServiceProxy(remote("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService",
                d -> Arrays.asList(((CredentialCallback) d.readStrongBinder()).taskSource, d.readInt(), d.readString(),
                        d.readInt(), d.readInt(), d.readInt(), d.readInt(), d.readBoolean(), d.readBoolean(), d.readBoolean())));
        new DispatchAdapter(0, new GetCredentialRequest("{}")).accept((CredentialClient) () -> service, source);
        // Both calls use transaction code 1 and flags 1, IBinder.FLAG_ONEWAY, and ParcelHelper's
        // presence marker 1 comes before each parcelable; the credential call sends source's
        // callback binder first.
        assertEquals(List.of(1, 1, "1hi", 1, 1, Arrays.asList(source, 1, "{}", 1, -1, -1, 0, true, false, false)), seen);
    }

    @Test
    public void repliesAndResults() {
        // A channel.Reply proxy records what emit and reportError send.
        DispatchAdapter adapter = new DispatchAdapter(0, proxy(channel.Reply.class, recorder));
        adapter.emit(3);
        adapter.reportError("err", "trace");
        DispatchAdapter handle = new DispatchAdapter(0,
                (replies.ReplyHandle) box -> seen.add(box.value instanceof replies.ReplyError e ? e.code + ": " + e.getMessage() : box.value));
        handle.onResult("x");
        handle.onClearFailed(new failures.OperationException("locked"));
        // emit becomes success; reportError becomes error with code sqlite_error, the trace as
        // message and err as details; onResult delivers Unit rather than its argument;
        // onClearFailed delivers a ReplyError with code "Clear Failed".
        assertEquals(List.of("success[3]", "error[sqlite_error, trace, err]", Unit.INSTANCE, "Clear Failed: locked"), seen);
    }

    @Test
    public void deleteExpiredEvents() {
        // A mutable clock cell lets the test move time between calls.
        long[] now = {10000};
        // Retention is 3000, so at time 10000 the cutoff is 10000 - 3000 = 7000.
        EventStore store = new EventStore(":memory:", () -> now[0], new StoreConfig(3000));
        DispatchAdapter adapter = new DispatchAdapter(0, store);
        store.getDatabase().execSQL("INSERT INTO events VALUES (?), (?), (?)", new Object[]{6999, 7000, 7000});
        // Of the times 6999, 7000 and 7000, only 6999 lies before the cutoff, so exactly one row
        // is deleted and rows at the cutoff itself remain.
        assertEquals(1, adapter.deleteExpiredEvents());
        // At 20000 the cutoff is 17000, so both remaining rows are expired.
        now[0] = 20000;
        // FAIL keeps earlier deletions: only the rollback restores them.
        store.getDatabase().execSQL("CREATE TRIGGER t BEFORE DELETE ON events WHEN old.rowid = (SELECT max(rowid) FROM events)"
                + " BEGIN SELECT RAISE(FAIL, 'no'); END");
        // The SQLiteException raised by the trigger reaches the caller rather than being
        // swallowed.
        assertThrows(SQLiteException.class, adapter::deleteExpiredEvents);
        assertEquals(2, DatabaseUtils.queryNumEntries(store.getDatabase(), "events"));
    }

    @Test
    public void onPermissionsResult() {
        Fragment fragment = (code, permissions, grants) -> seen.add(code + Arrays.toString(permissions) + Arrays.toString(grants));
        // Fragment lookup by name: "a" resolves, and "b" gives null.
        FragmentRegistry registry = new FragmentRegistry(Map.of("a", fragment)::get);
        registry.pendingRequests.addAll(List.of(new PendingRequest("a", 7), new PendingRequest("b", 8)));
        DispatchAdapter adapter = new DispatchAdapter(0, registry);
        for (int i = 0; i < 3; i++) {
            // Requests are served one per result, in order: the first reaches fragment a with code
            // 7 and grant 0, which is PackageManager.PERMISSION_GRANTED; the second finds no
            // fragment b and logs; the third finds the queue empty and logs naming the adapter.
            adapter.onPermissionsResult(Map.of("CAMERA", true));
        }
        ShadowLog.getLogsForTag("FragmentManager").forEach(log -> seen.add(log.msg));
        assertEquals(List.of("7[CAMERA][0]", "Permission request result delivered for unknown Fragment b", "No permissions were requested for " + adapter), seen);
    }

    @Test
    public void forwardAndGetData() {
        // Stub stream; the test checks only its identity.
        streams.ValueStream stream = (c, k) -> null;
        // getData takes no arguments, so a is null and the stub stream is returned; forward's
        // transform is applied to 1.
        DispatchAdapter adapter = new DispatchAdapter(0, proxy(store.ValueStore.class,
                (p, m, a) -> a == null ? stream : ((functions.BiTransform) a[0]).apply(1, null)));
        // The adapter returns the store's result: the transform maps 1 to 2.
        assertEquals(2, adapter.forward((v, k) -> (Integer) v + 1, null));
        assertSame(stream, adapter.getData());
    }

    @Test
    public void collect() {
        // Continuation stub whose every method, getContext included, returns the empty coroutine
        // context.
        coroutines.Resumable frame = (coroutines.Resumable) proxy(coroutines.Resumable.class, (p, m, a) -> EmptyCoroutineContext.INSTANCE);
        // ScannerBridge over a flow of 1 and 2, which collect drains.
        DispatchAdapter adapter = new DispatchAdapter(0, new ScannerBridge(15, (actions.StartAction) (c, k) -> Unit.INSTANCE, FlowKt.flowOf(1, 2)));
        // The collector never suspends, so collect passes both values in order and returns Unit.
        assertSame(Unit.INSTANCE, adapter.collect((v, k) -> seen.add(v) ? Unit.INSTANCE : null, frame));
        assertEquals(List.of(1, 2), seen);
        Object suspended = suspension.SuspendMarker.COROUTINE_SUSPENDED;
        // When the collector returns the suspension marker, collect returns that same object.
        assertSame(suspended, adapter.collect((v, k) -> suspended, frame));
    }
}
