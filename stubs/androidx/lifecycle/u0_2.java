// Stand-in for the host's channel holder: it stores its arguments and registers a stream handler by name.
package androidx.lifecycle;

import android.content.Context;

public class u0_2 {
    public Context context;
    public channel.Operation first;
    public channel.Operation second;
    public int kind;
    public channels.Messenger messenger;
    public String name;

    public u0_2(Context context, channel.Operation first, channel.Operation second, int kind) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public u0_2(channels.Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void K(channels.StreamListener listener) {
        this.messenger.setStreamHandler(this.name, listener);
    }
}
