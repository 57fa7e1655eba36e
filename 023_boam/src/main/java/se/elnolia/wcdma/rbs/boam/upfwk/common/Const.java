package se.elnolia.wcdma.rbs.boam.upfwk.common;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.support.debug.Assert;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * All three trace groups share the value 3.
 */
public abstract class Const {
	//Trace Group to be used for Data Conversion trace messages
    public static final int DC_TRACE_GROUP = 3;
    
    public static final int AUE_TRACE_GROUP = 3;

    public static final int UPFWK_TRACE_GROUP = 3;
	
    
    /**
     * Fallback method name, tried only when CPP7_ASSERT is not found on Assert.
     */
    private static final String CPP6_ASSERT = "assert";

    private static final String CPP7_ASSERT = "cppAssert";
        
    /**
     * Calls cppAssert functionality in BaOam layer in CPP code.
     * 
     * @param b
     *            - boolean value
     */
    public static final void callAssert(boolean b) {

        // getMethod matches exact parameter types, so each overload passes the primitive class,
        // not its wrapper.
        Class[] formalParameters = { boolean.class };
        // Method.invoke unwraps the Boolean back to the primitive boolean parameter.
        Object[] actualParameters = { new Boolean(b) };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }

    /**
     * Calls cppAssert functionality in BaOam layer in CPP code.
     * 
     * @param b
     *            - boolean value
     * @param msg
     *            - message to be shown if assert
     */    
    public static final void callAssert(boolean b, String msg) {
        
        Class[] formalParameters = { boolean.class, String.class };
        Object[] actualParameters = { new Boolean(b), msg };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }

	/**
     * Calls cppAssert functionality in BaOam layer in CPP code.
     * 
     * @param j
     *            - long value
     */
    public static final void callAssert(long j) {

        Class[] formalParameters = { long.class };
        Object[] actualParameters = { new Long(j) };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }
    /**
	 * Calls cppAssert functionality in BaOam layer in CPP code.
	 * 
	 * @param x
	 *            - double value
	 */
    public static final void callAssert(double x) {

        Class[] formalParameters = { double.class };
        Object[] actualParameters = { new Double(x) };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }
    
    /**
     * Calls cppAssert functionality in BaOam layer in CPP code.
     * 
     * @param b
     *            - object value
     */
    public static final void callAssert(Object b) {
        
        Class[] formalParameters = { Object.class };
        Object[] actualParameters = { b };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }

    /**
     * Calls cppAssert functionality in BaOam layer in CPP code.
     * 
     * @param b
     *            - object value
     * @param msg
     *            - message to be shown if assert
     */    
    public static final void callAssert(Object b, String msg) {
        
        
        Class[] formalParameters = { Object.class, String.class };
        Object[] actualParameters = { b, msg };
        invokeAssert(CPP7_ASSERT, formalParameters, actualParameters);
    }

    public static void logStackTrace(Class c, Throwable t) {
        try {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // Any exception while formatting or logging is ignored, so this method never throws.
            t.printStackTrace(pw);
            pw.close();
            MessageLog.info(c, sw.toString());
        } catch (Exception ignore) {
            // if error, nothing special can be done
        }
    }
    
    private static void invokeAssert(String methodName, Class[] formalParameters,
            Object[] actualParameters) {
        try {
            Method m = Assert.class.getMethod(methodName, formalParameters);
            // A null target means the looked-up method must be static; otherwise the resulting
            // exception ends up in the generic catch and becomes a RuntimeException.
            m.invoke(null, actualParameters);
        } catch (NoSuchMethodException e) {
            // The fallback recurses at most once: if "assert" is also missing, a RuntimeException
            // is thrown instead of recursing again.
            if (methodName.equals(CPP6_ASSERT)) {
                // not even "assert" could be found
                String msg = "no CPP assert-method found";
                MessageLog.traceError(Const.class, msg, e);
                throw new RuntimeException(msg);
            }
            // try assert
            invokeAssert(CPP6_ASSERT, formalParameters, actualParameters);
        } catch (InvocationTargetException e) {
            // The assert method itself threw; the unwrapped target exception is logged and its
            // text is added to the message.
            String msg = "InvocationTargetException caught when invoking CPP assert-method: " + e;
            MessageLog.traceError(Const.class, msg, e.getTargetException());
            throw new RuntimeException(msg + ", caused by: " + e.getTargetException());
        } catch (Exception e) {
            String msg = "exception caught when invoking CPP assert-method";
            MessageLog.traceError(Const.class, msg, e);
            throw new RuntimeException("exception caught when invoking CPP assert-method: "
                    + toString(e));
        }
    }
    
    /**
     * Builds "a, caused by: b, caused by: c" by following getCause; if getCause cannot be looked
     * up or called, only t.toString() is returned.
     */
    private static String toString(Throwable t) {
        // If possible, we want to call the method getCause through
        // reflection. Otherwise, just do toString.
        try {
            Method m = Throwable.class.getMethod("getCause");
            Throwable cause = (Throwable) m.invoke(t);
            if (cause == null) {
                return t.toString();
            }
            return t.toString() + ", caused by: " + toString(cause);
        } catch (Exception e) {
            return t.toString();
        }
    }
}
