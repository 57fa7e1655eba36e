/*
 * Models the UtranCell managed object and works out its two relation counters on each read instead
 * of storing them. A read maps the counter name to a relation type, walks the cell's children and
 * counts the UtranRelation objects whose frequencyRelationType matches.
 */
package se.elnolia.wcdma.rnc.roam.mao.utrancell;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.mo.GenericManagedObject;

/**
 * The UtranCell MO. It counts its UtranRelation children by frequency relation type:
 * intraFreqRelCntr those of type 0 (intra frequency), interFreqRelCntr those of type 1 (inter
 * frequency).
 */
public class UtranCellMo extends GenericManagedObject {

    public UtranCellMo(ManagedObject parent, String id, int froId, Coordinator coordinator)
            throws MoNameAlreadyTakenException {
        super(parent, "UtranCell", id, froId, coordinator);
    }

    /**
     * @param counterName intraFreqRelCntr or interFreqRelCntr
     * @return the number of UtranRelation children of that frequency relation type
     * @throws NoSuchAttributeException for another counter name
     */
    public Integer getMoCounter(String counterName, Coordinator coordinator) throws MoAccessException {
        // Maps the counter name to the frequencyRelationType value it counts; any other name
        // throws before a single child is visited.
        int relationType;
        if ("intraFreqRelCntr".equals(counterName)) {
            relationType = 0;
        } else if ("interFreqRelCntr".equals(counterName)) {
            relationType = 1;
        } else {
            throw new NoSuchAttributeException(counterName, getType());
        }
        int count = 0;
        MoIterator children = getChildren();
        while (children.hasMoreElements()) {
            ManagedObject child = (ManagedObject) children.nextElement();
            // The type test comes first and && stops there, so frequencyRelationType is only read
            // and cast on UtranRelation children; with UtranRelation children of types 0, 1 and 0,
            // intraFreqRelCntr gives 2 and interFreqRelCntr gives 1.
            if ("UtranRelation".equals(child.getType())
                    && ((Integer) child.getAttribute("frequencyRelationType", coordinator)).intValue() == relationType) {
                count++;
            }
        }
        return new Integer(count);
    }
}
