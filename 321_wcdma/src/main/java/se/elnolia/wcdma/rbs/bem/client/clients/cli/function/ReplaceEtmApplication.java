/*
 * Runs the replaceEtm command against a ReplaceEtmModel obtained without a controller. The slot
 * and board type are read from the arguments and the application entry is begun. The slot's ET
 * board and the requested type are then checked, and only after both pass are the board's ATM
 * links discovered and the replacement performed. The model is reset whatever the outcome.
 * Argument errors only set the controller's message; a BemException, including the two refusals
 * raised here, also ends the application entry.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.model.ReplaceEtmModel;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The command replaceEtm: Manage Transmission Link without its window. The ET board in the slot
 * given is replaced by a board of the type given, or removed with its transport network
 * configuration when the type is NONE.
 */
public class ReplaceEtmApplication extends AbstractFunction {
    /**
     * Class Constructor
     * 
     * @param args
     *            Command line arguments
     * @param cliController
     *            Cli controller
     */
    public ReplaceEtmApplication(String[] args, CliController cliController) {
        super(args, cliController);
    }

    /**
     * Replace ETM
     * 
     */
    public void execute() {
        CliLog.log("bemcli: Executing ReplaceEtm.");
        XmlEntity xmlEntity = getCliController().getXmlEntity();
        try {
            String slot = getArgument(FunctionUtil.REPLACE_ETM_SLOT_INDEX);
            String etmType = getArgument(FunctionUtil.REPLACE_ETM_TYPE_INDEX);
            // Both arguments are read before this, so an argument error leaves no application to
            // end.
            xmlEntity.beginApplication(getFunctionName());
            // Without a controller the model neither asks for the hardware change nor reports
            // progress.
            ReplaceEtmModel replaceEtmModel = ReplaceEtmModel.instance(null, null);
            try {
                String exchangeTerminalLdn = replaceEtmModel.getExchangeTerminalFromSlot(slot).getLdn();
                // The window offers only an ET board that the node has and the model's types; the
                // command refuses anything else before it orders anything.
                BemMo exchangeTerminal = replaceEtmModel.getRbs().getMoHandler().getMo(exchangeTerminalLdn);
                // The LDN is looked up again in the node's MO handler; an absent MO, or one the
                // node does not have, counts as no board.
                if (exchangeTerminal == null || !exchangeTerminal.isExisting()) {
                    throw new BemException("No ET board in slot " + slot);
                }
                Vector types = replaceEtmModel.getAvailableEtmDisplayTypes();
                // NONE is accepted besides the display types and means removal; an unknown type
                // gives e.g. "Not an available ET board type: X, available: [A, B, NONE]".
                types.add(ReplaceEtmModel.VALUE_STRING_COMBO_BOX_NONE);
                if (!types.contains(etmType)) {
                    throw new BemException("Not an available ET board type: " + etmType + ", available: " + types);
                }
                replaceEtmModel.discoverAtmLinks(exchangeTerminalLdn);
                replaceEtmModel.performReplaceEtm(exchangeTerminalLdn, etmType);
            } finally {
                // Reset runs in finally, so it happens after a success and after a refusal or
                // failure alike.
                ReplaceEtmModel.reset();
            }
            xmlEntity.endApplication();
        } catch (IllegalArgumentException e) {
            getCliController().setErrorMessage(e.getMessage());
        } catch (BemException e) {
            getCliController().setErrorMessage(e.toString(), e);
            xmlEntity.endApplication();
        }
    }
}
