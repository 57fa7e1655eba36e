/*
 * Collects the counterMode value of every MO of four ATM connection types into one sequence, keyed
 * by ATM_KEY, and writes it through the context's data writer. perform creates the shared
 * sequence, collectData fills it one type at a time, and addElement wraps each MO as a struct
 * holding a reference to the MO and its counter mode. The single write happens only after all four
 * types have been gathered.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CollectAtmCounterModeValuesAction implements DataCollectorAction, Constants {

   private static final String COUNTER_MODE = "counterMode";

   public void perform(CollectorContext context, Coordinator txCoordinator, String actionParameter) throws AueException {

      SequenceAttribute address = new SequenceAttribute(ATM_KEY, false);

      collectData(AAL0TPVCCTP, address, context, txCoordinator);
      collectData(AAL1TPVCCTP, address, context, txCoordinator);
      collectData(AAL5TPVCCTP, address, context, txCoordinator);
      collectData(AAL2PATHVCCTP, address, context, txCoordinator);
      // This write happens even when no MO of any of the four types exists, so an empty sequence
      // is still emitted.
      context.getDataWriter().writeData(address, context, txCoordinator);
   }

   private void collectData(String moType, SequenceAttribute atmMos, CollectorContext context, Coordinator txCoordinator) throws AueException {
      ManagedObject mo;

      MoIterator moi = context.getMoAccessor().lookupType(moType);

      // A null iterator means there are no MOs of that type, so the type is skipped.
      while (moi != null && moi.hasMoreElements()) {
         mo = moi.nextMo();
         try {
            // The attribute is read without a transaction coordinator. A read failure on any MO
            // becomes an AueException that aborts the whole collection.
            int counterModeValue = ((Integer) mo.getAttribute(COUNTER_MODE, null)).intValue();
            addElement(mo, atmMos, counterModeValue);

         } catch (MoAccessException e) {
            throw new AueException("Attribute " + COUNTER_MODE + " not found", e);
         }
      }
   }

   private void addElement(ManagedObject mo, SequenceAttribute atmMos, int mode) {
      // The struct name is empty; each entry is identified by its reference element.
      StructAttribute atmMo = new StructAttribute("", false);
      atmMo.addElement(new ReferenceAttribute(mo.getType(), mo.getLocalDistinguishedName(), false));
      atmMo.addElement(new IntegerAttribute(COUNTER_MODE, false, mode));
      atmMos.addElement(atmMo);
   }

}
