/*
 * Stand-in for the NEAL factory of name-value pairs and struct values that the EM passes to
 * the node stand-in.
 */
package se.elnolia.cello.neal.cm;

public class NameValueFactory {

    public NameValue create(String name, Object value) {
        return new NameValue(name, value);
    }

    public Struct createStruct(NameValue[] members) {
        return new Struct(members);
    }
}
