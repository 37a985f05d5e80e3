// Stand-in for a lifecycle helper object that the system-channel kind creates.
package androidx.lifecycle;

public class a0_2 {
}
