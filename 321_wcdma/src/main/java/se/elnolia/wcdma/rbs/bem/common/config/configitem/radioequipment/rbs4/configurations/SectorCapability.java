/*
 * Collects the radio building blocks one sector supports, in insertion order. It looks a block up
 * by exact name, or hands all of them out as an array.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.rbs4.configurations;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The radio building blocks that one sector of an RBS 4 can be configured with, in the order they were added.
 */
public class SectorCapability {

    /**
     * Duplicates are not rejected. A block added twice appears twice in getConfigurations.
     */
    private final List configurations = new ArrayList();

    public void addConfiguration(RadioBuildingBlock radioBuildingBlock) {
        configurations.add(radioBuildingBlock);
    }

    public RadioBuildingBlock[] getConfigurations() {
        // Returns a fresh array on each call, so changing its slots leaves the stored list
        // unchanged.
        return (RadioBuildingBlock[]) configurations.toArray(new RadioBuildingBlock[configurations.size()]);
    }

    /**
     * The building block of the name, or null when the sector has none of that name.
     */
    public RadioBuildingBlock getConfiguration(String name) {
        for (Iterator it = configurations.iterator(); it.hasNext();) {
            RadioBuildingBlock radioBuildingBlock = (RadioBuildingBlock) it.next();
            // Names are compared case-sensitively, and when names repeat the block added first
            // wins.
            if (radioBuildingBlock.getName().equals(name)) {
                return radioBuildingBlock;
            }
        }
        return null;
    }
}
