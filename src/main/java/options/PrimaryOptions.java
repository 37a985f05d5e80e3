/*
 * Empty options class with no fields or behaviour.
 */
package options;

public class PrimaryOptions {
}
