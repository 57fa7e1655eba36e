package se.elnolia.wcdma.rbs.bem.client.clients.cli.main;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;

/**
 * Main class of the command line client (bemcli):
 * <pre>
 * BemCli &lt;host name/ip address&gt; &lt;command&gt; [command arguments] [-rbs_prop &lt;file&gt;]
 * </pre>
 * It hands the arguments to the CliController, prints the XML result and exits with 0 when the
 * command succeeded, 1 when it failed.
 */
public class BemCli {

    private BemCli() {
    }

    public static void main(String[] args) {
        CliController controller = new CliController(args);
        String result = controller.run();
        System.out.println(result);
        System.exit(controller.getXmlEntity().isOk() ? 0 : 1);
    }
}
