/*
 * Robolectric tests for DispatchAdapter, whose constructors choose a behaviour from an int kind
 * and the type of delegate they get. The kinds cover config defaults, channel registration, text
 * input, frame specs, providers and method-call handlers. The call helper builds a fresh adapter
 * for each method call, passes it a ValuePair of method name and arguments, and turns every reply
 * into an entry of the shared seen list. Most tests then compare all of seen at once, so the
 * expected list fixes both the values and the order in which the adapter and the test's own hooks
 * produced them.
 */
package app.dispatch;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static targets.TargetOptions.*;

import android.content.*;
import android.graphics.Rect;
import android.text.method.*;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.*;
import androidx.lifecycle.*;
import config.*;
import holders.*;
import io.flutter.embedding.engine.*;
import io.flutter.plugin.platform.*;
import java.util.*;
import keys.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import routing.*;
import textcompat.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Holds replies and hook output in arrival order. JUnit makes a new test instance per test
     * method, so the list starts empty in each test.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * A new adapter per call means only the delegate carries state from one call to the next. A
     * success is recorded as its value, an error as the code and message joined by a space, and a
     * missing handler as the word notImplemented.
     */
    private void call(Object delegate, int kind, String method, Object args) {
        new DispatchAdapter(kind, delegate).handleMethodCall(new ValuePair(method, args), new channel.Reply() {
            public void success(Object value) { seen.add(value); }
            public void error(String code, String message, Object details) { seen.add(code + " " + message); }
            public void notImplemented() { seen.add("notImplemented"); }
        });
    }

    @Test
    public void config() {
        // Kind 4 with no other argument yields a MutableConfig. Its default TARGET_NAME is the
        // text core.TargetUseCase, a hyphen and exactly 36 more characters.
        Object name = ((MutableConfig) new DispatchAdapter(4).delegate).options.get(TARGET_NAME);
        assertTrue(name.toString().matches("core.TargetUseCase-.{36}"));
        MutableConfig preset = MutableConfig.create();
        preset.insertOption(TARGET_NAME, "mine");
        Map<?, ?> session = new DispatchAdapter(preset).buildSession().config.options;
        // Changing preset after buildSession must not reach the session: the assertion below still
        // expects core.TargetUseCase as the session's class.
        preset.insertOption(TARGET_CLASS, String.class);
        assertEquals(asList("mine", core.TargetUseCase.class), asList(session.get(TARGET_NAME), session.get(TARGET_CLASS)));
        // Once preset holds a TARGET_CLASS of String, building an adapter from it is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new DispatchAdapter(preset));
    }

    @Test
    public void plainDelegates() {
        // The kind alone decides what create makes from a null argument: 12 gives a new a0_2, 25
        // an object whose text is false, and 29 nothing.
        assertTrue(new DispatchAdapter(12).create(null) instanceof a0_2);
        assertEquals("false", new DispatchAdapter(25).create(null).toString());
        assertNull(new DispatchAdapter(29).create(null));
    }

    @Test
    public void bus() {
        // Each registration adds the channel name and then its handler, so seen[0] and seen[1]
        // belong to the first registration made.
        messengers.MessageBus bus = (name, handler) -> Collections.addAll(seen, name, handler);
        // Kind 17 must register nothing on the bus, because the next assertion expects seen to
        // start with the registration that kind 0 makes.
        assertEquals("flutter/system", ((core.MessageChannel) new DispatchAdapter(bus, 17).delegate).name);
        DispatchAdapter adapter = new DispatchAdapter(bus, 0);
        // Kind 0 registers a holder of kind 22 whose target is the adapter itself.
        KindedHolder holder = (KindedHolder) seen.get(1);
        assertEquals(asList("flutter/sensitivecontent", 22, adapter), asList(seen.get(0), holder.kind, holder.target));
    }

    @Test
    public void textField() {
        DispatchAdapter adapter = new DispatchAdapter((widgets.TextField) seen::add, 0);
        CompatRegistry registry = CompatRegistry.get();
        WatcherState state = ((InputHelper) ((DispatchAdapter) adapter.delegate).delegate).watcher;
        state.initCallback = new InitCallback() {
            // Records whether this thread holds the registry's write lock each time the callback
            // is hashed, which leaves a trace of lock use in seen.
            public int hashCode() { seen.add(registry.lock.isWriteLockedByCurrentThread()); return 0; }
        };
        registry.callbacks.add(state.initCallback);
        adapter.setEnabledState(true);
        adapter.setEnabledState(false);
        registry.loadState = 1;
        adapter.setEnabledState(true);
        // Three hash calls, the first outside the write lock and the next two inside it, and then
        // the text field's seen::add receives 1 last.
        assertEquals(asList(false, true, true, 1), seen);
        KeyListener digits = DigitsKeyListener.getInstance("01"), wrapped = adapter.wrapKeyListener(TextKeyListener.getInstance());
        // A DigitsKeyListener, or a listener the adapter has already wrapped, comes back equal to
        // itself, and null stays null.
        assertEquals(asList(digits, wrapped, null), asList(adapter.wrapKeyListener(digits), adapter.wrapKeyListener(wrapped), adapter.wrapKeyListener(null)));
    }

    @Test
    public void frameSpec() {
        Rect rect = new Rect(0, 0, 4, 3);
        DispatchAdapter a = new DispatchAdapter(new Size(4, 3), rect, 35);
        DispatchAdapter b = new DispatchAdapter(new Size(4, 3), new Rect(rect), 35);
        // Kind 35 acts as a value. A copied Rect still compares equal and gives the same hash, and
        // toString includes the Size's 4x3 text.
        assertTrue(a.equals(a) && a.equals(b) && a.hashCode() == b.hashCode() && a.toString().contains("4x3"));
        // The kind takes part in equality.
        assertFalse(a.equals(new DispatchAdapter(new Size(4, 3), rect, 17)));
    }

    @Test
    public void providers() {
        // get() fills u0_2 through its four-argument constructor: the context, two Operations of
        // kinds 23 and 22, and kind 20.
        u0_2 made = (u0_2) new DispatchAdapter(0, new components.ContextHolder(context)).get();
        assertEquals(asList(context, 23, 22, 20), asList(made.context, made.first.kind, made.second.kind, made.kind));
        // supply() takes the AppContext out of the holder and builds an ApiClient on the same
        // Context instance.
        Object client = new DispatchAdapter(0, new KindedHolder(0, new appinfo.AppContext(context))).supply();
        assertSame(context, ((apiclients.ApiClient) client).context);
    }

    @Test
    public void localization() throws Exception {
        ValuePair channel = new ValuePair(null, new KindedHolder(0, new ContextWrapper(context) {
            // The expected replies OK and Abbrechen are the framework's own ok and cancel strings,
            // found under the package name reported here.
            public String getPackageName() { return "android"; }
        }));
        // Four JSON texts, whose unquoted names org.json accepts: a known key, a key with locale
        // de, an unknown key that gives a null success, and no key at all. In the last case
        // org.json's missing-value exception reaches the caller as "error No value for key".
        for (String json : "{key:ok} {key:cancel,locale:de} {key:no_such} {}".split(" ")) {
            call(channel, 13, "Localization.getStringResource", new JSONObject(json));
        }
        call(channel, 13, "other", null);
        assertEquals(asList("OK", "Abbrechen", null, "error No value for key", "notImplemented"), seen);
    }

    @Test
    public void platformViews() {
        // The stub FlutterJNI returns false, so the true reply to isSurfaceControlEnabled comes
        // from this override.
        r_2 views = new r_2(new FlutterJNI() {
            public boolean IsSurfaceControlEnabled() { return true; }
        }, new ViewRegistry());
        View view = new View(context) {
            public void setLayoutDirection(int direction) { seen.add(direction); }
        };
        // The factory's codec reads a single byte, which is why params {5} reaches create as 5.
        // The view is null whenever create got no params.
        views.W.X.put("box", new views.ViewFactory(buffer -> buffer.get()) {
            public PlatformView create(Object args) { seen.add(args); return () -> args == null ? null : view; }
        });
        // Method names paired with their arguments. Each call wraps a new o_2 around the same r_2,
        // so views created earlier stay in its e0 for later calls. Trace: create 7 records 5, then
        // direction 1, then replies null, and setDirection records 0. The second dispose fails
        // because the first removed id 7. Create 8 without params gives a null view and an error
        // saying "returned null", and type none has no factory.
        Object[] calls = {"create", Map.of("id", 7, "viewType", "box", "direction", 1, "params", new byte[]{5}),
            "setDirection", Map.of("id", 7, "direction", 0), "clearFocus", 7,
            "touch", asList(7, 0, 0, 0, 1, null, null, 0, 0, 1.0, 1.0, 0, 0, 0, 0, 0), "isSurfaceControlEnabled", null,
            "dispose", Map.of("id", 7), "dispose", Map.of("id", 7), "create", Map.of("id", 8, "viewType", "box", "direction", 0),
            "create", Map.of("id", 8, "viewType", "none", "direction", 0), "other", null};
        for (int i = 0; i < calls.length; i += 2) {
            call(new ValuePair(null, new o_2(views)), 14, (String) calls[i], calls[i + 1]);
        }
        assertTrue(seen.toString().matches("(?s)\\[5, 1, null, 0, null, null, null, true, null, error .*id: 7.*, null, error .*returned null.*type: none.*, notImplemented]"));
    }

    @Test
    public void scribe() {
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        View view = new View(context);
        for (String method : "startStylusHandwriting isFeatureAvailable isStylusHandwritingAvailable other".split(" ")) {
            // Kind 0 routes each Scribe method to a new StylusSupport built over the input method
            // manager and the view.
            call(new stylus.StylusSupport(new ValuePair(imm, view)), 0, "Scribe." + method, null);
        }
        assertEquals(asList(null, false, false, "notImplemented"), seen);
        // Starting handwriting replies null and leaves the view recorded by the shadow manager,
        // while both availability queries answer false.
        assertEquals(asList(view), Shadows.shadowOf(imm).getStylusHandwritingViews());
    }
}
