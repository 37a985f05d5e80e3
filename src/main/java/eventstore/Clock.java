/*
 * Declares a time source; EventStore keeps one as its clock.
 */
package eventstore;

public interface Clock {
    long now();
}
