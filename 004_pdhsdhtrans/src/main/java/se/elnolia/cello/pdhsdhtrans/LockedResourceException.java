/*
 * Signals a locked resource as an MoAccessException with the fixed text "LockedResource"; the
 * detailed constructor attaches MO type, FRO type, request type and result as named values.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.moframework.MoAccessException;

public class LockedResourceException extends MoAccessException {

	public LockedResourceException() {
		super("LockedResource");
	}

	public LockedResourceException( String moTypeName, String froTypeName, String requestType, int result ) {
		super( "LockedResource" );
		addVariableValue( "MO typename", moTypeName );
		addVariableValue( "FRO typename", froTypeName );		
		addVariableValue( "Request type", requestType );
		addVariableValue( "result", new Integer( result ) );
	}
}
