/*
 * Turns trace group numbers into readable names for log text, building a lookup table by
 * reflection over its own int constants on the first call. Several names share a value, as
 * CREATE_DELETE and PLUG_AND_PLAY both give 1, so a shared value keeps whichever name was put
 * last.
 */
package se.elnolia.wcdma.rbs.boam.common;

import java.lang.reflect.Field;
import java.util.Hashtable;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.common.reflect.common.Fields;

public final class BoamTraceGroupDef {

	public static final int CREATE_DELETE	 = 1;
	public static final int PLUG_AND_PLAY	 = CREATE_DELETE;
	public static final int GET_SET_ACTION	 = 2;
    public static final int PMS              = 3;
	public static final int UE_TRACE_GROUP	 = PMS;
	public static final int ALARMS        	 = GET_SET_ACTION;
	public static final int EVENTS        	 = GET_SET_ACTION;
	
	public static final int PROXY			 = 7;
	public static final int SUBSCRIBE		 = 8;




	private static Hashtable traceGroups = new Hashtable();
	/**
	 * Set only after every field has been stored; if reflection fails it stays false and the next
	 * lookup tries again.
	 */
	private static boolean filledHashtable = false;

	
	public static String asTraceGroupDef( int traceGroup ) {
		String traceGroupName = "";

		if ( !filledHashtable ) {
			initHashtable();
		}

		try {
			// An unknown group makes get return null, so toString throws; the catch logs it and
			// the method returns an empty string.
			traceGroupName = traceGroups.get(new Integer(traceGroup)).toString();
		} catch ( Exception e ) {
			MessageLog.info( FroObjectTypeDefs.class, "asTraceGroupDef() : " +
							 "WARNING : unknown trace group : " + traceGroup );
		}
		
		return traceGroupName;
	}

	
	private static void initHashtable() {
		Field[] theseFields =
			Fields.getConstFields(BoamTraceGroupDef.class, int.class, null);

		try {
			for ( int i = 0; i < theseFields.length; i++ ) {
				// For a static field, Field.get ignores its argument, so passing the Field itself
				// only satisfies the signature.
				traceGroups.put(theseFields[i].get(theseFields[i]),
						 Strings.toPascalCase(theseFields[i].getName()));
											   
			}
			filledHashtable = true;
		} catch( IllegalAccessException iae ) {
		}
	}
	
}
