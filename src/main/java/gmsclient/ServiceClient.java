/*
 * Extends com.google.android.gms.common.internal.a_2 and adds no members of its own.
 */
package gmsclient;

public interface ServiceClient extends com.google.android.gms.common.internal.a_2 {
}
