/*
 * Holds a ValuePair session that callers may replace after construction.
 */
package stylus;

import holders.ValuePair;

public class StylusSupport {
    public ValuePair session;

    public StylusSupport(ValuePair session) {
        this.session = session;
    }
}
