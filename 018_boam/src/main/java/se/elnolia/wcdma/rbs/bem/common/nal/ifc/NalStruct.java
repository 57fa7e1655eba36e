package se.elnolia.wcdma.rbs.bem.common.nal.ifc;

/**
 * A struct valued MO attribute: an ordered set of named members.
 */
public interface NalStruct {

    /**
     * @return the value of the named member
     * @throws NoSuchFieldException
     *             if the struct has no such member
     */
    Object getMemberValue(String memberName) throws NoSuchFieldException;

    /**
     * @return the named member, or null if the struct has no such member
     */
    NalNameValue getMember(String memberName);

    /**
     * @return the members in their order
     */
    NalNameValue[] getNameValueArray();

    /**
     * @return the member names in their order
     */
    String[] getMemberNames();

    /**
     * @return the number of members
     */
    int getSize();
}
