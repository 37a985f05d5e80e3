/*
 * Callback contract that is invoked with a camera identifier string.
 */
package sessions;

public interface Session {
    void handle(String cameraId);
}
