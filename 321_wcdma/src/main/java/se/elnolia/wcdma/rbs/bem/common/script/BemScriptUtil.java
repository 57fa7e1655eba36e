/*
 * Declares the calls that record MO operations into a replayable script. A procedure is opened and
 * closed around steps, which are opened and closed inside it, and isActive reports whether a
 * procedure is open. The script operations mirror the NalMo calls (exists, create, delete, action,
 * getChildren, getting and setting attributes), scriptResult records a value that came back, and
 * the transaction and comment calls add their own entries.
 */
package se.elnolia.wcdma.rbs.bem.common.script;

import java.io.PrintWriter;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Writes the MO operations that the element manager makes as a script, grouped in configuration
 * procedures and steps, so that the configuration can be replayed.
 */
public interface BemScriptUtil {

    void scriptStartConfigurationProcedure(String name);

    /**
     * The PrintWriter overloads name where the script text goes; the others take no writer.
     */
    void scriptStartConfigurationProcedure(String name, PrintWriter writer);

    void scriptEndConfigurationProcedure();

    void scriptStartConfigurationStep(String stepName);

    void scriptStartConfigurationStep(String stepName, PrintWriter writer);

    void scriptEndConfigurationStep();

    /**
     * @return true while a configuration procedure is being scripted
     */
    boolean isActive();

    void scriptIsExisting(BemMo mo);

    void scriptCreate(BemMo mo);

    void scriptCreate(BemMo mo, NalNameValue[] attributes);

    void scriptDelete(BemMo mo);

    void scriptAction(BemMo mo, String actionName, NalNameValue[] parameters);

    void scriptAction(BemMo mo, String actionName, NalNameValue[] parameters, NalTransaction transaction);

    void scriptGetChildren(BemMo mo);

    /**
     * Takes scope before the filters, the reverse of the NalMo.getChildren order.
     */
    void scriptGetChildren(BemMo mo, int scope, String nameFilter, String valueFilter);

    void scriptGetAttributes(BemMo mo, String[] attributeNames);

    void scriptGetAttribute(BemMo mo, String attributeName);

    void scriptSetAttribute(BemMo mo, String attributeName, Object value);

    void scriptSetAttributes(BemMo mo, NalNameValue[] attributes);

    void scriptResult(BemMo mo, Object value);

    void scriptBeginTransaction();

    /**
     * The flag tells whether the transaction ended in commit.
     */
    void scriptEndTransaction(boolean commit);

    void scriptAddComment(String comment);
}
