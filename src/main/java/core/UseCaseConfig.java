/*
 * Wraps an ImmutableConfig snapshot whose option map cannot change.
 */
package core;

import config.ImmutableConfig;

public class UseCaseConfig {
    public final ImmutableConfig config;

    public UseCaseConfig(ImmutableConfig config) {
        this.config = config;
    }
}
