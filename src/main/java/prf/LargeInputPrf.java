/*
 * Contract that derives outputLength bytes from data and may throw GeneralSecurityException.
 */
package prf;

import java.security.GeneralSecurityException;

public interface LargeInputPrf {
    byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException;
}
