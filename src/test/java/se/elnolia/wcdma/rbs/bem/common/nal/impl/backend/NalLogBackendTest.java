/*
 * Checks that NalLogBackend writes traces only up to its trace level but always writes errors, and
 * that the stack trace of null is empty. The backend's output is a static setting, so it is
 * redirected into a buffer and restored after each test.
 */
package se.elnolia.wcdma.rbs.bem.common.nal.impl.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class NalLogBackendTest {

    /**
     * setOutput is static, so without this reset the test's buffer would keep receiving the output
     * of later tests.
     */
    @After
    public void restoreOutput() {
        NalLogBackend.setOutput(System.err);
    }

    @Test
    public void writesOnlyLevelsUpToItsTraceLevelButAlwaysErrors() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // autoflush is on, so everything written is in the buffer by the time it is read.
        NalLogBackend.setOutput(new PrintStream(bytes, true));
        NalLogBackend log = new NalLogBackend("test");
        // At level 3 a trace of level 3 is written but level 4 is not.
        log.setTraceLevel(3);
        log.nalTrace(3, getClass(), "three");
        log.nalTrace(4, getClass(), "four");
        // An entry trace is not written at level 3 either.
        log.nalTraceEnter(getClass(), "enter");
        // Level 0 still lets the error through.
        log.setTraceLevel(0);
        log.nalTraceError(getClass(), "failed", new IllegalStateException("why"));
        String text = bytes.toString();
        assertTrue(text.contains(" test TRACE3 " + getClass().getName() + ": three"));
        assertFalse(text.contains("four"));
        assertFalse(text.contains("enter"));
        // The error line is followed on the next line by the exception's toString.
        assertTrue(text.contains(" test ERROR " + getClass().getName() + ": failed\njava.lang.IllegalStateException: why"));
    }

    @Test
    public void stackTraceOfNullIsEmpty() {
        assertEquals("", NalLogBackend.getStackTrace(null));
    }
}
