/*
 * Lists a node's measurement scanners and reads or suspends them one at a time through NAL, always
 * without a transaction.
 */
package se.elnolia.wcdma.rbs.bem.common.proxy.pmpi;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalBackendFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * A performance measurement scanner of the node: an MO whose type contains "Scanner" (e.g.
 * PredefRbsScannerGpeh), with its scanState.
 */
public class ScannerProxy {

    /** Attribute holding the scanner's state. */
    public static final String SCAN_STATE = "scanState";

    /** Action that suspends a scanner. */
    public static final String SUSPEND = "suspend";

    private final NalMo scanner;

    private ScannerProxy(NalMo scanner) {
        this.scanner = scanner;
    }

    /**
     * Connects to the node at the host and lists its scanners.
     */
    public static ScannerProxy[] listScanners(String host) throws NalCmException {
        // Connects first, since the factory and the root MO lookup that follow go through Nal.
        Nal.connectToMib(host);
        NalBackendFactory factory = (NalBackendFactory) Nal.getFactory();
        NalMo root = factory.getMo("ManagedElement=1");
        // Each call lists the children again; no earlier result is kept.
        NalMo[] mos = root.getChildren("", "", Integer.MAX_VALUE, null);
        List scanners = new ArrayList();
        for (int i = 0; i < mos.length; i++) {
            // Case-sensitive substring test on the MO type, e.g. PredefRbsScannerGpeh matches.
            if (mos[i].getType().indexOf("Scanner") >= 0) {
                scanners.add(new ScannerProxy(mos[i]));
            }
        }
        return (ScannerProxy[]) scanners.toArray(new ScannerProxy[scanners.size()]);
    }

    /**
     * @return the scanner's id (the value of its last RDN)
     */
    public String getMeasurmentName() {
        return scanner.getId();
    }

    /**
     * @return the scanState as read now, or the read failure's text
     */
    public String getStateString() {
        try {
            // Reads the attribute anew on each call; on failure the exception message comes back
            // in place of a state, so both arrive as plain strings.
            return String.valueOf(scanner.getAttribute(SCAN_STATE, null).getValue());
        } catch (NalCmException e) {
            return e.getMessage();
        }
    }

    /**
     * @return true when the node carried out the suspend action
     */
    public boolean suspendScanner() throws NalCmException {
        // Returns true whenever the action did not throw; a failure reaches the caller as
        // NalCmException rather than false.
        scanner.action(SUSPEND, new NalNameValue[0], null);
        return true;
    }
}
