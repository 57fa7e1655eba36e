package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * An attribute name and its value, as the NAL passes them to and from the node.
 */
public interface NalNameValue {

    /**
     * @return the attribute (or struct member) name
     */
    String getName();

    /**
     * @return the value: a String, Integer, Boolean, NalMo, NalStruct, an array of those, or null
     */
    Object getValue();
}
