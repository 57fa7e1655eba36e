/*
 * Runs one command-line command: unless it is help or getDtdRevisions, it may load a node from the
 * MO file named by the nodeMoFile property and then connects the NAL to the host. After that it
 * runs the CliController once, prints the result and exits with a status taken from the
 * controller's XML entity.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.main;

import java.io.File;
import java.io.IOException;

import se.elnolia.cello.neal.Node;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

/**
 * Main class of the command line client (bemcli):
 * <pre>
 * BemCli &lt;host name/ip address&gt; &lt;command&gt; [command arguments] [-rbs_prop &lt;file&gt;]
 * </pre>
 * It hands the arguments to the CliController, prints the XML result and exits with 0 when the
 * command succeeded, 1 when it failed. The commands reach the node at the host through the NAL;
 * with the system property nodeMoFile the node (stand-in) is first loaded from that MO file to
 * answer at the host.
 */
public class BemCli {

    private BemCli() {
    }

    public static void main(String[] args) throws IOException {
        // help and getDtdRevisions (FunctionUtil) need no node.
        if (args.length > 0 && !(args.length > 1 && (args[1].equals("help") || args[1].equals("getDtdRevisions")))) {
            String moFile = System.getProperty("nodeMoFile");
            if (moFile != null) {
                Node.load(args[0], new File(moFile));
            }
            Nal.connectToMib(args[0]);
        }
        CliController controller = new CliController(args);
        String result = controller.run();
        System.out.println(result);
        System.exit(controller.getXmlEntity().isOk() ? 0 : 1);
    }
}
