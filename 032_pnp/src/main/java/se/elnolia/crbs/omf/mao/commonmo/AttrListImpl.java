/*
 * Adds a public addAttribute, which stores a name and a value through the inherited insert.
 */
package se.elnolia.crbs.omf.mao.commonmo;

/**
 * The attributes of an MO operation, by name, in the order they were added.
 */
public class AttrListImpl extends se.elnolia.cello.mao.AttrListImpl {

    public void addAttribute(String name, Object value) {
        insert(name, value);
    }
}
