/*
 * Builds the node_specific step of the site_complete MO script. generateMoScript opens the
 * procedure and the step on their writers and reads the templates. For each template it filters
 * the attributes against the MimModel and collects every MO of the template's type, the root
 * included when it matches. Each MO then goes through MoData: read, convert, and then script for
 * attributes and actions. Both ends are written in a finally block, so the writers are closed out
 * even when a handler error is rethrown as BemException.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data.Action;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data.Attribute;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data.MoData;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data.Template;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.filter.AttributeFilter;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.script.impl.client.BemScriptUtilImpl;

/**
 * Writes the node specific MOs of the RBS, those the cabinet, site and O&M access files do not
 * carry, as an MO script that sets them again on the migrated node. What is carried over for each
 * MO type is given by the templates (TEMPLATES_FILE beside this class, one MO type a line:
 * "moType create|set attribute..."); an attribute the node's MOM does not have is left out.
 * The procedure (its CALL of the step) goes to the first writer, the step with the MO commands to
 * the second.
 */
public class SiteComplete {

    /**
     * Package-private; the file is a resource found through SiteComplete.class, in this class's
     * package.
     */
    static final String TEMPLATES_FILE = "nodeSpecificMoTemplates.txt";

    private static final String PROCEDURE_NAME = "site_complete";

    private static final String STEP_NAME = "node_specific";

    /** Scope of the MO search: the whole tree under the root. */
    private static final int ALL_LEVELS = 2;

    private final MoHandler moHandler;

    private final MimModel mimModel;

    private final PrintWriter procedureWriter;

    private final PrintWriter stepWriter;

    /**
     * The MO handler is taken from the Rbs once; all tree reads go through it.
     */
    public SiteComplete(Rbs rbs, MimModel mimModel, PrintWriter procedureWriter, PrintWriter stepWriter) {
        this.moHandler = rbs.getMoHandler();
        this.mimModel = mimModel;
        this.procedureWriter = procedureWriter;
        this.stepWriter = stepWriter;
    }

    /**
     * Reads each template's MOs on the node and writes them to the MO script.
     */
    public void generateMoScript() throws BemException {
        BemScriptUtilImpl scriptUtil = new BemScriptUtilImpl();
        // The procedure is opened before the step and closed after it, so the step stays nested.
        scriptUtil.scriptStartConfigurationProcedure(PROCEDURE_NAME, procedureWriter);
        scriptUtil.scriptStartConfigurationStep(STEP_NAME, stepWriter);
        try {
            BemMo root = moHandler.getRoot();
            for (Template template : readTemplates()) {
                // Filtering comes before MoData uses the template, so attributes the MOM lacks are
                // already gone when the MOs are read.
                template.filtrate(mimModel);
                List<BemMo> mos = new ArrayList<BemMo>();
                // getChildren searches below the root, so the root is added by hand when it is of
                // the template's type.
                if (template.getMoType().equals(root.getType())) {
                    mos.add(root);
                }
                // A null result is treated as no MOs of this type.
                BemMo[] children = moHandler.getChildren(root, ALL_LEVELS, template.getMoType(), "");
                if (children != null) {
                    for (BemMo mo : children) {
                        mos.add(mo);
                    }
                }
                // Attributes are scripted before actions for each MO, so the MO's settings come
                // before its action calls in the step.
                for (BemMo mo : mos) {
                    MoData moData = new MoData(mo, template);
                    moData.read();
                    moData.convert();
                    moData.createMoScriptForAttributes(moHandler, scriptUtil);
                    moData.createMoScriptForActions(moHandler, scriptUtil);
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException("generateMoScript()", e);
        } catch (NalCmException e) {
            throw new BemException("generateMoScript()", e);
        } finally {
            // Reached also after a failure, so the step and procedure ends are always written, in
            // nested order.
            scriptUtil.scriptEndConfigurationStep();
            scriptUtil.scriptEndConfigurationProcedure();
        }
    }

    /**
     * @return the templates of TEMPLATES_FILE, each attribute checked by an AttributeFilter
     */
    static List<Template> readTemplates() throws BemException {
        InputStream in = SiteComplete.class.getResourceAsStream(TEMPLATES_FILE);
        if (in == null) {
            throw new BemException("The templates " + TEMPLATES_FILE + " are not found");
        }
        List<Template> templates = new ArrayList<Template>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            try {
                AttributeFilter filter = new AttributeFilter();
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    // Blank lines and lines starting with # are skipped.
                    if (line.length() == 0 || line.startsWith("#")) {
                        continue;
                    }
                    // For example, "X create a b" splits into X, create, a and b: a template for X
                    // with create true and attributes a and b. "X set" gives a template with no
                    // attributes. "X" alone, or "X delete a", throws.
                    String[] words = line.split("\\s+");
                    if (words.length < 2 || !(words[1].equals("create") || words[1].equals("set"))) {
                        throw new BemException("Faulty template line in " + TEMPLATES_FILE + ": " + line);
                    }
                    List<Attribute> attributes = new ArrayList<Attribute>();
                    for (int i = 2; i < words.length; i++) {
                        // One AttributeFilter is shared by every attribute of every template.
                        attributes.add(new Attribute(words[0], words[i], filter));
                    }
                    // Each template starts with an empty action list and null as its last
                    // argument.
                    templates.add(new Template(words[0], words[1].equals("create"), attributes, new ArrayList<Action>(), null));
                }
            } finally {
                // In the inner finally, so the reader is closed even when a faulty line throws.
                reader.close();
            }
        } catch (IOException e) {
            throw new BemException("readTemplates()", e);
        }
        BemLog.log(4, "SiteComplete: " + templates.size() + " templates");
        return templates;
    }
}
