/*
 * Abstract base that stores a MessageCodec for subclasses and leaves creating the view from args
 * to them.
 */
package views;

import io.flutter.plugin.platform.PlatformView;
import messaging.MessageCodec;

public abstract class ViewFactory {
    public final MessageCodec codec;

    protected ViewFactory(MessageCodec codec) {
        this.codec = codec;
    }

    public abstract PlatformView create(Object args);
}
