/*
 * Converts NTP key data between the flat StructParameter/ArrayParameter form, the generic Struct,
 * and the StructAttribute form. toStruct and toStructArray read parameters back into Structs by
 * removing the parent name prefix from each child name. toStructParameter, toArrayParameter and
 * toStructAttribute work the other way: they call validateStruct first and then range-check each
 * element before adding it. Element names come from the inherited ELEMENT_NAMES, and each child
 * parameter name is the parent name, an underscore and the element name, which is the prefix
 * toStruct removes. All methods are static and keep no state.
 */
package se.elnolia.cello.managedelement;

import java.util.Arrays;
import java.util.List;

import se.elnolia.cello.managedelement.mom.EnumNtpKeyType;
import se.elnolia.cello.managedelement.mom.StructNtpKeyData;
import se.elnolia.cello.mao.ConfigurationMismatchException;
import se.elnolia.cello.mao.IllegalAttributeValueException;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class StructNtpKeyDataImpl extends StructNtpKeyData {
        
    
    /**
     * Builds a Struct from a StructParameter whose children carry the struct's own name as a
     * prefix. Adding one to the name length also drops the underscore, so with a struct named "p"
     * the child "p_ntpKeyId" becomes "ntpKeyId".
     */
    public static Struct toStruct(StructParameter _structParameter) {
        int num = _structParameter.size();
        int len = _structParameter.getName().length() + 1;
        Object[] _values = new Object[num];
        String [] names = new String[num];
        for(int i = 0; i < num; i ++)
        {
             Parameter parameter = _structParameter.get(i);
             names[i] = parameter.getName().substring(len);
            // A child whose stripped name matches none of the three branches keeps a null value in
            // the resulting Struct.
            if(names[i].equals("ntpKeyId"))
            {
                 // Both integer elements are boxed, so the Struct holds Integer values, the type
                 // that toStructParameter and toStructAttribute later require.
                 _values[i] = new Integer(((SignedIntParameter)parameter).getValue());
            }
            else if(names[i].equals("keyType"))
            {
                 _values[i] = new Integer(((SignedIntParameter)parameter).getValue());
            }
            else if(names[i].equals("ntpKey"))
            {
                 // Whitespace around the key text is trimmed when the key is read back.
                 _values[i] = ((StringParameter)parameter).getValue().trim();
            }
        }
        
        return new StructImpl(names, _values);
    }
    
    /**
     * Converts entries in array order; every entry must be a StructParameter, or the cast throws
     * ClassCastException.
     */
    public static Struct[] toStructArray(ArrayParameter _arrayParameter) 
    {
        int size = _arrayParameter.size();
        Struct[] structArray = new Struct[size];
        for(int i = 0; i < size; i ++)
        {
             structArray [i] = toStruct((StructParameter)_arrayParameter.get(i));
        }
        return structArray;
    }
    
    
    /**
     * Rejects only extra or unknown element names; a missing element passes here and is caught
     * later, when the callers look it up.
     */
    public static void validateStruct(Struct _struct, String _generatorName, String _parameterName)
    throws IllegalAttributeValueException, se.elnolia.cello.moframework.NoSuchFieldException
    {
        List mandatoryElemList = Arrays.asList(ELEMENT_NAMES);
        // The count is checked before the names, so a struct with more elements than ELEMENT_NAMES
        // fails with IllegalAttributeValueException even when every name is valid.
        if(_struct.size() > mandatoryElemList.size())
        {
             throw new IllegalAttributeValueException("No of elements more than the expected",_parameterName,_generatorName);
        }
        String[] elemNames = _struct.getNames();
        for(int i =0;i<elemNames.length;i++)
        {
             if(!mandatoryElemList.contains(elemNames[i]))
            {
                 throw new se.elnolia.cello.moframework.NoSuchFieldException(elemNames[i]);
            }
        }
    }
    
    public static StructParameter toStructParameter(Struct _struct, String _generatorName, String _parameterName)
    throws MoAccessException
    {
         StructParameter _structParameter = new StructParameter(_parameterName);

        Object structValue = null;
        String[] elementNames = ELEMENT_NAMES;
        // Because this list is empty, a NoSuchFieldException from any lookup is rethrown, so every
        // name in ELEMENT_NAMES must be present in the struct.
        String[] supportedParams = {};

        validateStruct(_struct,_generatorName,_parameterName);

        // The loop follows ELEMENT_NAMES order rather than struct order, so child parameters are
        // always added in that fixed order.
        for(int index = 0;index < elementNames.length; index ++)
        {
             
             String elementName = elementNames[index];
             try
            {
                  structValue = _struct.getValue(elementName);
            } 
            catch (se.elnolia.cello.moframework.NoSuchFieldException e)
            {
                 if(!Arrays.asList(supportedParams).contains(elementName))
                {
                     throw e;
                }
                structValue = null;
            }
            

          if(elementName.equals("ntpKeyId"))
            {
            
             // A null id is reported as a missing member, not as a type error.
             if(structValue == null)
            
             {
                 throw new ValueOutOfRangeException("Missing member " + elementName + " in Struct NtpKeyData",
                        _generatorName);
             }
            
             else 
            
             {
                 if(!(structValue instanceof Integer))
                {
                     throw new WrongAttributeTypeException("ntpKeyId", _generatorName);
                }
            
             }
             int valueofParameter = ((Integer) structValue).intValue();
            
            // Ids outside 1 to 65535 are rejected; for example, 0 and 70000 both fail, while 1 and
            // 65535 pass.
            MoAttributeValidator.checkIntegerAttribute("ntpKeyId", valueofParameter, 1, 65535, 
                    _generatorName);
            
             // With parameter name "installNtpKeys_ntpKeyDataListElement", this child becomes
             // "installNtpKeys_ntpKeyDataListElement_ntpKeyId", a key listed in
             // cello_timesetting_mi.
             _structParameter.add(new SignedIntParameter(_parameterName + "_" +
                    "ntpKeyId",valueofParameter));
            
            } 
            else if(elementName.equals("keyType"))
            {
            
             if(structValue == null)
            
             {
                 throw new ValueOutOfRangeException("Missing member " + elementName + " in Struct NtpKeyData",
                        _generatorName);
             }
            
             else 
            
             {
                 if(!(structValue instanceof Integer))
                {
                     throw new WrongAttributeTypeException("keyType", _generatorName);
                }
            
             }
             int valueofParameter = ((Integer) structValue).intValue();
            
// keyType must be one of the values in EnumNtpKeyType.VALUES_ARRAY; any other integer throws
// ValueOutOfRangeException.
if(!(MoAttributeValidator.isWithinEnum(valueofParameter,EnumNtpKeyType.VALUES_ARRAY)))
            {
                 throw new ValueOutOfRangeException("keyType", _generatorName);
            }
             _structParameter.add(new SignedIntParameter(_parameterName + "_" +
                    "keyType",valueofParameter));
            
            } 
            else if(elementName.equals("ntpKey"))
            {
            String valueofParameter = null;

            
             // Unlike the two integer elements, a null key is accepted and stored as an empty
             // string.
             if(structValue == null)
            
             {
                   valueofParameter = "";
             }
            
             else 
            
             {
                 if(!(structValue instanceof String))
                {
                     throw new WrongAttributeTypeException("ntpKey", _generatorName);
                }
                  valueofParameter = (String) structValue;
            
             }
             // The empty string skips the length check, so an absent key passes; any other key is
             // checked against the bounds 62 and 1.
             if(!(valueofParameter.equals("")))
            
             {
                 MoAttributeValidator.checkStringWithLength(valueofParameter,"ntpKey",
                    _generatorName, 62, 1);
             }
             // The same bound of 62 is passed on to the StringParameter.
             _structParameter.add(new StringParameter(_parameterName + "_" +
                    "ntpKey",valueofParameter,62));
        }

        }
        return _structParameter;
        
    }
    
    /**
     * A _maxSize of -1 turns off the size limit; three structs with _maxSize 2 throw
     * ConfigurationMismatchException, while any count passes with -1.
     */
    public static ArrayParameter toArrayParameter(Struct[] _structArray, String _generatorName,
            String _parameterName, int _maxSize) throws MoAccessException
    {
        if(_maxSize != -1 && _structArray.length > _maxSize)
        {
            throw new ConfigurationMismatchException(_parameterName, _generatorName);
        }
        ArrayParameter structArrayParameter = new ArrayParameter(_parameterName);
        for(int i = 0; i < _structArray.length; i++)
        {
            // Each element is named after the parent plus "Element", so
            // "installNtpKeys_ntpKeyDataList" yields "installNtpKeys_ntpKeyDataListElement", and
            // toStructParameter then appends "_ntpKeyId" and the other member names.
            structArrayParameter.add(toStructParameter(_structArray[i], _generatorName,
                _parameterName+"Element"));
        }
        return structArrayParameter;
    }

    /**
     * Applies the same lookups and checks as toStructParameter, but fills a StructAttribute named
     * "NtpKeyData" whose elements use plain element names with no prefix and all carry the modeled
     * flag.
     */
    public static StructAttribute toStructAttribute(Struct _struct, boolean _modeledAttribute,
            String _generatorName) throws MoAccessException
    {
        StructAttribute _structAttribute = new StructAttribute("NtpKeyData",_modeledAttribute);
        
        
        
        Object structValue = null;
        String[] elementNames = ELEMENT_NAMES;
        String[] supportedParams = {};

        // Validation failures here report "NtpKeyData" as the parameter name, since no
        // caller-supplied parameter name exists.
        validateStruct(_struct,_generatorName,"NtpKeyData");

        for(int index = 0;index < elementNames.length; index ++)
        {
             
             String elementName = elementNames[index];
             try
            {
                  structValue = _struct.getValue(elementName);
            } 
            catch (se.elnolia.cello.moframework.NoSuchFieldException e)
            {
                 if(!Arrays.asList(supportedParams).contains(elementName))
                {
                     throw e;
                }
                structValue = null;
            }
            

          if(elementName.equals("ntpKeyId"))
            {
            
             if(structValue == null)
            
             {
                 throw new ValueOutOfRangeException("Missing member " + elementName + " in Struct NtpKeyData",
                        _generatorName);
             }
            
             else 
            
             {
                 if(!(structValue instanceof Integer))
                {
                     throw new WrongAttributeTypeException("ntpKeyId", _generatorName);
                }
            
             }
             int valueofParameter = ((Integer) structValue).intValue();
            
            MoAttributeValidator.checkIntegerAttribute("ntpKeyId", valueofParameter, 1, 65535, 
                    _generatorName);
            
             // Each element inherits the modeled flag of the enclosing struct attribute.
             _structAttribute.addElement(new IntegerAttribute("ntpKeyId",
                    _modeledAttribute,valueofParameter));
            
            } 
            else if(elementName.equals("keyType"))
            {
            
             if(structValue == null)
            
             {
                 throw new ValueOutOfRangeException("Missing member " + elementName + " in Struct NtpKeyData",
                        _generatorName);
             }
            
             else 
            
             {
                 if(!(structValue instanceof Integer))
                {
                     throw new WrongAttributeTypeException("keyType", _generatorName);
                }
            
             }
             int valueofParameter = ((Integer) structValue).intValue();
            
if(!(MoAttributeValidator.isWithinEnum(valueofParameter,EnumNtpKeyType.VALUES_ARRAY)))
            {
                 throw new ValueOutOfRangeException("keyType", _generatorName);
            }
             _structAttribute.addElement(new IntegerAttribute("keyType",
                    _modeledAttribute,valueofParameter));
            
            } 
            else if(elementName.equals("ntpKey"))
            {
            String valueofParameter = null;

            
             // As in toStructParameter, a null key becomes the empty string and skips the length
             // check.
             if(structValue == null)
            
             {
                   valueofParameter = "";
             }
            
             else 
            
             {
                 if(!(structValue instanceof String))
                {
                     throw new WrongAttributeTypeException("ntpKey", _generatorName);
                }
                  valueofParameter = (String) structValue;
            
             }
             if(!(valueofParameter.equals("")))
            
             {
                 MoAttributeValidator.checkStringWithLength(valueofParameter,"ntpKey",
                    _generatorName, 62, 1);
             }
             _structAttribute.addElement(new StringAttribute("ntpKey",
                    _modeledAttribute,valueofParameter));
        }

        }
        return _structAttribute;
    }
}
