/*
 * Static helpers that format stack traces for trace output, with one tab-indented line for each
 * frame.
 */
package se.elnolia.cello.support.util;

/**
 * Formats exceptions for traces.
 */
public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    /**
     * @return the stack, one "\n\tat " line a frame
     */
    public static String stackToString(StackTraceElement[] stack) {
        StringBuffer sb = new StringBuffer();
        // A null stack is treated as an empty one.
        for (int i = 0; stack != null && i < stack.length; i++) {
            sb.append("\n\tat ").append(stack[i]);
        }
        return sb.toString();
    }
}
