/*
 * Collector action that always fails: perform ignores all its arguments and throws an AueException
 * with a configuration fault message, so any run that invokes this action stops there.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.transaction.Coordinator;

public class AueConfigurationFailureAction implements DataCollectorAction {
   public void perform(CollectorContext context, Coordinator txCoordinator,
         String actionParameter) throws AueException {

      throw new AueException("Configuration fault: The CMA From-Revision AUE must not be run in the To-Revision! Check the UCF.");
   
   }
}
