/*
 * Converts DcgExtServer values, the "dcgServerAddress" and "filePath" elements listed in the
 * inherited ELEMENT_NAMES, between Struct, the FRO Parameter form and StructAttribute. toStruct
 * and toStructArray read parameters back, stripping the enclosing parameter's name prefix and
 * trimming the string values. toStructParameter, toArrayParameter and toStructAttribute go the
 * other way. They replace a null struct with a lazily built default, validate its element names
 * and count, and fail on any value that is not a String.
 */
package se.elnolia.cello.managedelement;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.managedelement.mom.StructDcgExtServer;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class StructDcgExtServerImpl extends StructDcgExtServer {
	
	/**
	 * Built once from the inherited defaults and shared; the synchronized getter returns the same
	 * instance to every caller.
	 */
	private static Struct defaultStruct = null;
	
	/*
	 * This method returns the default value struct. This value is used when
	 * a null struct is given.
	 */
	private static synchronized Struct getDefaultStruct() {
		
		if (defaultStruct == null) {
			defaultStruct = new StructImpl(ELEMENT_NAMES, ELEMENT_DEFAULTVALUES);
		}
		
		return defaultStruct;
	}

	public static Struct toStruct(StructParameter param) {
		int size = param.size();
		String[] folderMemberNames = new String[size];
		Object[] memberValues = new Object[size];

		// The prefix length includes one separator character; for a parameter named "cfg" and a
		// member "cfg_filePath", nameLen is 4 and the stored name is "filePath".
		int nameLen = param.getName().length() + 1;

		for (int i = 0; i < size; i++) {
			Parameter member = param.get(i);
			folderMemberNames[i] = member.getName().substring(nameLen);
			
			// Members with other names get their name recorded but keep a null value.
			if(folderMemberNames[i].equals("dcgServerAddress")) {
				// The member must be a StringParameter; values are trimmed, so " host " is stored
				// as "host".
				memberValues[i] = ((StringParameter)member).getValue().trim();
			}
			
			else if (folderMemberNames[i].equals("filePath")) {
				memberValues[i] = ((StringParameter)member).getValue().trim();
			}
			
		}

		return new StructImpl(folderMemberNames, memberValues);
	}
	
	public static Struct[] toStructArray(ArrayParameter param) {
		int size = param.size();
		Struct[] structs = new Struct[size];
		
		for (int i = 0; i < size; i++) {
			// Each array element must be a StructParameter, or the cast throws.
			structs[i] = toStruct((StructParameter)param.get(i));
		}
		return structs;
	}
	
	public static void validateStruct(Struct struct, String subscriberId, String inputFile) 
	throws IllegalAttributeValueException, se.elnolia.cello.moframework.NoSuchFieldException {
		List elementList = Arrays.asList(ELEMENT_NAMES);
		
		// check the No of arguments in the struct
		if(struct.size() > elementList.size()) {
			String errorMsg = "No of elements more than the expected";
			throw new IllegalAttributeValueException(errorMsg, 
					inputFile, subscriberId);
		}
		
		// check the elements present in the struct
		String [] strctElements = struct.getNames();
		// Any name not in ELEMENT_NAMES throws NoSuchFieldException naming that element.
		for(int i=0;i<strctElements.length;i++) {
			if(!elementList.contains(strctElements[i]))
				throw new se.elnolia.cello.moframework.NoSuchFieldException(strctElements[i]);
		}
	}
	
	public static StructParameter toStructParameter(Struct struct, String subscriberIdentity, String subscriberId)
		throws MoAccessException {
		StructParameter param = new StructParameter(subscriberId);

		if (struct == null) {
			struct = getDefaultStruct();
		}
		
		// subscriberIdentity is passed in the subscriber position of validateStruct, and
		// subscriberId in its file position.
		validateStruct(struct, subscriberIdentity, subscriberId);
		
		String tmpStr = null;
		Object valueObject = null;

		String[] memberNames = ELEMENT_NAMES;
		// The list is empty, so a missing element always rethrows the NoSuchFieldException below.
		String[] defaultValueMemberNames = {  };
		
		for (int i = 0; i < memberNames.length; i++) {
			tmpStr = memberNames[i];
			try {
			valueObject =  struct.getValue(tmpStr);
			} catch (se.elnolia.cello.moframework.NoSuchFieldException e) {
				if ((Arrays.asList(defaultValueMemberNames)).contains(tmpStr)) {
					valueObject = null;
				}
				else
					throw e;
			}
			
			String valueString = null;
			if (tmpStr.equals("dcgServerAddress")) {
				 valueString = null;
				// A null value is sent as an empty string.
				if (valueObject == null) {
					valueString = "";
				} else {
					if (valueObject instanceof String) {
						valueString = (String) valueObject;
					} else {
						throw new WrongAttributeTypeException("dcgServerAddress", subscriberIdentity);
					}
				}
				// The parameter name is subscriberId, then "_", then the element name; toStruct
				// strips exactly this prefix when reading back.
				param.add(new StringParameter(subscriberId + "_" + "dcgServerAddress", valueString));
			}
			else if (tmpStr.equals("filePath")) {
				 valueString = null;
				if (valueObject == null) {
					valueString = "";
				} else {
					if (valueObject instanceof String) {
						valueString = (String) valueObject;
					} else {
						throw new WrongAttributeTypeException("filePath", subscriberIdentity);
					}
				}
				param.add(new StringParameter(subscriberId + "_" + "filePath", valueString));
			}
			
			
		}
	
		return param;
	}
	
	public static ArrayParameter toArrayParameter(Struct[] structs, String subscriberIdentity, String inputFile,
			int maxNumOfElements) throws MoAccessException {
		// -1 means no limit; with a limit of 3, four structs throw ConfigurationMismatchException
		// before anything is built.
		if ((maxNumOfElements != -1) && structs.length > maxNumOfElements) {
			throw new ConfigurationMismatchException(inputFile, subscriberIdentity);
		}

		ArrayParameter arg = new ArrayParameter(inputFile);
		for (int i = 0; i < structs.length; i++) {
			// The name has no index, so every element gets the same name, inputFile followed by
			// "Element".
			String indexedParamName = inputFile + "Element";
			
			StructParameter param = StructDcgExtServerImpl.toStructParameter(structs[i], subscriberIdentity,
					indexedParamName);
			arg.add(param);
		}

		return arg;
	}
		
	/*
	 * This method tries to convert a Struct to StructAttribute.
	 * It validates the struct before converting it.
	 */
	public static StructAttribute toStructAttribute(Struct struct, boolean isReadOnly, String subscriberIdentity) throws MoAccessException {
		// The attribute name is fixed and is also passed to validation in its file position.
		String name = "DcgExtServer";
		StructAttribute structAttribute = new StructAttribute(name, isReadOnly);
		
		if (struct == null) {
			struct = getDefaultStruct();
		}
		
		validateStruct(struct, subscriberIdentity, "DcgExtServer");
		
		String tmpStr = null;
		Object valueObject = null;

		String[] memberNames = ELEMENT_NAMES;
		String[] defaultValueMemberNames = { };
		
		for (int i = 0; i < memberNames.length; i++) {
			tmpStr = memberNames[i];
			try {
				valueObject =  struct.getValue(tmpStr);
			} catch (se.elnolia.cello.moframework.NoSuchFieldException e) {
				if ((Arrays.asList(defaultValueMemberNames)).contains(tmpStr)) {
					valueObject = null;
				}
				else
					throw e;
			}
			
			String valueString = null;
			if (tmpStr.equals("dcgServerAddress")) {
				 valueString = null;
				if (valueObject == null) {
					valueString = "";
				} else {
					if (valueObject instanceof String) {
						valueString = (String) valueObject;
					} else {
						throw new WrongAttributeTypeException("dcgServerAddress", subscriberIdentity);
					}
				}
				// Attribute elements carry only the bare element name, unlike the prefixed
				// parameter names.
				structAttribute.addElement(new StringAttribute("dcgServerAddress", isReadOnly, valueString));
			}
			else if (tmpStr.equals("filePath")) {
				 valueString = null;
				if (valueObject == null) {
					valueString = "";
				} else {
					if (valueObject instanceof String) {
						valueString = (String) valueObject;
					} else {
						throw new WrongAttributeTypeException("filePath", subscriberIdentity);
					}
				}
				structAttribute.addElement(new StringAttribute("filePath", isReadOnly, valueString));
			}
		}
		
		return structAttribute;
	}
}
