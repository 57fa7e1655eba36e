/*
 * Checks the value converters of the info panels on normal and edge input. OperStateConverter
 * combines several operational states, and AdminStateConverter names administrative codes.
 * ArrayConverter and LogicalConverter are tried on input they cannot combine, and converters are
 * also built from valueConverter XML through ValueConverterElement. A number and its numeric
 * string count alike ("1" as 1, "2" as 2), and "-" is the result where nothing can be computed.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter.ValueConverterElement;

public class StateConvertersTest {

    @Test
    public void operationalStateOfSeveralMosIsDegradedWhenOnlySomeAreEnabled() {
        OperStateConverter c = new OperStateConverter();
        // All 0 gives Disabled and all 1 gives Enabled, with the string "1" counting too; a mix
        // such as {1, 0, 1} gives Enabled but degraded.
        assertEquals("Disabled", c.convert(new Object[] {0, 0}));
        assertEquals("Enabled", c.convert(new Object[] {1, "1", 1}));
        assertEquals("Enabled but degraded", c.convert(new Object[] {1, 0, 1}));
    }

    @Test
    public void operationalStateWithoutValuesOrWithTextIsNotComputed() {
        OperStateConverter c = new OperStateConverter();
        // null, a single non-array value and an empty array all give "-". An array holding
        // non-numeric text comes back as the very same object.
        assertEquals("-", c.convert(null));
        assertEquals("-", c.convert(1));
        assertEquals("-", c.convert(new Object[0]));
        Object[] text = {1, "up"};
        assertSame(text, c.convert(text));
    }

    @Test
    public void administrativeStateCodesAreNamedAndOthersGiveNull() {
        AdminStateConverter c = new AdminStateConverter();
        // 0 is Locked and "2" is Shutting down; 7 has no name, so the result is null.
        assertEquals("Locked", c.convert(0));
        assertEquals("Shutting down", c.convert("2"));
        assertNull(c.convert(7));
    }

    @Test
    public void arrayOfOnlyNullValuesGivesNoResult() {
        // ADD mode with one comparator that turns a value equal to "0" into "None". Null entries
        // are skipped, so {0, null} still gives None, while an array of only nulls gives "-".
        ArrayConverter c = new ArrayConverter(ArrayConverter.ADD,
                new ComparatorResult[] {new ComparatorResult("equals", "0", "None")});
        assertEquals("None", c.convert(new Object[] {0, null}));
        assertEquals("-", c.convert(new Object[] {null, null}));
    }

    @Test
    public void logicalOperationOnTextOrNoValuesLeavesTheInput() {
        LogicalConverter c = new LogicalConverter(LogicalConverter.LOGICAL_AND);
        // Text input is returned unchanged, and an empty array comes back as the same object.
        assertEquals("up", c.convert("up"));
        Object[] none = new Object[0];
        assertSame(none, c.convert(none));
    }

    @Test
    public void tableConverterWithoutResultIsLeftOutAndTheOthersAreBuilt() throws Exception {
        // The table converter has an input but no result, so it is missing from the map. The
        // operationalState converter beside it is still built, and its enum maps 0 to Disabled.
        Hashtable all = converters("<converter name=\"table\"><table><input/></table></converter>"
                + "<converter name=\"operationalState\"><enum><value><from>0</from><text>Disabled</text></value></enum></converter>");
        assertNull(all.get("table"));
        assertEquals("Disabled", ((ValueConverter) all.get("operationalState")).convert(0));
    }

    @Test
    public void tostringConverterLeavesOutTheExcludedMember() throws Exception {
        // The exclude drops the member whose name and value both match; the remaining member is
        // printed as name=value.
        ValueConverter c = (ValueConverter) converters("<converter name=\"states\"><tostring><exclude>"
                + "<name>state</name><value>DISABLED</value></exclude></tostring></converter>").get("states");
        assertEquals("state=ENABLED",
                c.convert(new Object[] {new NameValue("state", "DISABLED"), new NameValue("state", "ENABLED")}));
    }

    /**
     * Wraps the fragment in a valueConverter root element, parses it with the default DOM builder,
     * and hands the root element to ValueConverterElement.
     */
    private static Hashtable converters(String xml) throws Exception {
        org.w3c.dom.Node node = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(("<valueConverter>" + xml + "</valueConverter>").getBytes("UTF-8")))
                .getDocumentElement();
        return new ValueConverterElement(node).createValueConverters();
    }
}
