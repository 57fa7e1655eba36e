/*
 * Reports the revision strings of the cabinet, site, oam and iub DTD files bundled on the
 * classpath, each with a label, as a single error message on the controller's XmlEntity. The work
 * sits between beginApplication and endApplication, and endApplication is in finally so it runs
 * even when reading a DTD fails.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.function;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import se.elnolia.wcdma.rbs.bem.client.clients.cli.control.CliController;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.util.CliLog;
import se.elnolia.wcdma.rbs.bem.client.clients.cli.xml.XmlEntity;

public class GetDtdRevisions extends AbstractFunction {
    public GetDtdRevisions(String[] args, CliController cliController) {
        super(args, cliController);
    }

    /**
     * Gets revision for DTD files.
     */
    @Override
    public void execute() {
        CliLog.log("GetDtdRevisions.execute()");

        XmlEntity xmlEntity = getCliController().getXmlEntity();

        try {
            xmlEntity.beginApplication(getFunctionName());

            String cabinetRevision = "Cabinet DTD: " + getDtdRevision(FunctionUtil.CABINET_DTD_PATH);

            String siteRevision = "Site DTD: " + getDtdRevision(FunctionUtil.SITE_DTD_PATH);

            String oamRevision = "Oam DTD: " + getDtdRevision(FunctionUtil.OAM_DTD_PATH);

            String iubNpcRevision = "Iub DTD: " + getDtdRevision(FunctionUtil.IUB_NPC_DTD_PATH);

            // All four labelled revisions are joined into one message after a leading newline, one
            // revision per line.
            xmlEntity.addErrorMessage("\n" + cabinetRevision + "\n" + siteRevision + "\n" + oamRevision + "\n"
                + iubNpcRevision);

        } catch (Exception e) {
            xmlEntity.addErrorMessage(e.toString(), e);
        } finally {
            xmlEntity.endApplication();
        }
    }

    /**
     * Reads the whole resource into a string and splits it at every '<' and '!' character, since
     * StringTokenizer treats the delimiter string as a set of characters. Returns the text between
     * the first '(' and the first ')' of the first piece that contains revision, or an empty
     * string when no piece matches. A missing resource or a read failure surfaces as an exception,
     * which execute catches and reports.
     */
    private String getDtdRevision(String path) throws IOException {
        InputStream is = this.getClass().getResourceAsStream(path);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        char[] chars = new char[4096];
        String dtdData = "";

        int read = br.read(chars);
        dtdData += new String(chars);
        while (read != -1) {
            read = br.read(chars);
            dtdData += new String(chars);
        }
        br.close();

        StringTokenizer st = new StringTokenizer(dtdData, "<!");
        String retVal = "";
        while (st.hasMoreTokens()) {
            String token = st.nextToken();

            if (token.indexOf("revision") != -1) {
                int begin = token.indexOf("(");
                int end = token.indexOf(")");

                if (begin != -1 && end != -1) {
                    retVal = token.substring(begin + 1, end);
                    break;
                }
            }
        }

        return retVal;
    }
}
