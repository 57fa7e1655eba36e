package com.quavivex.util;

import java.io.IOException;

/**
 * Accepts strings of text for output; a write may fail with IOException.
 */
public interface TextSink {
    public void write(String p) throws IOException;
}
