// Stand-in for the sign-in service client interface whose q() returns the connected service.
package com.google.android.gms.common.internal;

public interface a_2 {
    Object q();
}
