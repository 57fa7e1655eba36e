/*
 * Stand-in for the node operating system (OSE): the signal classes that a receive takes, each
 * known by the number that a new instance of it carries.
 */
package enea.ose.system;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SignalRegistry {

    private final Map<Integer, Class> classes = new ConcurrentHashMap<Integer, Class>();

    /** Registers a signal class; it needs a constructor without arguments. */
    public void add(Class signalClass) {
        classes.put(create(signalClass).getSigNo(), signalClass);
    }

    public boolean contains(int sigNo) {
        return classes.containsKey(sigNo);
    }

    InSignal newSignal(int sigNo) {
        Class signalClass = classes.get(sigNo);
        return signalClass == null ? null : create(signalClass);
    }

    private static InSignal create(Class signalClass) {
        try {
            java.lang.reflect.Constructor constructor = signalClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (InSignal) constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Not a signal class: " + signalClass.getName(), e);
        }
    }
}
