// Stand-in for the engine's registry of platform view factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;

public class ViewRegistry {
    public final HashMap<String, views.ViewFactory> X = new HashMap<>();
}
