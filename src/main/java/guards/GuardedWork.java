/*
 * Declares one unit of work, deleteExpiredEvents, returning an untyped result.
 */
package guards;

public interface GuardedWork {
    Object deleteExpiredEvents();
}
