/*
 * Pairs a FragmentStore with a deque of PendingRequest entries; both references are fixed at
 * construction.
 */
package fragments;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
    public final FragmentStore store;

    public FragmentRegistry(FragmentStore store) {
        this.store = store;
    }
}
