/*
 * Records, for every Slot object, which software allocation it refers to, and writes the collected
 * pairs once through the context's data writer. Each slot's reference is read from the
 * ActiveSwAllocation attribute, falling back to SwAllocation when that attribute does not exist.
 * The result is a sequence of structs, each holding a Slot reference and a SwAllocation reference.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StructAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class SaveActiveSwAllocationAction implements DataCollectorAction, Constants
{
   private static final String ACTIVE_SWA_CAPITALIZED = "ActiveSwAllocation";

   public void perform(CollectorContext context, Coordinator coordinator, String triggerId)
         throws AueException
   {
      context.getLogger().trace(4, this.getClass(), "Running action");
      // Named "activeSwAllocMos"; it is written even when no Slot objects are found, in which case
      // it is empty.
      SequenceAttribute activeSwAllocMos = new SequenceAttribute("activeSwAllocMos", false);

      MoIterator mos = context.getMoAccessor().lookupType("Slot");

      if (mos != null)
      {
         // Declared outside the loop so the catch block can name the slot that failed.
         ManagedObject mo = null;
         ManagedObject activeSwAlloc = null;

         context.getLogger().trace(4, this.getClass(), "Collecting Slot Mos data");

         while (mos.hasMoreElements())
         {
            try
            {
               mo = mos.nextMo();

               // Only a missing attribute triggers the fallback; any other access error goes to
               // the outer catch.
               try{
               activeSwAlloc = (ManagedObject) mo.getAttribute(ACTIVE_SWA_CAPITALIZED, coordinator);
               }
               catch (NoSuchAttributeException ex)
               {
                  // Could not find Active.. now trying again with Swa
                  activeSwAlloc = (ManagedObject) mo.getAttribute("SwAllocation", coordinator);
               }
            }
            catch (MoAccessException mae)
            {
               // The failure is wrapped with the slot's distinguished name and the transaction id,
               // and collection stops.
               throw new AueException("Exception caught while trying to get activeSwAllocation for slot "
                     + mo.getLocalDistinguishedName() + ", Transaction=" + coordinator.getTransactionID(),
                     mae);
            }

            // activeSwAlloc may be null here, in which case the slot is still recorded.
            collectData(mo, activeSwAlloc, activeSwAllocMos);
         }
      }

      // A single write covers all slots after the loop.
      context.getDataWriter().writeData(activeSwAllocMos, context, coordinator);

      context.getLogger().trace(4, this.getClass(), "Done.");
   }

   private void collectData(ManagedObject slot, ManagedObject activeSwAlloc, SequenceAttribute data)
   {
      // Go through each field and add the reference

      StructAttribute struct = new StructAttribute("", false);
      struct.addElement(new ReferenceAttribute("Slot", slot.getLocalDistinguishedName(), false));
      // A null allocation gives a SwAllocation reference with a null name instead of dropping the
      // entry.
      struct.addElement(new ReferenceAttribute("SwAllocation", (activeSwAlloc != null ? activeSwAlloc.getLocalDistinguishedName() : null), false));
      data.addElement(struct);

   }

}
