package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.Iterator;
import java.util.List;

/**
 * Base for typesafe enums. Each constant registers itself in a shared list at index ordinal, so
 * that list also serves as the lookup table by ordinal.
 */
public abstract class AbstractEnum {
	protected final String name;

	protected final int ordinal;

	protected AbstractEnum(String name, int ordinal, List list) {
		this.name = name;
		this.ordinal = ordinal;
		// Pads with null so set(ordinal) works whatever order constants are built in; e.g.
		// ordinals 0 and 3 alone leave slots 1 and 2 null.
		while (list.size() <= ordinal)
			list.add(null);
		list.set(ordinal, this);
	}

	public String toString() {
		return name;
	}

	public String getName() {
		return name;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public abstract int getNumberOfEnums();

	public abstract EnumIterator getEnumIterator();

	protected final EnumIterator getIterator(List list) {
		return new EnumIterator(list);
	}

	protected final EnumIterator getIterator(List list, BooleanCheck boolCheck) {
		return new EnumIterator(list, boolCheck);
	}

	/**
	 * Returns null for a padded gap and throws IndexOutOfBoundsException past the end of the list.
	 */
	protected static AbstractEnum findByOrdinal(int ordinal, List list) {
		return (AbstractEnum) list.get(ordinal);
	}

	/**
	 * @param [in]
	 *            name
	 * @param [in]
	 *            list
	 * @return Enum pointed by name in list of Enums. If name can't be found
	 *         null is returned.
	 */
	protected static AbstractEnum findByName(String name, List list) {
		if (name == null)
			return null;
		AbstractEnum ae;
		for (Iterator i = list.iterator(); i.hasNext();) {
			ae = (AbstractEnum) i.next();
			if (ae.getName().equals(name))
				return ae;
		}
		return null;
	}

	public boolean equals(Object o) {
		if (o == this)
			return true; // same object
		if (o == null)
			return false; // object is null
		if (!(o instanceof AbstractEnum))
			return false; // object does not implement AbstractEnum
		// Requires the exact same class, so a subclass constant with the same ordinal is never
		// equal.
		if (!o.getClass().equals(this.getClass()))
			return false; // not the same type
		AbstractEnum comparedTo = (AbstractEnum) o;
		return (comparedTo.ordinal == this.ordinal); // same ordinal
	}

	public int hashCode() {
		return this.name.hashCode();
	}

}
