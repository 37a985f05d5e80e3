/*
 * Declares process, which derives outputLength bytes from data or throws GeneralSecurityException.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface PseudoRandomFunction {
    byte[] process(byte[] data, int outputLength) throws GeneralSecurityException;
}
