/*
 * Declares a callback handed a permissions result as one untyped object.
 */
package activity;

public interface ResultHandler {
    void onPermissionsResult(Object permissions);
}
