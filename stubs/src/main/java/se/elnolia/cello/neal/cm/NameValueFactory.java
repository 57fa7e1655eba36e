/*
 * Stand-in for the NEAL factory of the name-value pairs that the EM passes to the node stand-in.
 */
package se.elnolia.cello.neal.cm;

public class NameValueFactory {

    public NameValue create(String name, Object value) {
        return new NameValue(name, value);
    }
}
