// Stand-in for the engine's platform-views channel handler: each call acts on a view its controller holds.
package io.flutter.plugin.platform;

import android.view.View;

public class o_2 {
    public r_2 X;

    public o_2(r_2 controller) {
        this.X = controller;
    }

    public void o(int viewId) {
        view(viewId).clearFocus();
    }

    public void f(int viewId, int direction) {
        view(viewId).setLayoutDirection(direction);
    }

    public void q(int viewId) {
        view(viewId);
        this.X.e0.remove(viewId);
    }

    public void b(channel.TouchEvent event) {
        // This stub only checks that the view id is known and drops the event, whereas Flutter's
        // handler dispatches it to the view.
        view(event.viewId);
    }

    private View view(int viewId) {
        PlatformView platformView = this.X.e0.get(viewId);
        if (platformView == null) {
            throw new IllegalStateException("Unknown platform view id: " + viewId);
        }
        return platformView.getView();
    }
}
