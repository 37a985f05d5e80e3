/*
 * Empty interface; b6.e_2 passes values of this type as its task.
 */
package b6;

public interface j_2 {
}
