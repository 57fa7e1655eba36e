/*
 * Immutable name and value pair; only the references are final, and the value is an untyped Object
 * that readers such as FroAttributeHelper test with instanceof.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

/**
 * One attribute of a FRO, by name, as the generic FRO operations pass them.
 */
public class FroAttribute {

	private final String name;

	private final Object value;

	public FroAttribute(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
