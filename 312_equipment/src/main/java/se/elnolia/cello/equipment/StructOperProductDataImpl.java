/*
 * Converts OperProductData values between three forms: an FRO StructParameter, a framework Struct,
 * and a StructAttribute. toStruct and toStructArray read parameters by stripping each child name's
 * prefix and trimming the strings. toStructParameter, toArrayParameter and toStructAttribute go
 * the other way and share one set of element rules. They walk ELEMENT_NAMES, use the shared
 * default struct when the input is null, and map null elements to empty strings. A non-String
 * value is rejected, the length checks run, and any element name not handled raises
 * NoSuchAttributeException. The parameter names built here follow the "<name>_<element>"
 * convention that toStruct strips, so values can make a round trip.
 */
package se.elnolia.cello.equipment;

import se.elnolia.cello.equipment.mom.StructOperProductData;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class  StructOperProductDataImpl extends StructOperProductData
{
    /**
     * Built lazily from ELEMENT_NAMES and ELEMENT_DEFAULTVALUES and then shared by every
     * conversion that receives a null struct.
     */
    private static Struct defaultStruct = null;

    /**
     * Synchronized so that concurrent first calls build the default only once and all callers get
     * the same instance.
     */
    private synchronized static Struct getDefaultStruct()
    {
        if (defaultStruct == null) {
            defaultStruct = new StructImpl(ELEMENT_NAMES,
                                               ELEMENT_DEFAULTVALUES);
        }

        return defaultStruct;
    }
    
    /**
     * Each child parameter name must be the parent name, one separator character, and then the
     * element name. Children whose element is not one of the five known names keep a null value,
     * and a known child that is not a StringParameter fails on the cast.
     */
    public static Struct toStruct(StructParameter parameter)
    {
        int len = parameter.size();
        String[] elemNames = new String[len];
        Object[] elemValues = new Object[len];
        String prefix = parameter.getName();
        int prefix_len = prefix.length();
        // Example: parent "operProductData" is 15 characters, so prefix_len becomes 16, and
        // "operProductData_productName".substring(16) gives "productName".
        prefix_len ++;      // add 1 for '_' 
        
        for (int i = 0; i < len; i++) {
            Parameter val = parameter.get(i);
            String fullname = val.getName();
            // A child name shorter than the prefix length makes substring throw
            // StringIndexOutOfBoundsException.
            elemNames[i] = fullname.substring(prefix_len);
            
            if (elemNames[i].equals("productName")) {
            	// Leading and trailing whitespace is trimmed from every known string element
            	// before it goes into the Struct.
            	elemValues[i] = ((StringParameter)val).getValue().trim();
            } else if (elemNames[i].equals("productNumber")) {
                elemValues[i] = ((StringParameter)val).getValue().trim();
            } else if (elemNames[i].equals("productRevision")) {
                elemValues[i] = ((StringParameter)val).getValue().trim();
            } else if (elemNames[i].equals("serialNumber")) {
                elemValues[i] = ((StringParameter)val).getValue().trim();
            } else if (elemNames[i].equals("productionDate")) {
                elemValues[i] = ((StringParameter)val).getValue().trim();
            }
        }

        // The element order of the result follows the order of the parameter's children, not
        // ELEMENT_NAMES.
        return new StructImpl(elemNames, elemValues);
    }

    public static Struct[] toStructArray(ArrayParameter aParamArray)
    {
        int len = aParamArray.size();
        Struct[] result = new Struct[len];
        for(int i = 0; i < len; i++) {
            // Every array entry must be a StructParameter; the structs keep the array's order and
            // length.
            result[i] = toStruct((StructParameter)aParamArray.get(i));
        }

        return result;
    }

    
    
    /**
     * Builds a parameter whose children are named name + "_" + element, in ELEMENT_NAMES order,
     * after validating each value.
     */
    public static  StructParameter toStructParameter(
                   Struct struct,
                   String classId,  
                   String name) throws MoAccessException
    {
    	
        StructParameter result = new StructParameter(name);
        if (struct == null) {
            // A null struct is replaced by the shared default, so every element is still emitted
            // with its default value.
            struct = getDefaultStruct();
        }

        // The loop is driven by ELEMENT_NAMES, so entries of the struct that are not in that list
        // are never read.
        String[] elem_names = ELEMENT_NAMES;
        for(int i=0; i<elem_names.length; i++) {
            String elem_name = elem_names[i];
            Object elem_val = struct.getValue(elem_name);

            if (elem_name.equals("productName")) {
            	String string;
            	if (elem_val == null) {
            		// A missing element becomes an empty string, and that empty string still goes
            		// through the same length check below.
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productName", classId);
            		}
            		string = (String)elem_val;
            	}
            	// The same bound 12 passed to the validator is also the size given to the
            	// StringParameter, so the check and the parameter agree.
            	MoAttributeValidator.checkStringWithLength(string, "productName", classId, 12, 1);
            	result.add(new StringParameter(name + "_productName", string, 12));
            	
            } else if (elem_name.equals("productNumber")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productNumber", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productNumber", classId, 24, 1);
            	result.add(new StringParameter(name + "_productNumber", string, 24));
            	
            } else if (elem_name.equals("productRevision")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productRevision", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productRevision", classId, 7, 1);
            	result.add(new StringParameter(name + "_productRevision", string, 7));
                
            } else if (elem_name.equals("serialNumber")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("serialNumber", classId);
            		}
            		string = (String)elem_val;
            	}
            	// serialNumber is the only element with no length check, and its parameter is
            	// built without a size argument.
            	result.add(new StringParameter(name + "_serialNumber", string));

            } else if (elem_name.equals("productionDate")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productionDate", classId);
            		}
            		string = (String)elem_val;
            	}
            	// productionDate is checked with 8 and 5, and 8 is also its parameter size.
            	MoAttributeValidator.checkStringWithLength(string, "productionDate", classId, 8, 5);
            	result.add(new StringParameter(name + "_productionDate", string, 8));

            } else {
                // Reached only when ELEMENT_NAMES holds a name that none of the branches above
                // handle.
                throw new NoSuchAttributeException(
                        elem_name, "OperProductData");
            }

        }

        return result;
    }

    public static ArrayParameter toArrayParameter(Struct[] aStructAttrib,
                                                  String classId,
                                                  String name,
                                                  int maxNoOf) throws MoAccessException
    {
        // The size limit is checked before any conversion; a length equal to maxNoOf passes.
        // Example: with maxNoOf 3, four structs throw ConfigurationMismatchException.
        if (aStructAttrib.length > maxNoOf)
                  throw new ConfigurationMismatchException( name, classId);

        ArrayParameter result = new ArrayParameter(name);
        int i = 0;
        for(i = 0; i < aStructAttrib.length; i++) {
            // Each element parameter is named name + "Element", so its children become, for
            // example, "xElement_productName". A null entry is converted from the default struct.
            result.add(toStructParameter(aStructAttrib[i],classId, name + "Element"));
        }

        return result;
    }
    
    /**
     * Applies the same per-element validation as toStructParameter but builds a StructAttribute
     * named "OperProductData". Its StringAttribute children carry the bare element names with no
     * prefix, and each child takes the readWriteAble flag.
     */
    public static StructAttribute toStructAttribute(Struct struct,
                                                    boolean readWriteAble,
                                                    String classId)
    	throws MoAccessException
    {
        StructAttribute result =
         new StructAttribute("OperProductData", readWriteAble);
        if (struct == null) {
            struct = getDefaultStruct();
        }

        String[] elem_names = ELEMENT_NAMES;
        for(int i = 0; i < elem_names.length; i++) {
            String elem_name = elem_names[i];
            Object elem_val = struct.getValue(elem_name);

            if (elem_name.equals("productName")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productName", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productName", classId, 12, 1);
                result.addElement(new StringAttribute("productName",
                		                              readWriteAble,
                		                              string));
                
            } else if (elem_name.equals("productNumber")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productNumber", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productNumber", classId, 24, 1);
                result.addElement(new StringAttribute("productNumber",
                                                          readWriteAble,
                                                          string));
            
            } else if (elem_name.equals("productRevision")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productRevision", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productRevision", classId, 7, 1);
                result.addElement(new StringAttribute("productRevision",
                                                              readWriteAble,
                                                              string));
            
            } else if (elem_name.equals("serialNumber")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("serialNumber", classId);
            		}
            		string = (String)elem_val;
            	}
                // As in the parameter conversion, serialNumber is stored without a length check.
                result.addElement(new StringAttribute("serialNumber",
                                                          readWriteAble,
                                                          string));
            } else if (elem_name.equals("productionDate")) {
            	String string;
            	if (elem_val == null) {
            		string = "";
            	} else {
            		if (!(elem_val instanceof String)) {
            			throw new WrongAttributeTypeException("productionDate", classId);
            		}
            		string = (String)elem_val;
            	}
            	MoAttributeValidator.checkStringWithLength(string, "productionDate", classId, 8, 5);
                result.addElement(new StringAttribute("productionDate",
                                                              readWriteAble,
                                                              string));
            } else {
                // Same guard as in toStructParameter: an unhandled name in ELEMENT_NAMES stops the
                // conversion.
                throw new NoSuchAttributeException(elem_name, "OperProductData");
            }
        }

        return result;
    }   
    
    
}
