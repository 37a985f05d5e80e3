/*
 * Empty interface that CredentialServiceProxy implements as its service type.
 */
package credentials;

public interface CredentialService {
}
