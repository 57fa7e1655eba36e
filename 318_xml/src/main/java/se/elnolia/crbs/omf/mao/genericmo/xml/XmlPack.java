/*
 * Declares the conversion between MO operations and the parameter data of the generic MAO-FRO
 * protocol. The pack methods turn a create, get, set or action request for the MO at an ldn into a
 * list. The extract methods read a received StringParameter back into parameters. Every operation
 * comes as a pair of overloads, one of them with an explicit protocol version string.
 */
package se.elnolia.crbs.omf.mao.genericmo.xml;

import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.SoftwareErrorException;

/**
 * Packs MO operations (create, get, set, action) into the XML data that the generic MAO-FRO
 * protocol carries, and extracts the parameters from such data. The protocol versions are R1A
 * (one element a value) and R1B (complex values as comma separated data).
 */
public interface XmlPack {

    /**
     * Takes the data and the name of the one attribute wanted.
     */
    Parameter extractAttribute(StringParameter froData, String attributeName) throws MoAccessException;

    /**
     * The version string selects which of the XML forms described above the data is read as.
     */
    Parameter extractAttribute(StringParameter froData, String attributeName, String protocolVersion)
            throws MoAccessException;

    List extractAttributes(StringParameter froData) throws MoAccessException;

    List extractAttributes(StringParameter froData, String protocolVersion) throws MoAccessException;

    /**
     * The action's arguments come as a Map, and the target MO is given by its ldn.
     */
    List packAction(String actionName, Map parameters, String ldn)
            throws IllegalParameterValueException, SoftwareErrorException;

    /**
     * Same request as the overload above, with the revision string chosen by the caller.
     */
    List packAction(String actionName, Map parameters, String ldn, String protocolRevision)
            throws IllegalParameterValueException, SoftwareErrorException;

    List packCreateMO(AttrList attributes, String ldn) throws IllegalParameterValueException, SoftwareErrorException;

    List packCreateMO(AttrList attributes, String ldn, String protocolVersion)
            throws IllegalParameterValueException, SoftwareErrorException;

    /**
     * Names and types are given as two separate arrays.
     */
    List packGetAttributes(String[] attributeNames, String[] attributeTypes, String ldn)
            throws SoftwareErrorException, IllegalParameterValueException;

    List packGetAttributes(String[] attributeNames, String[] attributeTypes, String ldn, String protocolVersion)
            throws SoftwareErrorException, IllegalParameterValueException;

    /**
     * The new attribute values come as a Map, and the target MO is given by its ldn.
     */
    List packSetAttributes(Map parameters, String ldn) throws IllegalParameterValueException, SoftwareErrorException;

    List packSetAttributes(Map parameters, String ldn, String protocolVersion)
            throws IllegalParameterValueException, SoftwareErrorException;
}
