/*
 * Matches stored MO data by exact, case-sensitive type name; it is used both by
 * ConverterContext.getMoData and by the modifier and deleter.
 */
package se.elnolia.cello.aueframework.converter;

/**
 * Accepts the stored data of the MOs of one type.
 */
public class MoDataTypeFilter {

    private final String type;

    public MoDataTypeFilter(String type) {
        this.type = type;
    }

    public boolean accept(MoDataWrapper data) {
        // The call is made on the filter's type, so a null type throws on every accept, while a
        // null data type simply fails the match.
        return type.equals(data.getType());
    }
}
