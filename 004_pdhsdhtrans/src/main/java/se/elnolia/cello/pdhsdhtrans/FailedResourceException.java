/*
 * Signals an FRO's failed resource with the fixed key "FailedResource". The detailed form also
 * records which MO type, FRO type and request got which result code.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.MoAccessException;

/**
 * Always carries the "FailedResource" key: the FRO answered that its resource has failed. The
 * four-argument form adds the MO and FRO type names, the request type and the result code.
 */
public class FailedResourceException extends MoAccessException {

	public FailedResourceException() {
		super("FailedResource");
	}

	public FailedResourceException( String moTypeName, String froTypeName, String requestType, int result ) {
		super( "FailedResource" );
		addVariableValue( "MO typename", moTypeName );
		addVariableValue( "FRO typename", froTypeName );
		addVariableValue( "Request type", requestType );
		// The result is boxed as an Integer so it can be stored as a variable value.
		addVariableValue( "result", new Integer( result ) );
	}
}
