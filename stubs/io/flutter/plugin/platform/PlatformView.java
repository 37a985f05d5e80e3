// Stand-in for the engine's platform view interface.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    /**
     * Only getView is declared here; Flutter's PlatformView also requires dispose.
     */
    View getView();
}
