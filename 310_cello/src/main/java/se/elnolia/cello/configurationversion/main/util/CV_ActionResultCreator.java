/*
 * Builds one result line for a finished configuration version action from its response event and
 * fires it as the ActionResult property through CV_ProgressInformationHandler. The append helper
 * adds each collection's entries behind "; " separators.
 */
package se.elnolia.cello.configurationversion.main.util;

import java.util.EventObject;
import java.util.Iterator;

import se.elnolia.cello.configurationversion.base.ResponseConfirmedEvent;
import se.elnolia.cello.configurationversion.base.ResponseRejectedInfosEvent;
import se.elnolia.cello.configurationversion.main.event.actionresult.CV_ActionResultDataTypeOfInvokedActionValue;
import se.elnolia.cello.configurationversion.util.progresshandler.CV_ProgressInformationHandler;
import se.elnolia.cello.configurationversion.util.progresshandler.NotifyingConfigurationVersionPropertyName;

/**
 * Makes the result of a configuration version action from its response event and tells it as the
 * action result: "&lt;action&gt; EXECUTED CV=&lt;name&gt;: &lt;text&gt;" or "&lt;action&gt; NOT_EXECUTED
 * CV=&lt;name&gt;: &lt;text&gt;; &lt;each error&gt;", then the warnings and errors the trace collected.
 */
public class CV_ActionResultCreator {

    public void createActionResult(EventObject aResponse, CV_ActionResultDataTypeOfInvokedActionValue anAction) {
        StringBuffer sb = new StringBuffer(anAction.getName());
        // A confirmed response gives, e.g., "Create EXECUTED CV=cv1: done; warning w1". Any other
        // response must be a ResponseRejectedInfosEvent, because the cast on the else branch fails
        // otherwise.
        if (aResponse instanceof ResponseConfirmedEvent) {
            ResponseConfirmedEvent c = (ResponseConfirmedEvent) aResponse;
            sb.append(" EXECUTED CV=").append(c.getName()).append(": ").append(c.getText());
            append(sb, "warning", c.getWarnings());
        } else {
            ResponseRejectedInfosEvent r = (ResponseRejectedInfosEvent) aResponse;
            sb.append(" NOT_EXECUTED CV=").append(r.getName()).append(": ").append(r.getText());
            // Rejected infos get an empty kind, so they appear bare, as "; reason", before the
            // warnings and errors.
            append(sb, "", r.getRejectedInfos());
            append(sb, "warning", r.getWarnings());
            append(sb, "error", r.getErrors());
        }
        CV_ProgressInformationHandler.instance().firePropertyChange(NotifyingConfigurationVersionPropertyName.ActionResult,
                sb.toString());
    }

    /**
     * A null collection adds nothing, and each entry goes in by its toString. For example, kind
     * "error" with [e1, e2] appends "; error e1; error e2".
     */
    private static void append(StringBuffer sb, String kind, java.util.Collection entries) {
        if (entries == null) {
            return;
        }
        for (Iterator i = entries.iterator(); i.hasNext();) {
            sb.append("; ").append(kind.length() == 0 ? "" : kind + " ").append(i.next());
        }
    }
}
