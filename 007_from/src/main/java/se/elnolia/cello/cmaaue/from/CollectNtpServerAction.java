/*
 * Reads the primary, secondary and third NTP server addresses from the ManagedElementData MO and
 * writes each as a separate string attribute named NTP1, NTP2 or NTP3. The writes happen one after
 * another inside a single try, so a failure on a later address leaves the earlier ones already
 * written. A missing attribute and other MO access errors map to AueException with different
 * messages.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.transaction.Coordinator;

public class CollectNtpServerAction implements DataCollectorAction, Constants {
   static final String NTP1 = "NTP1";
   static final String NTP2 = "NTP2";
   static final String NTP3 = "NTP3";

   public void perform(CollectorContext context, 
                       Coordinator txCoordinator,
                       String actionParameter  ) throws AueException {

      // The MO is looked up by a fixed name rather than by type, so only the instance with
      // identity 1 under ManagedElement=1 is read.
      ManagedObject mo = context.getMoAccessor().lookup("ManagedElement=1,ManagedElementData=1");
      try {
         // The value is cast to String and written as read, within the caller's transaction.
         String ntp1 = (String)mo.getAttribute("ntpServerAddressPrimary", txCoordinator);
         StringAttribute ntp1Attr = new StringAttribute(NTP1, false, ntp1);
         context.getDataWriter().writeData(ntp1Attr, context, txCoordinator);

         String ntp2 = (String)mo.getAttribute("ntpServerAddressSecondary", txCoordinator);
         StringAttribute ntp2Attr = new StringAttribute(NTP2, false, ntp2);
         context.getDataWriter().writeData(ntp2Attr, context, txCoordinator);

         String ntp3 = (String)mo.getAttribute("ntpServerAddressThird", txCoordinator);
         StringAttribute ntp3Attr = new StringAttribute(NTP3, false, ntp3);
         context.getDataWriter().writeData(ntp3Attr, context, txCoordinator);
          
      } catch (NoSuchAttributeException e) {
         throw new AueException("Attribute ntpXXXXXServerAddress is not found for ManagedElementData", e);
      } catch (MoAccessException e) {
         throw new AueException("ManagedElementData is not accessable", e);
      }
   }
}
