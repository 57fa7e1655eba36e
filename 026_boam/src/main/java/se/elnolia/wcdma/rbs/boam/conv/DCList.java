/*
 * Gathers one instance() from each converter class listed into a single array and hands it to
 * initDCList on the BoamDC instance in one call. Nothing is kept here between calls, so each call
 * builds a fresh array from the same fixed list.
 */
package se.elnolia.wcdma.rbs.boam.conv;

import se.elnolia.wcdma.rbs.boam.upfwk.conv.BoamDC;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.Converter;

/**
 * Static holder for initDCList, so callers use the class name and never need an instance.
 */
public class DCList {

    // CHECKSTYLE:OFF
    public static void initDCList() {
        // Entries run in ascending order of the first number in each class name, and the array
        // keeps that order when passed on; to preserve it, a new converter goes where its number
        // falls rather than at the end.
        BoamDC.instance().initDCList(new Converter[] { DC7039999To7040000.instance(), DC7040399To7040400.instance(), DC7049999To7050000.instance(), DC7059998To7059999.instance(), DC7069998To7069999.instance(), DC7090998To7090999.instance(),
                DC8011098To8011099.instance(), DC8011998To8011999.instance(), DC8012998To8012999.instance(), DC8013597To8013598.instance(), DC8021398To8021399.instance(), DC8050598To8050599.instance(),
                DC8051798To8051799.instance(), DC8052198To8052199.instance(), DC8052598To8052599.instance(), DC11029999To11030000.instance(), DC11030598To11030599.instance(),
                DC13030599To13030600.instance(), DC13080697To13080698.instance(), DC13080698To13080699.instance(), DC13080998To13080999.instance(), DC13089999To13090000.instance(),
                DC13090999To13091000.instance(), DC14010398To14010399.instance(), DC14010599To14010600.instance(), DC14010799To14010800.instance(), DC15020199To15020200.instance(),
                DC15020699To15020700.instance(), DC16010399To16010400.instance(), DC18020299To18020300.instance(), DC18020499To18020500.instance(), DC20030299To20030300.instance(),
                DC22039999To22040000.instance(), DC22040099To22040100.instance(), DC22040199To22040200.instance(), DC22040399To22040400.instance(), DC22040799To22040800.instance(),
                DC24050699To24050700.instance(), DC24050899To24050900.instance(), DC24051100To24051101.instance(), DC24051200To24051201.instance(), DC26060998To26060999.instance(),
                DC26060999To26061000.instance(), DC30081000To30081001.instance() });
    }

    // CHECKSTYLE:ON
}
