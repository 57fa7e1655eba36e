/*
 * Immutable name and value pair. toString joins them with a colon: name a with value 1 gives
 * "a:1".
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

/**
 * One of the node's system constants: a name and its value.
 */
public class SystemConstant {

    private final String name;

    private final String value;

    public SystemConstant(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String toString() {
        return name + ":" + value;
    }
}
