/*
 * MultiHandler is one callback object that serves many roles: the kind field picks the branch a
 * method takes, and target holds the object that branch casts to and acts on. Camera frames from
 * an image reader are kept only when focus, exposure and white balance have settled, in a buffer
 * of at most three. Surface requests are filled from a Flutter SurfaceProducer. Completer-based
 * futures drive camera shutdown and repository deinit, and message-channel replies are turned into
 * success or error results. A kind and target that don't match fail with ClassCastException at the
 * first cast.
 */
package app.channel;

import android.util.Log;
import android.util.Size;
import android.view.Surface;

import c0.e2_2;
import c0.f1_2;
import c0.k1_2;
import c0.n1_2;
import c0.t1_2;
import c0.y1_2;
import c0.z0_2;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import i0.i1_2;
import i0.j1_2;

import io.flutter.view.TextureRegistry;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import v5.cb;
import v5.oc;

import w5.u1_2;

public final class MultiHandler implements b1.j_2, b6.g, c0.i0_2, i1_2, j8.c_2, b6.f_2, n1_2, b6.e_2,
        ZoomSuggestionOptions.ZoomCallback, j8.b_2 {
    // Selects which of the implemented callbacks this instance stands for.
    public final int kind;
    /**
     * The object each callback forwards to or works on; its runtime type must be the one the
     * called method's branch for this kind expects.
     */
    public final Object target;
    // Runs the surface release listeners of every surface request.
    private static final Executor SURFACE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Fixes kind at 13 and keeps only the producer; the owner argument is not stored. f(e2_2) does
     * not check kind, so any instance whose target is a SurfaceProducer can serve surface
     * requests.
     */
    public MultiHandler(t7.m_2 owner, TextureRegistry.SurfaceProducer producer) {
        this.kind = 13;
        this.target = producer;
    }

    @Override
    public void a(Object result) {
        // Every branch passes result on unchanged to the target's f; the kinds differ only in the
        // target type: 1 and 14 expect a2.a_2, 9 and 10 expect x_2, and any other kind expects
        // t7.f_2.
        switch (this.kind) {
            case 1:
                ((a2.a_2) this.target).f(result);
                return;
            case 9:
                ((x_2) this.target).f(result);
                return;
            case 10:
                ((x_2) this.target).f(result);
                return;
            case 14:
                ((a2.a_2) this.target).f(result);
                return;
            default:
                ((t7.f_2) this.target).f(result);
                return;
        }
    }

    @Override
    public void b(Object message, t6.g0_2 reply) {
        // Handles an incoming channel message whose first list element is the instance identifier,
        // and answers through reply.
        t8.q_2 api = (t8.q_2) this.target;
        // A null message, or a null first element, throws before the try block, so no reply is
        // sent in that case.
        long identifier = (Long) Objects.requireNonNull(((List) Objects.requireNonNull(message)).get(0));
        List response;
        try {
            api.a.Y.a(identifier, new t8.p_2(api));
            // The success reply is built with a null payload; any throwable raised by the call is
            // caught below and sent as an error reply, so each message that passes the identifier
            // check gets exactly one reply.
            response = u1_2.b(null);
        } catch (Throwable error) {
            if (error instanceof t8.a_2) {
                t8.a_2 pigeonError = (t8.a_2) error;
                // Errors of the channel's own error type keep their code, message and details
                // fields in that order.
                response = x8.k_2.e(new Object[]{pigeonError.W, pigeonError.X, pigeonError.Y});
            } else {
                // Any other error is reported as its simple class name, its toString text, and a
                // details string that joins the cause and the full stack trace.
                response = x8.k_2.e(new String[]{error.getClass().getSimpleName(), error.toString(), y_2.o("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
            }
        }
        reply.s(response);
    }

    @Override
    public void c(j1_2 reader) {
        // Kind 5 passes the reader on to a pending reader object; every other kind treats the
        // reader as a source of camera frames.
        switch (this.kind) {
            case 5:
                k1_2 pendingReader = (k1_2) this.target;
                synchronized (pendingReader.W) {
                    // The counter is raised under the W monitor before h runs, so code that reads
                    // Y under the same lock sees the increment first.
                    pendingReader.Y++;
                }
                pendingReader.h(reader);
                return;
            default:
                v0_2 control = (v0_2) this.target;
                Objects.requireNonNull(reader);
                try {
                    // A null result means no frame was available, and the callback then does
                    // nothing.
                    f1_2 image = reader.acquireLatestImage();
                    if (image != null) {
                        o4.b_2 buffer = Objects.requireNonNull(control.c);
                        z0_2 imageInfo = image.g();
                        f1_2 evicted = null;
                        // Only image info of type o0.b_2 carries a capture result; any other type
                        // yields null and the frame is discarded by the check below.
                        i0.x_2 captureResult = imageInfo instanceof o0.b_2 ? ((o0.b_2) imageInfo).a : null;
                        // Only frames with settled focus, exposure and white balance are kept.
                        if (captureResult == null
                                || (captureResult.f() != i0.u_2.LOCKED_FOCUSED && captureResult.f() != i0.u_2.PASSIVE_FOCUSED)
                                || captureResult.d() != i0.t_2.CONVERGED
                                || captureResult.e() != i0.v_2.CONVERGED) {
                            // The discarded frame is closed at once so the reader can reuse its
                            // buffer; Z must be set, or this line throws before the close.
                            Objects.requireNonNull(buffer.Z);
                            image.close();
                        } else {
                            synchronized (buffer.Y) {
                                // Keeps the buffer small: once three or more frames are held, z()
                                // supplies the frame to drop before the new one goes to the front.
                                // Example: with frames A, B, C held, a new frame D is added first
                                // after z() returns one of them.
                                if (buffer.X.size() >= 3) {
                                    evicted = buffer.z();
                                }
                                buffer.X.addFirst(image);
                            }
                            // The evicted frame is closed outside the Y lock, and only when Z is
                            // set.
                            if (buffer.Z != null && evicted != null) {
                                evicted.close();
                            }
                        }
                    }
                } catch (IllegalStateException e) {
                    // A failed acquire is logged only when j0_2.f() is true, then swallowed; the
                    // frame is lost and the callback returns normally.
                    if (v5.j0_2.f()) {
                        Log.e("CXCP", "Failed to acquire latest image");
                    }
                }
                return;
        }
    }


    @Override
    public void d(y1_2 state) {
        ((c0.i0_2) this.target).d(state);
    }


    @Override
    public void f(e2_2 request) {
        // The producer is sized to the requested resolution before its surface is fetched and
        // handed to the request. All requests share one single-thread executor.
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) this.target;
        Objects.requireNonNull(request);
        // The callback wrapping this request is registered before the producer is resized.
        producer.setCallback(new q5.e_2(request));
        Size size = request.b;
        producer.setSize(size.getWidth(), size.getHeight());
        // A null surface throws here, before the request is given any surface.
        Surface surface = Objects.requireNonNull(producer.getSurface());
        // The j3.i_2 listener, built with the same surface, runs on the shared executor once the
        // request is done with it.
        request.a(surface, SURFACE_EXECUTOR, new j3.i_2(2, surface));
    }


    @Override
    public Object k(b1.i_2 completer) {
        // Sets up a completer-based future; each branch hands the completer to the work that will
        // finish it, and the returned string is only a label for that future.
        switch (this.kind) {
            case 0:
                ((v9.j1_2) this.target).t(new ea.b_2(1, completer));
                return "Job.asListenableFuture";
            case 3:
                c0.y_2 cameraX = (c0.y_2) this.target;
                // Kind 3 shuts down: it first calls n.f(), then resets the rotation state only if
                // o already holds a value, so an unused state is not created just to be cleared.
                cameraX.n.f();
                if (cameraX.o.a()) {
                    t1_2 rotationState = (t1_2) cameraX.o.getValue();
                    synchronized (rotationState.a) {
                        rotationState.b.disable();
                        rotationState.c.clear();
                        // After this reset, with b disabled, c emptied and d at -1, no rotation is
                        // held.
                        rotationState.d = -1;
                    }
                }
                i0.p0_2 repository = cameraX.a;
                j6.a_2 deinitFuture;
                synchronized (repository.a) {
                    // All of the repository's bookkeeping below runs under its a lock, so
                    // concurrent shutdowns see one consistent set of cameras.
                    boolean isEmpty = repository.b.isEmpty();
                    deinitFuture = repository.d;
                    if (isEmpty) {
                        if (deinitFuture == null) {
                            // With no cameras left, an existing deinit future is reused; if there
                            // is none, the shared constant future n0.h_2.Y is used.
                            deinitFuture = n0.h_2.Y;
                        }
                    } else {
                        if (deinitFuture == null) {
                            // The deinit future is created only once, from a kind-6 handler whose
                            // k takes the default branch and stores the completer in e; keeping it
                            // in d lets repeated shutdown calls share it.
                            deinitFuture = v5.y_2.a(new MultiHandler(6, repository));
                            repository.d = deinitFuture;
                        }
                        // Cameras are moved to c before release starts, and each release gets its
                        // own listener on the cb.a() executor, then b is emptied so no camera is
                        // released twice.
                        repository.c.addAll(repository.b.values());
                        for (i0.g0_2 camera : repository.b.values()) {
                            camera.release().a(new b.c_2(10, repository, camera), cb.a());
                        }
                        repository.b.clear();
                    }
                }
                // The shutdown completer is settled by a b.c_2 listener that runs on cameraX.d
                // only after the deinit future completes, so CameraX shutdown waits for the
                // repository.
                deinitFuture.a(new b.c_2(2, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
            default:
                i0.p0_2 cameraRepository = (i0.p0_2) this.target;
                synchronized (cameraRepository.a) {
                    // Every kind other than 0 and 3 stores the completer in e under the repository
                    // lock, which the kind-6 handler above relies on.
                    cameraRepository.e = completer;
                }
                return "CameraRepository-deinit";
        }
    }


    @Override
    public void onComplete(b6.j_2 task) {
        ((BarcodeScanner) this.target).close();
    }


    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 11:
                p8.m_2 result = (p8.m_2) this.target;
                // Kind 11 reports an authorize failure carrying the exception message and null
                // details.
                oc.b(result, new p8.a_2(p8.c_2.AUTHORIZE_FAILURE, exception.getMessage(), null));
                return;
            default:
                k9.l callback = (k9.l) this.target;
                String localizedMessage = exception.getLocalizedMessage();
                // Every other kind passes a text message; when getLocalizedMessage returns null,
                // toString is used instead.
                callback.f(localizedMessage == null ? exception.toString() : localizedMessage);
                return;
        }
    }


    @Override
    public void s(Object obj) {
        // Decodes a reply from the other side of a channel; the kind chooses which channel and
        // which target receive the result.
        switch (this.kind) {
            case 7: {
                t8.e0_2 pendingEvent = (t8.e0_2) this.target;
                // A null reply or an unreadable JSON body leaves handled false, so the event is
                // reported as not handled and never lost.
                boolean handled = false;
                if (obj != null) {
                    try {
                        handled = ((JSONObject) obj).getBoolean("handled");
                    } catch (JSONException e) {
                        Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                    }
                }
                ((h0.f_2) pendingEvent.X).d(handled);
                return;
            }
            case 19: {
                long identifier = ((t8.h_2) this.target).W;
                // A list with more than one element is an error of code, message and details,
                // which is logged with the identifier; a shorter list counts as success and is
                // ignored.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        new w8.i_2(new t8.a_2(code, message, details));
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                    return;
                }
                // Anything that is not a list, null included, means the channel could not be
                // reached; this also ends in the log line with the identifier.
                new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference'.", ""));
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                return;
            }
            case 20: {
                t8.f_2 callback = (t8.f_2) this.target;
                // A list with more than one element becomes a failure built from code, message and
                // details. Example: ["x", "y", null] yields code x, message y and null details.
                // Any shorter list yields success with w8.p_2.a.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    // Any reply that is not a list, null included, becomes a channel-error failure
                    // naming the channel with empty details.
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.AndroidMessage.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 21: {
                // Kinds 21 to 28 below decode replies exactly as kind 20 does; they differ only in
                // the channel named in the channel-error result.
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.Certificate.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 22: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ClientCertRequest.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 23: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.ConsoleMessage.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 24: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CookieManager.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 25: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.CustomViewCallback.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 27: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FileChooserParams.pigeon_newInstance'.", ""))));
                }
                return;
            }
            case 28: {
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.FlutterAssetManager.pigeon_newInstance'.", ""))));
                }
                return;
            }
            default: {
                // Every kind not matched above ends here, with the same decoding as kind 20.
                t8.f_2 callback = (t8.f_2) this.target;
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (list.size() > 1) {
                        Object first = list.get(0);
                        Objects.requireNonNull(first);
                        String code = (String) first;
                        Object second = list.get(1);
                        Objects.requireNonNull(second);
                        String message = (String) second;
                        String details = (String) list.get(2);
                        callback.f(new w8.j_2(new w8.i_2(new t8.a_2(code, message, details))));
                    } else {
                        callback.f(new w8.j_2(w8.p_2.a));
                    }
                } else {
                    callback.f(new w8.j_2(new w8.i_2(new t8.a_2("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.GeolocationPermissionsCallback.pigeon_newInstance'.", ""))));
                }
                return;
            }
        }
    }


    @Override
    public boolean setZoom(float zoomRatio) {
        // Applies a zoom ratio: true when a camera is bound, even if it has no control to apply
        // the ratio to, and false when none is bound.
        t7.r_2 scanner = (t7.r_2) this.target;
        try {
            // A null g0 throws NullPointerException, which the catch below does not handle; only a
            // missing h is turned into false.
            y0.b_2 boundCamera = Objects.requireNonNull(scanner.g0).h;
            if (boundCamera == null) {
                throw new t7.x_2();
            }
            i0.d0_2 control = boundCamera.q();
            if (control != null) {
                ((i0.c_2) control).g(zoomRatio);
            }
            return true;
        } catch (t7.x_2 e) {
            return false;
        }
    }

    /**
     * The general constructor: callers must pair each kind with a target of the type that kind's
     * branches cast to.
     */
    public MultiHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
