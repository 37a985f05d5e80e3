/*
 * Extends com.google.android.gms.common.internal.a_2, adding no members.
 */
package credentials;

public interface CredentialClient extends com.google.android.gms.common.internal.a_2 {
}
