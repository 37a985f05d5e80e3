/*
 * Three getters, each returning one of the i0 state enums.
 */
package i0;

// Capture result: f is the focus state, d the exposure state and e the white balance state.
public interface x_2 {
    u_2 f();

    t_2 d();

    v_2 e();
}
