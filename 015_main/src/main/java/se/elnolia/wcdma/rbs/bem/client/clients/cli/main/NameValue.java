/*
 * Immutable pair of an XML attribute's name and value, which toString prints as name=value.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.main;

/**
 * An XML attribute as ParseXml collects it: its name and value.
 */
public class NameValue {

    private final String name;

    private final String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * No quoting is added, so a value that holds "=" or spaces prints as it is.
     */
    public String toString() {
        return name + "=" + value;
    }
}
