/*
 * Holds the integer members of a program instance and moves them between a Struct and an OSE
 * signal as unsigned 32-bit words. The Struct constructor validates the members and collects them
 * into allValues, which writeToFRO then emits in order. readFromFRO works the other way: it reads
 * three words and wraps them in a new Struct keyed by ProgramMoProgramInstanceInterface.allFields.
 */
package se.elnolia.cello.equipment;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;

import se.elnolia.cello.equipment.sutest.ProgramMoProgramInstanceInterface;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.NotHandledAttributeTypeException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.moframework.WrongAttributeTypeException;

public class ProgramInstance{

    
    /**
	 * @throws MoAccessException
	 */
	public ProgramInstance()  throws MoAccessException {
	}
	
    /*
	 * @throws MoAccessException
	 */
	public ProgramInstance(Struct struct)  throws MoAccessException {
        // Validation fills allValues during construction, and any validation exception propagates
        // out of the constructor.
        checkAndCollectStructMember(struct);
	}

	public void writeToFRO(SignalOutputStream outputStream) throws IOException{
        
        for (int i = 0; i < allValues.length; i++) {
            // Words go out in allValues order, which is the allFields order, so a reader must
            // consume them in that same order.
            outputStream.writeU32(allValues[i].intValue());
        }
        
	}

    public static Struct readFromFRO(SignalInputStream inputSignal)  throws IOException {
        //read A sequence of 3 integers numbers
        long u32X = inputSignal.readU32();
        long u32Y = inputSignal.readU32();
        long u32Z = inputSignal.readU32();
        // readU32 returns a long, and the int cast keeps only the low 32 bits. For example,
        // 0x80000000 becomes the Integer -2147483648.
        return createStruct(new Integer[]{new Integer((int)u32X),new Integer((int)u32Y),new Integer((int)u32Z)});
    }
	
    public static Struct createStruct(Object[] startfro)
    {
        return new StructImpl( ProgramMoProgramInstanceInterface.allFields,startfro);
    }
    
    
   private void checkAndCollectStructMember(Struct struct)
            throws NotHandledAttributeTypeException, se.elnolia.cello.moframework.NoSuchFieldException,
            WrongAttributeTypeException, ValueOutOfRangeException, MoNotFoundException {
    	
    	//Check there are no other names in the list
    	if( ProgramMoProgramInstanceInterface.allFields.length < struct.size())
    		throw new ValueOutOfRangeException("programInstances", "Program");
    	
        // Each expected field is looked up by name. A struct with more members than allFields was
        // rejected above, and missing fields take the null branch.
        for (int i = 0; i < ProgramMoProgramInstanceInterface.allFields.length; i++) {
            String name = ProgramMoProgramInstanceInterface.allFields[i];
            String fullName = "programInstances::" + name;
            // Because maxValue is Integer.MAX_VALUE, only the lower bound can fail. For example,
            // -1 is rejected while 0 and 2147483647 pass.
            int maxValue= Integer.MAX_VALUE;
            Object value = struct.getValue(name);
            
            if( null == value ){
            	//A missing member is stored as 0
            	allValues[i] = new Integer(0);
            	continue;
            }
            
            if (value instanceof Integer ){
                int tempValue = ((Integer) value).intValue();
                if( tempValue < 0 || tempValue > maxValue )
                    throw new ValueOutOfRangeException(fullName, "Program");
                allValues[i] = (Integer) value;
            }
            else{                 
                // Any non-Integer value, a Long included, is rejected as the wrong attribute type.
                throw new WrongAttributeTypeException(fullName, "Program");
            }            
        }
    	
    }

    /**
     * One slot per program-instance field, indexed by position in allFields.
     */
    private Integer[] allValues = new Integer[3];
    
    private final static int MAX_FIELD_VALUE =  Integer.MAX_VALUE;

}
