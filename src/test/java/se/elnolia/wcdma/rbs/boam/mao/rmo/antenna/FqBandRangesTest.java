/*
 * Checks band edges against the valid channel range and reads fixed entries from the band table.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * The frequency band rules that a carrier's and an antenna branch's frequencies are checked
 * against: the edges a band may have, and the band table (bands 19, 20, 21 and 32 after 14).
 */
public class FqBandRangesTest {

    @Test
    public void edgesOutsideTheChannelRangeAreRefused() {
        // Both ends are inclusive: 0 and 32766 pass, while -1 below the range and 32767 above it
        // are refused.
        assertNotNull(FqBandRanges.lookup(0, 32766));
        assertNull(FqBandRanges.lookup(-1, 100));
        assertNull(FqBandRanges.lookup(100, 32767));
        assertNull(FqBandRanges.lookupLowEdge(32767));
        // 21700 is the high edge of band 1 in the table below.
        assertNotNull(FqBandRanges.lookupHighEdge(21700));
    }

    @Test
    public void bandTableMapsTheHighBandsAndRefusesUnknownOnes() {
        // getFqBandEdges returns a band's low and high edge as a two-element array.
        assertArrayEquals(new int[] { 21100, 21700 }, FqBandRanges.getFqBandEdges(1));
        assertArrayEquals(new int[] { 7580, 7680 }, FqBandRanges.getFqBandEdges(14));
        assertArrayEquals(new int[] { 8750, 8900 }, FqBandRanges.getFqBandEdges(19));
        assertArrayEquals(new int[] { 14520, 14960 }, FqBandRanges.getFqBandEdges(32));
        // A band missing from the table, 15 here or 0 below, yields {0, 0} rather than null or an
        // exception.
        assertArrayEquals(new int[] { 0, 0 }, FqBandRanges.getFqBandEdges(15));
        assertArrayEquals(new int[] { 0, 0 }, FqBandRanges.getFqBandEdges(0));
    }
}
