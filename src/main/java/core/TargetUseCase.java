/*
 * Empty class with no state or behaviour of its own.
 */
package core;

public class TargetUseCase {
}
