/*
 * Lazily created, process-wide registry holding a load state and a set of init callbacks, with a
 * read-write lock around the state.
 */
package textcompat;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class CompatRegistry {
    private static CompatRegistry instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<keys.InitCallback> callbacks = new HashSet<>();
    public int loadState;

    /**
     * synchronized ensures only one instance is created, even when threads race on first use.
     */
    public static synchronized CompatRegistry get() {
        if (instance == null) {
            instance = new CompatRegistry();
        }
        return instance;
    }

    /**
     * Reading under the read lock sees the value a writer stored under the write lock, and readers
     * do not block each other.
     */
    public int getLoadState() {
        this.lock.readLock().lock();
        try {
            return this.loadState;
        } finally {
            this.lock.readLock().unlock();
        }
    }
}
