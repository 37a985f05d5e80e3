/*
 * Static helper that reports an error record to a p8.m_2 callback.
 */
package v5;

public class oc {
    public static void b(p8.m_2 result, p8.a_2 error) {
        result.a(error);
    }
}
