package bridge;

import adapters.ReplyAdapter;
import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

// Unpacks a key-event reply for a ReplyAdapter. Kind 7 is the only kind, so it is not kept.
public class ReplyWrapper {
    private final Object target;

    public ReplyWrapper(int kind, Object target) {
        this.target = target;
    }

    public void reply(Object message) {
        boolean handled = false;
        if (message != null) {
            try {
                // A missing "handled" key or bad JSON counts as not handled.
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((ReplyAdapter) this.target).onResponse(handled);
    }
}
