/*
 * Maps the froId of each InterfaceIpv4 MO to a plug-in unit id and stores each pair as a row of a
 * string table in the context's string database. When the interface's parent is an IpRouter, the
 * id is the froId of the MO that the router's piuRef points to; for any other parent it is "0".
 * Any failure while reading MOs or writing rows is rethrown as AueException.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.StringTable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

public class CollectInterfaceIpv4PiuRefAction implements DataCollectorAction, Constants {
   private static final String PIUID_INTERFACEIPV4_TEMP_TABLE_NAME = "interfaceipv4_piuid";
   private static final String FROID = "froId";
   private static final String PIU_REF = "piuRef";

   public void perform(CollectorContext context, Coordinator txCoordinator, String actionParameter) throws AueException {
      try {
         context.getLogger().trace(TRACE_CONVERSION_STEP, getClass(), "Running action");

         MoIterator moIt = context.getMoAccessor().lookupType(INTERFACE_IPV4);
         ManagedObject mo;
         ManagedObject parent;

         // With no InterfaceIpv4 MOs, nothing is written and the table is never opened.
         if (moIt == null) {
            return;
         }

         StringTable table = context.getStringDatabase().getTable(PIUID_INTERFACEIPV4_TEMP_TABLE_NAME);
         while (moIt.hasMoreElements()) {
            mo = moIt.nextMo();
            parent = mo.getParent();
            int froId = ((Integer) mo.getAttribute(FROID, txCoordinator)).intValue();
            String piuId = null;
            String parentType = parent.getType();
            if (parentType.equals(IPROUTER)) {
               piuId = ((ManagedObject) parent.getAttribute(PIU_REF, txCoordinator)).getAttribute(FROID, txCoordinator).toString();
            } else {
               // Interfaces under any other parent type still get a row, with id 0.
               piuId = Integer.toString(0);
            }
            table.writeRow(froId, piuId, txCoordinator);

         }
      } catch (MoAccessException mae) {
         mae.printStackTrace();
         throw new AueException("Unable to access interfaceipv4_piuid table at MAO layer " + mae);
      } catch (Exception mae) {
         mae.printStackTrace();
         throw new AueException("Unable to access interfaceipv4_piuid table at MAO layer " + mae);
      }
   }

}
