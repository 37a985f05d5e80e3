/*
 * Contract that derives outputLength bytes from data and may fail with GeneralSecurityException.
 */
package prf;

import java.security.GeneralSecurityException;

public interface SmallInputPrf {
    byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException;
}
