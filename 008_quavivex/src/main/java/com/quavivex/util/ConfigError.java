package com.quavivex.util;

/**
 * Base error type for configuration errors
 */
public class ConfigError extends Error {
    /**
     * This extends Error, so it is unchecked and passes through catch (Exception) blocks.
     */
    public ConfigError(String e) {
        super(e);
    }
}
