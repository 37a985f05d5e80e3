/*
 * Enumeration of error codes, with AUTHORIZE_FAILURE as its only constant.
 */
package p8;

public enum c_2 {
    AUTHORIZE_FAILURE
}
