/*
 * Stand-in for the RNC (a server outside the node) as far as it sets up the RBS's cells: a Mopplet
 * that the node start loads after BoamMain. At its start it puts the MO Rnc=1 (outside the
 * ManagedElement) in the MO tree, whose action cellSetup sets up the cell of a carrier on the
 * device sets given: the boards indicate the cell's channels (BoamCellSetup), e.g.
 * "action Rnc=1 cellSetup carrier=DN dbch=DN ubch=DN edbch=DN esc=DN" (in this order).
 */
package standin.boards;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

public class RncCellSetup implements Mopplet {

    public void init() {
    }

    public void start() {
        try {
            new Rnc();
        } catch (MoNameAlreadyTakenException e) {
            // started before: the RNC is there
        }
    }

    /** The RNC, with its cell setup as an action. */
    public static final class Rnc extends ManagedObjectBase {

        Rnc() throws MoNameAlreadyTakenException {
            super("Rnc=1");
        }

        /**
         * Sets up the cell of the carrier on the device sets.
         *
         * @return one line for each channel that the boards indicated
         */
        public String[] cellSetup(ManagedObject carrier, ManagedObject dbch, ManagedObject ubch, ManagedObject edbch,
                ManagedObject esc, Coordinator c) throws MoAccessException {
            int cellCarrierFroId = ((Integer) carrier.getAttribute("cellCarrierFroId", c)).intValue();
            List<String> sent = BoamCellSetup.setUp(cellCarrierFroId, froId(dbch), froId(ubch), froId(edbch), froId(esc));
            return sent.toArray(new String[sent.size()]);
        }

        private static int froId(ManagedObject deviceSet) {
            return ((MaoHasFro) deviceSet).getFroId(null);
        }
    }
}
