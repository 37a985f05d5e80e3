/*
 * Callback contract that does its work with a client object and a callback object.
 */
package remote;

public interface RemoteCall {
    void accept(Object client, Object callback);
}
