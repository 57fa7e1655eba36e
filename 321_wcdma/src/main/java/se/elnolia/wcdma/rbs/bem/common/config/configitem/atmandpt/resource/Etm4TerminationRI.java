/*
 * Handles ET-M4 terminations by passing this item to static Etm4TerminationUtil methods. Those
 * methods cover create, delete, LDN listing and generation, and the synch-termination MO type. The
 * MoHandler is taken from the Rbs at construction and handed to deletion. getLineFromLdn extends
 * the inherited lookup so that an LDN with no line of its own borrows the line of a configured MO
 * at or below it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.AbstractEtmBoardManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping.Etm4Mapping;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.resource.util.Etm4TerminationUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;

public class Etm4TerminationRI extends AbstractTerminationRI {

    public static String name = "ET-M4 Termination";
    public static final String RESERVEDBY = "reservedBy";

    /* The MO handler instance. */
    private MoHandler theMoHandler = null;

    public Etm4TerminationRI(Rbs rbs,
            AbstractEtmBoardManager etmBoardManager,
            TerminationParameterList parameterList,
            String[] selectedLines,
            String[] linesToUninstall) {
        super(name, rbs, etmBoardManager, new Etm4Mapping(), parameterList, selectedLines, linesToUninstall);
        // Captured once here; deleteTermination passes this handler rather than fetching it again.
        theMoHandler = rbs.getMoHandler();
    }

    public void createTermination() throws BemException {
        // The util gets the mapping as a separate argument, alongside this item.
        Etm4TerminationUtil.createTermination(this, getMapping());
    }

    public void deleteTermination() throws BemException {
        Etm4TerminationUtil.deleteTermination(this, theMoHandler);
    }

    public String[] getTerminationLdns() throws BemException {
        return Etm4TerminationUtil.getTerminationLdns(this);

    }

    public String generateTerminationLdn(String line) {
        return Etm4TerminationUtil.generateTerminationLdn(this, line);
    }

    public String getSynchTerminationMoType() {
        return Etm4TerminationUtil.getSynchTerminationMoType();
    }

    public String getLineFromLdn(String ldn) {
        // A direct match from the base lookup is returned as is. The scan below runs only when
        // that lookup yields null, and the method still returns null if no configured LDN matches.
        String line = super.getLineFromLdn(ldn);
        if (line == null) {
            String[] configuerdLdns = getConfiguredLdns();
            String configuredLdn = null;
            for (int i = 0; i < configuerdLdns.length; i++) {
                configuredLdn = configuerdLdns[i];
                // Prefix match: the first configured LDN that equals the given LDN or lies below it
                // supplies the line, e.g. given "A=1,B=1" the configured "A=1,B=1,C=1" matches. When
                // several match, array order decides.
                if (configuredLdn.equals(ldn) || configuredLdn.startsWith(ldn + ",")) {
                    // Share line between the given MO and the configured MOs below it
                    line = super.getLineFromLdn(configuredLdn);
                    break;
                }
            }
        }
        return line;
    }

}
