/*
 * Exercises the validation model of customer parameters. Each parameter checks its value against a
 * supported range, which restrictions can narrow, cut holes in or lower the access level of, and
 * it reports a reason string whenever the value is refused. The tests also cover how the effective
 * value falls back to the loaded and then the default value, and in what order listeners are told
 * when one listener sets another parameter. List parameters and the address, subnet, DNS and URL
 * ranges are covered as well. Every test builds its own parameters, so no state passes from one
 * test to the next.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CustomerParameterTest {

    /** The job: a value out of the supported range is refused, and the exception names the parameter and says why. */
    @Test
    public void valueOutOfRangeIsRefusedWithItsMessage() {
        // The range is 0 to 200, so 250 lies above the upper bound and gets the plain "not
        // supported" reason, not a restriction reason.
        IntegerParameter height = new IntegerParameter("SectorAntenna_1_height", new IntegerRange(0, 200));
        height.setValue("250");

        assertFalse(height.isValidValue());
        assertEquals("Value \"250\" is not supported", height.getInvalidityReason());
        CustomerParameterException e = new CustomerParameterException(height);
        // The exception message is the parameter name, a colon and a space, then the current
        // invalidity reason.
        assertEquals("SectorAntenna_1_height: Value \"250\" is not supported", e.getMessage());
        assertEquals(height, e.getParameter());

        height.setValue("120");
        assertTrue(height.isValidValue());
        // The reason is worked out again from the current value, so after a valid value it is
        // REASON_VALUE_OK rather than the earlier refusal.
        assertEquals(CustomerParameter.REASON_VALUE_OK, height.getInvalidityReason());
    }

    @Test
    public void mandatoryParameterWithoutValueSaysSo() {
        StringParameter site = new StringParameter("site", new StringRange(1, 12));
        // No value and no default have been given, so the mandatory check refuses the parameter
        // before any range check; the expected reason ends in a space.
        assertFalse(site.isValidValue());
        assertEquals("The parameter is mandatory but no value was provided. ", site.getInvalidityReason());
        site.setValue("Kista-1");
        assertTrue(site.isValidValue());
        // This value has 19 characters, more than the StringRange maximum of 12.
        site.setValue("a name far too long");
        assertEquals("Value \"a name far too long\" is not supported", site.getInvalidityReason());
    }

    @Test
    public void restrictionNarrowsTheRangeAndNamesItsReasonUntilItIsInactive() {
        IntegerParameter carriers = new IntegerParameter("numberOfCarriers", new IntegerRange(1, 4));
        // With true, the restriction's range holds the values still allowed: 3 is inside 1..4 but
        // outside 1..2, so it is refused with this description.
        ParameterRestriction maxTwo = new ParameterRestriction("Only 2 carriers in this RBS type", new IntegerRange(1, 2), true);
        carriers.addRestriction(maxTwo);
        carriers.setValue("3");

        assertFalse(carriers.isValidValue());
        assertEquals("Value \"3\" is restricted:  - Only 2 carriers in this RBS type", carriers.getInvalidityReason());

        // Making the restriction inactive takes it out of the check without removing it, so 3 is
        // judged against 1..4 again.
        maxTwo.setActive(false);
        assertTrue(carriers.isValidValue());

        // a removed range takes its values out of the supported range
        ParameterRestriction notTwo = new ParameterRestriction("2 is reserved", new IntegerRange(2, 2), false);
        // With false, 2..2 is taken out of the allowed values: 2 is refused, while 4 passes
        // because maxTwo is inactive.
        carriers.addRestriction(notTwo);
        carriers.setValue("2");
        assertFalse(carriers.isValidValue());
        carriers.setValue("4");
        assertTrue(carriers.isValidValue());
    }

    @Test
    public void lowestAccessLevelOfTheRestrictionsWins() {
        Enumeration tma = new Enumeration("Sector_1_tma", new String[] { "NONE", "TMA", "ASC" });
        // The loaded value is the one a read-only parameter must keep.
        tma.setLoadedValue("TMA");
        ParameterRestriction optional = new ParameterRestriction("TMA is optional", AccessLevel.ACCESS_OPTIONAL);
        ParameterRestriction readOnly = new ParameterRestriction("Not settable in this wizard", AccessLevel.ACCESS_READ_ONLY);
        tma.addRestriction(optional);
        tma.addRestriction(readOnly);
        // Optional and read-only are both added, and the effective level is READ_ONLY, the one
        // that allows the least.
        assertEquals(AccessLevel.ACCESS_READ_ONLY, tma.getAccessLevel());

        // a read only parameter accepts only its loaded value
        tma.setValue("ASC");
        assertFalse(tma.isValidValue());
        // The reason names the access level and the description of the restriction that set it.
        assertEquals("Access level is ReadOnly - Not settable in this wizard", tma.getInvalidityReason());

        tma.removeRestriction(readOnly);
        assertEquals(AccessLevel.ACCESS_OPTIONAL, tma.getAccessLevel());
        // With only the optional restriction left, ASC is one of the three enumerated values and
        // is accepted.
        assertTrue(tma.isValidValue());

        // an ignored parameter accepts anything
        optional.setAccessLevel(AccessLevel.ACCESS_IGNORED);
        // "whatever" is not one of the enumerated values, yet the ignored level lets it pass.
        tma.setValue("whatever");
        assertTrue(tma.isValidValue());
    }

    @Test
    public void configuredValueFallsBackToLoadedThenDefaultAndTellsWhetherItChanged() {
        YesNoCustomerParameter restart = new ConfirmDialogParameter();
        restart.setDefaultValue("NO");
        // No value or loaded value is set, so getValue falls back to the default and isDefault
        // reports that.
        assertEquals("NO", restart.getValue());
        assertTrue(restart.isDefault());

        restart.setLoadedValue("NO");
        // hasValueChanged compares against the loaded value: NO against NO gives false.
        assertFalse(restart.hasValueChanged());
        // The boolean setter stores true as "YES".
        restart.setValue(true);
        assertEquals("YES", restart.getValue());
        assertTrue(restart.getBooleanValue());
        assertTrue(restart.hasValueChanged());

        // Resetting drops the set value, so getValue falls back to the loaded "NO".
        restart.resetValue();
        assertEquals("NO", restart.getValue());
        assertEquals(Boolean.FALSE, restart.getBooleanObject());
    }

    @Test
    public void listenerChangingAnotherParameterIsToldInTurnNotInsideTheFirstEvent() {
        final YesNoCustomerParameter useCell = new YesNoCustomerParameter("useCell");
        final IntegerParameter cellId = new IntegerParameter("cellIdentity", new IntegerRange(0, 65535));
        final List order = new ArrayList();
        useCell.addCustomerParameterListener(new CustomerParameterListener() {
            public void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event) {
                order.add("useCell " + event.isValueChanged());
                // The nested set is not delivered inside this callback: the expected order shows
                // cellId's listener runs only after this one has returned.
                cellId.setValue("17");
                order.add("useCell done");
            }
        });
        cellId.addCustomerParameterListener(new CustomerParameterListener() {
            public void ParameterPropertiesChanged(CustomerParameter source, ParameterEvent event) {
                order.add("cellIdentity " + source.getValue());
            }
        });
        useCell.setValue("YES");
        assertEquals("[useCell true, useCell done, cellIdentity 17]", order.toString());
    }

    @Test
    public void listParameterChecksEachValueItsLengthAndRepeats() {
        // Each element must lie in 1..8 and the list must have 1 to 3 elements; the two flags
        // differ from those of the second list below, and only this list refuses a repeated value.
        ListParameter lines = new ListParameter("physicalLines", new ListRange(new IntegerRange(1, 8)), 1, 3, false, true);
        lines.setValue(new String[] { "1", "3" });
        // An array value is kept as a comma-joined string.
        assertEquals("1,3", lines.getValue());
        assertTrue(lines.isValidValue());
        assertEquals(2, lines.getLength());

        // 9 lies outside the element range 1..8.
        lines.setValue("1,9");
        assertFalse(lines.isValidValue());
        lines.setValue("1,2,3,4");
        // Four elements exceed the maximum length of 3; isValidLength checks the count alone.
        assertFalse(lines.isValidValue());
        assertFalse(lines.isValidLength());
        lines.setValue("2,2");
        assertFalse(lines.isValidValue());

        ListParameter attenuation = new ListParameter("dlFeederAttenuation", new ListRange(new IntegerRange(0, 250)), 1, 15, true,
                false);
        // A space after the comma is accepted, and so is the repeated 10.
        attenuation.setValue("10, 10");
        assertTrue(attenuation.isValidValue());
    }

    @Test
    public void addressRangesAcceptOnlyWellFormedValues() {
        IpAddressRange ip = new IpAddressRange();
        assertTrue(ip.isValueInRange("10.1.2.255"));
        // 256 is above the largest octet, 255; the next two values have only three parts or a part
        // that is not a number.
        assertFalse(ip.isValueInRange("10.1.2.256"));
        assertFalse(ip.isValueInRange("10.1.2"));
        assertFalse(ip.isValueInRange("10.1.2.x"));

        SubnetMaskParameter mask = new SubnetMaskParameter();
        mask.setValue("255.255.255.0");
        assertTrue(mask.isValidValue());
        assertEquals(new Integer(24), mask.getNetworkPrefixLengthValue());
        mask.setValue("255.0.255.0");
        // The one bits are not contiguous, so the mask is refused and has no prefix length.
        assertFalse(mask.isValidValue());
        assertEquals(null, mask.getNetworkPrefixLengthValue());

        SubnetRange prefix16to30 = new SubnetRange(16, 30);
        assertFalse(prefix16to30.isValueInRange("255.0.0.0"));
        assertTrue(prefix16to30.isValueInRange("255.255.255.252"));

        DNSRange dns = new DNSRange();
        assertTrue(dns.isValueInRange("ntp.example.com"));
        assertTrue(dns.isValueInRange("127.0.0.1"));
        // A label that starts with a hyphen and an empty label between two dots are both refused.
        assertFalse(dns.isValueInRange("-bad.example.com"));
        assertFalse(dns.isValueInRange("a..b"));

        URLRange url = new URLRange("http://", 0, 40);
        assertTrue(url.isValueInRange(""));
        assertTrue(url.isValueInRange("http://127.0.0.1/enroll"));
        assertFalse(url.isValueInRange("ftp://127.0.0.1/enroll"));
    }

    @Test
    public void integerParameterRestrictedToListedValuesTakesOnlyThoseWithinItsRange() {
        IntegerParameter sectors = new IntegerParameter("numberOfSectors", new IntegerRange(1, 6));
        sectors.addRestriction(new ParameterRestriction("This cabinet has 1, 3 or 9 sectors", new EnumeratedRange(new int[] { 1, 3, 9 }), true));
        sectors.setValue("3");
        assertTrue(sectors.isValidValue());
        sectors.setValue("2");
        assertFalse(sectors.isValidValue());
        sectors.setValue("9");
        // 9 is in the restriction's list but outside 1..6, and 2 is in the range but not in the
        // list, so only values in both pass.
        assertFalse(sectors.isValidValue());
    }
}
