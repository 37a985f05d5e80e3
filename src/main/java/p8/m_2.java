/*
 * Single-method callback that receives a p8.a_2 error record.
 */
package p8;

public interface m_2 {
    void a(p8.a_2 error);
}
