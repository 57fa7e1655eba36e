/*
 * MoAccessException with key "ServiceMissing" that records the absent service interface as a field
 * and its class name as variable "ServiceInterface".
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.moframework.MoAccessException;

public class ServiceMissingException extends MoAccessException {

	private Class serviceInterface;
	
	public ServiceMissingException(Class serviceInterface) {
		super("ServiceMissing");
		this.serviceInterface = serviceInterface;
		// serviceInterface must be non-null, since getName is called on it.
		addVariableValue("ServiceInterface", serviceInterface.getName());
	}
	
	public Class getServiceInterface() {
		return serviceInterface;
	}
}
