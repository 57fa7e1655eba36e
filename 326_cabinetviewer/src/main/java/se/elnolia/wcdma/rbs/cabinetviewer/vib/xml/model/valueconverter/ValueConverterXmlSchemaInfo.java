/*
 * Collects, as string constants, the element and attribute names that make up the value converter
 * XML format. These names cover the root and converter elements, the converter kinds (enum, float,
 * int, bitfield, array, table), the parts inside them, and comparison and logic words. Code that
 * reads the XML compares node names with these values, so each value must match the text in the
 * file exactly, including case.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

public interface ValueConverterXmlSchemaInfo {

    /**
     * Name of the root element; in this package each converter is read from its direct children.
     */
    public static final String VALUE_CONVERTER_ELEMENT = "valueConverter";

    public static final String CONVERTER_ELEMENT = "converter";

    public static final String ENUM_ELEMENT = "enum";

    public static final String FLOAT_ELEMENT = "float";

    public static final String INT_ELEMENT = "int";

    public static final String BITFIELD_ELEMENT = "bitfield";

    public static final String ARRAY_ELEMENT = "array";

    public static final String TABLE_ELEMENT = "table";

    /**
     * Same text as NAME_ELEMENT; the names differ only so that code can show whether it reads an
     * attribute or a child element.
     */
    public static final String NAME_ATTRIBUTE = "name";

    public static final String TO_STRING_ELEMENT = "tostring";

    public static final String VALUE_ELEMENT = "value";

    public static final String FROM_ELEMENT = "from";

    public static final String TEXT_ELEMENT = "text";

    public static final String FACTOR_ELEMENT = "factor";

    public static final String BIT_ELEMENT = "bit";

    public static final String DEFAULT_ELEMENT = "default";

    public static final String POSITION_ELEMENT = "position";

    public static final String OPERATION_ELEMENT = "operation";

    public static final String EQUALS_ELEMENT = "equals";

    /**
     * The value is exact text matched against the XML, so its spelling must be kept just as the
     * files use it, and the same holds for greaterThen.
     */
    public static final String LESS_THEN_ELEMENT = "lessThen";

    public static final String GREATER_THEN_ELEMENT = "greaterThen";

    public static final String LOGICAL_ELEMENT = "logical";

    public static final String TYPE_OF_CONVERTER_ELEMENT = "typeOfConverter";

    /**
     * The input, result, row and col names describe a table: a table element holds input and
     * result, input holds rows, and each row holds cols.
     */
    public static final String INPUT_ELEMENT = "input";

    public static final String RESULT_ELEMENT = "result";

    public static final String ROW_ELEMENT = "row";

    public static final String COL_ELEMENT = "col";

    public static final String NOT_ELEMENT = "not";

    public static final String NAME_ELEMENT = "name";

    public static final String EXCLUDE_ELEMENT = "exclude";

    public static final String LIST_ELEMENT = "list";

    public static final String GET_ELEMENT = "get";

    public static final String STRING_SEQUENCE_ELEMENT = "stringSequence";

    public static final String PROVIDED_SERVICES_ELEMENT = "providedServices";

    public static final String SPECIAL_INDICATOR_ELEMENT = "specialIndicator";
}
