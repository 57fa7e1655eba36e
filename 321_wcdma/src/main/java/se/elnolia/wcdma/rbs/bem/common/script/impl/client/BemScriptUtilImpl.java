/*
 * Writes command scripts that replay configuration calls made on managed objects. A procedure
 * opens a main script file (or takes a supplied writer) and begins with a header. Each step opens
 * its own step script, and a CALL to that step file is added to the main script. While both a
 * procedure and a step are active, the create, delete, set and action calls render their arguments
 * through MessageFormat templates into command blocks in the step script. The calls must come in
 * order: start procedure, start step, commands, end step, and end procedure. An IO error shows a
 * dialog and resets all state, so later calls do nothing until a new procedure starts.
 */
package se.elnolia.wcdma.rbs.bem.common.script.impl.client;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.MessageFormat;
import java.util.Date;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.script.BemScriptUtil;

public class BemScriptUtilImpl implements BemScriptUtil {
    /**
     * Shared across all instances; supplies the SCRIPT_GEN on/off flag and the
     * SCRIPT_GEN_OUTPUT_PATH directory read when a procedure starts.
     */
    private static RbsEmPropertiesFileHandler rbsEmProp = RbsEmPropertiesFileHandler.getInstance();

    /**
     * Directory for the main script and every step script; overwritten from the property or
     * chooser when a procedure starts, and reused by file-based steps.
     */
    private String outputDirectory = System.getProperty("user.home");

    private FileOutputStream procedureFileOutputStream;

    private PrintWriter procedurePrintWriter;

    private FileOutputStream stepFileOutputStream;

    private PrintWriter stepPrintWriter;

    /**
     * Both flags must be true for isActive(); stopGenerating clears both, and closeStepFile clears
     * only stepActive, so a procedure can run several steps in turn.
     */
    private boolean procedureActive = false;

    private boolean stepActive = false;

    /**
     * Templates are MessageFormat patterns: {n} takes the nth argument, and a template may skip
     * arguments, as the parameter variants below do to drop the name.
     */
    private final String SYNTAX_FILE_HEADER = "//\n// File Name: {0}\n// Created:    {1}\n//\n\nECHO \"Executing file:  {0}\" \n\n";

    private final String SYNTAX_COMMENT = "\n// {0}\n\n";

    /**
     * Wraps a body as the command name, "(", the body, then ")"; for example, SET with a one-line
     * body gives "SET\n(\n\tmo\t...\n)\n".
     */
    private final String SYNTAX_COMMAND = "{0}\n(\n{1})\n";

    private final String SYNTAX_PARENT = "\tparent\t{0}\n";

    private final String SYNTAX_MO = "\tmo\t{0}\n";

    private final String SYNTAX_IDENTITY = "\tidentity\t\"{0}\"\n";

    private final String SYNTAX_MOTYPE = "\tmoType\t{0}\n";

    private final String SYNTAX_EXCEPTION = "\texception\tnone\n";

    private final String SYNTAX_NROFATTRIBUTES = "\tnrOfAttributes\t{0}\n";

    private final String SYNTAX_NROFPARAMETERS = "\tnrOfParameters\t{0}\n";

    private final String SYNTAX_ACTIONNAME = "\tactionName\t{0}\n";

    private final String SYNTAX_FILENAME = "\t\t{0}\n";

    private final String SYNTAX_ATTRIBUTE = "\t{0}\t{1}\t{2}\n";

    /**
     * Same as SYNTAX_ATTRIBUTE but indented one level deeper, for attributes listed inside a
     * CREATE block.
     */
    private final String SYNTAX_ATTRIBUTES = "\t\t{0}\t{1}\t{2}\n";

    private final String SYNTAX_PARAMETER = "\t\t{0}\t{1}\n";

    private final String SYNTAX_ATTRIBUTE_STRUCT_HEADER = "\t\t{0} Struct\n";

    private final String SYNTAX_PARAMETER_STRUCT_HEADER = "\t\tStruct\n";

    private final String SYNTAX_ATTRIBUTE_STRUCT_NROFELEMENTS = "\t\t\tnrOfElements {0}\n";

    private final String SYNTAX_PARAMETER_STRUCT_NROFELEMENTS = "\t\t\tnrOfElements {0}\n";

    private final String SYNTAX_ATTRIBUTE_STRUCT_ELEMENT = "\t\t\t\t{0} {1} {2}\n";

    /**
     * Uses only {1} and {2}, so the element name passed as {0} is left out of parameter structs:
     * ("a", "Integer", "5") gives "\t\t\t\t5" preceded by "Integer ".
     */
    private final String SYNTAX_PARAMETER_STRUCT_ELEMENT = "\t\t\t\t{1} {2}\n";

    private final String SYNTAX_ATTRIBUTE_ARRAY_HEADER = "\t\t{0} Array {1} {2}\n";

    /**
     * Skips {0}, so a parameter array header shows only "Array <type> <length>"; the name given by
     * formatParameters is not printed.
     */
    private final String SYNTAX_PARAMETER_ARRAY_HEADER = "\t\tArray {1} {2}\n";

    private final String SYNTAX_ATTRIBUTE_ARRAY_VALUE = "\t\t\t{0}\n";

    private final String SYNTAX_PARAMETER_ARRAY_VALUE = "\t\t\t{0}\n";

    private final String SYNTAX_RETURNVALUE = "\treturnValue\tnone\n";

    private final String COMMAND_CREATE = "CREATE";

    private final String COMMAND_DELETE = "DELETE";

    private final String COMMAND_SET = "SET";

    private final String COMMAND_ACTION = "ACTION";

    private final String COMMAND_CALL = "CALL";

    private final String DATATYPE_BOOLEAN = "Boolean";

    private final String DATATYPE_STRING = "String";

    private final String DATATYPE_INTEGER = "Integer";

    private final String DATATYPE_LONG = "Long";

    private final String DATATYPE_REFERENCE = "Reference";

    private final String DATATYPE_ARRAY = "Array";

    private final String DATATYPE_STRUCT = "Struct";

    private final String FILE_EXTENSION = ".mo";

    /**
     * Suffix for step names that match the main-transaction phase name; it is only ever
     * incremented, never reset, so numbering continues across procedures on the same instance.
     */
    private int counter;

    @Override
    public void scriptStartConfigurationProcedure(String name) {
        // Resets any earlier procedure first, so when generation turns out to be off every later
        // call sees procedureActive false and writes nothing.
        stopGenerating();

        boolean ok = false;
        int choice = 0;

        String activeFlag = rbsEmProp.getProperty("SCRIPT_GEN");
        if (activeFlag == null) {
            activeFlag = "OFF";
        }

        // Only the exact values "ON" or "on" enable generation; anything else, including a missing
        // property, sets ok and skips the directory loop.
        if (!(activeFlag.equals("ON") || activeFlag.equals("on"))) {
            ok = true;
        }

        outputDirectory = rbsEmProp.getProperty("SCRIPT_GEN_OUTPUT_PATH");
        if (outputDirectory == null) {
            outputDirectory = System.getProperty("user.home");
        }

        // Repeats until a file opens or the user gives up: cancelling the chooser stops
        // generation, and a failed open asks whether to pick again.
        while (!ok) {

            JFileChooser fc = new JFileChooser(outputDirectory);
            fc.setDialogTitle("Script Generator: select output directory");
            fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            fc.setSelectedFile(new File(outputDirectory));
            choice = fc.showDialog(null, "Select");

            if (choice != JFileChooser.APPROVE_OPTION) {
                stopGenerating();
                ok = true;
            } else {
                try {
                    outputDirectory = fc.getSelectedFile().getAbsolutePath();
                    // The script name is the procedure name plus ".mo" in the chosen directory;
                    // FileOutputStream replaces any existing file of that name.
                    String filePath = outputDirectory + File.separator + name + FILE_EXTENSION;
                    File file = new File(filePath);
                    procedureFileOutputStream = new FileOutputStream(filePath);
                    // Autoflush is on, so each println reaches the file at once.
                    procedurePrintWriter = new PrintWriter(procedureFileOutputStream, true);

                    Date today = new Date(System.currentTimeMillis());
                    String output = formatLine(SYNTAX_FILE_HEADER, file.getName(), today.toString());
                    procedurePrintWriter.println(output);
                    ok = true;
                    procedureActive = true;
                    stepActive = false;
                } catch (IOException e) {
                    choice = JOptionPane.showConfirmDialog(null, e.toString()
                            + "\n\nThe directory could not be used for file output"
                            + "\n\nPress OK to select a new directory\npress Cancel to run the wizard without Script generation",
                            "Invalid Directory", JOptionPane.OK_CANCEL_OPTION, JOptionPane.ERROR_MESSAGE);
                    // Only an explicit Cancel ends the loop; OK, or closing the dialog, returns to
                    // the directory chooser.
                    if (choice == JOptionPane.CANCEL_OPTION) {
                        ok = true;
                        stopGenerating();
                    }
                }
            }
        }
    }

    @Override
    public void scriptStartConfigurationProcedure(String name, PrintWriter writer) {
        // Variant that writes to a caller-supplied writer; no FileOutputStream is recorded, so
        // stopGenerating later drops the writer without closing it.
        stopGenerating();
        this.procedurePrintWriter = writer;

        Date today = new Date(System.currentTimeMillis());
        String header = "//\n" + "// Part Name: " + name + "\n" + "// Created:    " + today + "\n" + "//\n\n"
                + "ECHO \"Executing part:  " + name + "\" \n\n";

        // The header is concatenated first and then passed through MessageFormat, so any braces or
        // single quotes in the name or date are treated as pattern syntax.
        String output = formatLine(header, name, today.toString());
        procedurePrintWriter.println(output);
        procedureActive = true;
        stepActive = false;
    }

    @Override
    public void scriptEndConfigurationProcedure() {
        stopGenerating();
    }

    @Override
    public void scriptStartConfigurationStep(String stepName) {
        if (procedureActive) {
            try {
                // Repeated main-transaction steps would otherwise share one file name; the first
                // becomes name+"1", the next name+"2", and so on.
                if (stepName.equals(StartMainTransactionPhase.name)) {
                    counter = counter + 1;
                    stepName = stepName + counter;
                }
                String filePath = outputDirectory + File.separator + stepName + FILE_EXTENSION;
                File file = new File(filePath);
                // The step file sits in the same directory as the procedure script, so the CALL
                // written below can name it by file name alone.
                stepFileOutputStream = new FileOutputStream(filePath);
                stepPrintWriter = new PrintWriter(stepFileOutputStream, true);

                Date today = new Date(System.currentTimeMillis());
                String output = formatLine(SYNTAX_FILE_HEADER, file.getName(), today.toString());
                stepPrintWriter.println(output);
                // write 'call' to procedure script
                output = formatLine(SYNTAX_COMMAND, COMMAND_CALL,
                        formatLine(SYNTAX_FILENAME, stepName + FILE_EXTENSION));
                procedurePrintWriter.println(output);
                stepActive = true;
            } catch (FileNotFoundException e) {
                // Reports the failure and aborts all generation, not only this step.
                error(e.toString() + "at" + " scriptStartConfigurationStep()");
            }
        }
    }

    @Override
    public void scriptStartConfigurationStep(String stepName, PrintWriter writer) {
        // Ignored unless a procedure is active; unlike the file variant it does not number
        // main-transaction steps.
        if (procedureActive) {

            this.stepPrintWriter = writer;

            Date today = new Date(System.currentTimeMillis());
            String header = "//\n" + "// Part Name: " + stepName + "\n" + "// Created:    " + today + "\n" + "//\n\n"
                    + "ECHO \"Executing part:  " + stepName + "\" \n\n";

            String output = formatLine(header, stepName, today.toString());
            stepPrintWriter.println(output);
            // write 'call' to procedure script
            output = formatLine(SYNTAX_COMMAND, COMMAND_CALL, formatLine(SYNTAX_FILENAME, stepName + FILE_EXTENSION));
            procedurePrintWriter.println(output);
            stepActive = true;
        }
    }

    @Override
    public void scriptEndConfigurationStep() {
        // Leaves the procedure open so that another step can start and add its own CALL line.
        closeStepFile();
    }

    @Override
    public boolean isActive() {
        if (procedureActive && stepActive) {
            return true;
        }
        return false;
    }

    @Override
    public void scriptIsExisting(BemMo mo) {
    }

    @Override
    public void scriptCreate(BemMo mo) {
        if (isActive()) {
            // Builds a CREATE with no attributes: the parent is written as its quoted DN and the
            // identity is quoted by the template itself.
            String body = new String(formatLine(SYNTAX_PARENT, formatDataValue(mo.getParent()))
                    + formatLine(SYNTAX_IDENTITY, mo.getId()) + formatLine(SYNTAX_MOTYPE, mo.getType()) + formatLine(
                    SYNTAX_EXCEPTION)
                    + formatLine(SYNTAX_NROFATTRIBUTES, "0"));

            writeCommand(COMMAND_CREATE, body);
        }
    }

    @Override
    public void scriptCreate(BemMo mo, NalNameValue[] attributeNameValuePair) {
        if (isActive()) {
            String body = new String(formatLine(SYNTAX_PARENT, formatDataValue(mo.getParent()))
                    + formatLine(SYNTAX_IDENTITY, mo.getId()) + formatLine(SYNTAX_MOTYPE, mo.getType()) + formatLine(
                    SYNTAX_EXCEPTION)
                    + formatLine(SYNTAX_NROFATTRIBUTES, "" + attributeNameValuePair.length)
                    + formatAttributes(attributeNameValuePair));

            writeCommand(COMMAND_CREATE, body);
        }
    }

    @Override
    public void scriptDelete(BemMo mo) {
        if (isActive()) {
            // The mo line holds the object's quoted DN, produced by formatDataValue.
            String body = new String(formatLine(SYNTAX_MO, formatDataValue(mo)) + formatLine(SYNTAX_EXCEPTION));
            writeCommand(COMMAND_DELETE, body);
        }
    }

    @Override
    public void scriptAction(BemMo mo, String actionName, NalNameValue[] param) {
        if (isActive()) {
            String body = new String(formatLine(SYNTAX_ACTIONNAME, actionName)
                    + formatLine(SYNTAX_MO, formatDataValue(mo)) + formatLine(SYNTAX_EXCEPTION)
                    + formatLine(SYNTAX_NROFPARAMETERS, "" + param.length) + formatParameters(param)
                    + formatLine(SYNTAX_RETURNVALUE));

            writeCommand(COMMAND_ACTION, body);
        }
    }

    @Override
    public void scriptAction(BemMo mo, String actionName, NalNameValue[] param, NalTransaction txId) {
        if (isActive()) {
            // The transaction id is not written; the call is scripted the same way as the plain
            // action.
            scriptAction(mo, actionName, param);
        }
    }

    @Override
    public void scriptGetChildren(BemMo mo) {
        if (isActive()) {
        }
    }

    @Override
    public void scriptGetChildren(BemMo mo, int type, String startAfterInstId, String mim) {
        if (isActive()) {
        }
    }

    @Override
    public void scriptGetAttributes(BemMo mo, String[] attributeNames) {
        if (isActive()) {
        }
    }

    @Override
    public void scriptGetAttribute(BemMo mo, String attributeName) {
        if (isActive()) {
        }
    }

    @Override
    public void scriptSetAttribute(BemMo mo, String attributeName, Object value) {
        if (isActive()) {
            // For example, attribute "userLabel" set to "abc" gives a body of the mo line,
            // "exception none", then "\tuserLabel\tString\t\"abc\"".
            String body = new String(formatLine(SYNTAX_MO, formatDataValue(mo)) + formatLine(SYNTAX_EXCEPTION));
            String typeName = getDataTypeName(value);

            // Arrays and structs take several lines each, so they get their own block formatters
            // instead of the one-line SYNTAX_ATTRIBUTE.
            if (typeName.equals(DATATYPE_ARRAY)) {
                body = body + formatArray(SYNTAX_ATTRIBUTE_ARRAY_HEADER, SYNTAX_ATTRIBUTE_ARRAY_VALUE, attributeName,
                        value);
            } else if (typeName.equals(DATATYPE_STRUCT)) {
                body = body
                        + formatStruct(SYNTAX_ATTRIBUTE_STRUCT_HEADER, SYNTAX_ATTRIBUTE_STRUCT_NROFELEMENTS,
                                SYNTAX_ATTRIBUTE_STRUCT_ELEMENT, attributeName, (NalStruct) value);
            } else {
                body = body
                        + formatLine(SYNTAX_ATTRIBUTE, attributeName, getDataTypeName(value), formatDataValue(value));
            }
            writeCommand(COMMAND_SET, body);
        }
    }

    @Override
    public void scriptSetAttributes(BemMo mo, NalNameValue[] nameValuePair) {
        if (isActive()) {
            if (nameValuePair != null) {
                for (int index = 0; index < nameValuePair.length; index++) {
                    // Each pair becomes its own SET command, not one SET holding several
                    // attributes.
                    scriptSetAttribute(mo, nameValuePair[index].getName(), nameValuePair[index].getValue());
                }
            }
        }
    }

    @Override
    public void scriptResult(BemMo mo, Object value) {
    }

    @Override
    public void scriptBeginTransaction() {
    }

    @Override
    public void scriptEndTransaction(boolean commit) {
    }

    @Override
    public void scriptAddComment(String value) {
        if (isActive()) {
            // Comments go to the current step script only, never to the procedure script.
            writeComment(value);
        }
    }

    private void stopGenerating() {

        try {
            // Only streams opened by this class are closed; IOExceptions on close are ignored
            // because the state is reset anyway.
            if (procedureFileOutputStream != null) {
                procedureFileOutputStream.close();
            }
            if (stepFileOutputStream != null) {
                stepFileOutputStream.close();
            }
        } catch (IOException e) {
        }

        // Clearing the writers makes writeCommand and writeComment no-ops even if a caller skips
        // the isActive check.
        procedureFileOutputStream = null;
        procedurePrintWriter = null;
        stepFileOutputStream = null;
        stepPrintWriter = null;
        procedureActive = false;
        stepActive = false;
    }

    private void closeStepFile() {

        try {
            if (stepFileOutputStream != null) {
                stepFileOutputStream.close();
            }
        } catch (IOException e) {
        }

        stepFileOutputStream = null;
        stepPrintWriter = null;
        stepActive = false;
    }

    /**
     * Maps a value to its script type name; a null value gets past every instanceof test and
     * throws NullPointerException at getClass().
     */
    private String getDataTypeName(final Object object) {
        if (object instanceof Boolean) {
            return DATATYPE_BOOLEAN;
        }
        if (object instanceof String) {
            return DATATYPE_STRING;
        }
        if (object instanceof Integer) {
            return DATATYPE_INTEGER;
        }
        if (object instanceof BemMo) {
            return DATATYPE_REFERENCE;
        }
        if (object instanceof NalStruct) {
            return DATATYPE_STRUCT;
        }
        // Checked before Long; any array, primitive or not, is reported as Array and then handled
        // by formatArray.
        if (object.getClass().isArray()) {
            return DATATYPE_ARRAY;
        }
        if (object instanceof Long) {
            return DATATYPE_LONG;
        }
        // Unsupported types, for example Short or Double, abort the current command with
        // IllegalArgumentException after printing the class name.
        System.out.println("Unsupported data type: " + object.getClass().getName());
        throw new IllegalArgumentException(object.toString());
    }

    /**
     * Gives the element type of an array; formatArray calls it after convertToObjectArray, so in
     * that path it sees Boolean[] or Integer[] instead of the primitive forms.
     */
    private String getArrayDataTypeName(final Object object) {
        if (object instanceof boolean[]) {
            return DATATYPE_BOOLEAN;
        }
        if (object instanceof Boolean[]) {
            return DATATYPE_BOOLEAN;
        }
        if (object instanceof String[]) {
            return DATATYPE_STRING;
        }
        if (object instanceof Integer[]) {
            return DATATYPE_INTEGER;
        }
        if (object instanceof int[]) {
            return DATATYPE_INTEGER;
        }
        if (object instanceof BemMo[]) {
            return DATATYPE_REFERENCE;
        }
        if (object instanceof NalStruct[]) {
            return DATATYPE_STRUCT;
        }
        System.out.println("Unsupported array data type: " + object);
        throw new IllegalArgumentException(object.toString());
    }

    /**
     * Boxes boolean[] and int[] so every element can go through formatDataValue; arrays of objects
     * are returned as they are, and other primitive arrays throw.
     */
    private Object[] convertToObjectArray(final Object object) {
        if (object instanceof boolean[]) {
            boolean[] oldArray = (boolean[]) object;
            Boolean[] newArray = new Boolean[oldArray.length];
            for (int n = 0; n < oldArray.length; n++) {
                newArray[n] = new Boolean(oldArray[n]);
            }
            return newArray;
        } else if (object instanceof int[]) {
            int[] oldArray = (int[]) object;
            Integer[] newArray = new Integer[oldArray.length];
            for (int n = 0; n < oldArray.length; n++) {
                newArray[n] = new Integer(oldArray[n]);
            }
            return newArray;
        } else if (object instanceof Object[]) {
            return (Object[]) object;
        }
        System.out.println("Unsupported data type in array" + object);
        throw new IllegalArgumentException(object.toString());
    }

    private String formatDataValue(final Object object) {
        if (object instanceof Boolean) {
            return object.toString();
        }
        if (object instanceof String) {
            return "\"" + object + "\"";
        }
        if (object instanceof Integer) {
            return object.toString();
        }
        if (object instanceof Long) {
            return object.toString();
        }
        if (object instanceof BemMo) {
            // References are written as the object's DN in double quotes.
            return "\"" + ((BemMo) object).getDN() + "\"";
        }
        if (object instanceof NalStruct) {
            // A struct nested as a value gets no header (an empty pattern and a null name give
            // ""), only its element count and its elements.
            return formatStruct("", SYNTAX_PARAMETER_STRUCT_NROFELEMENTS, SYNTAX_ATTRIBUTE_STRUCT_ELEMENT, null,
                    (NalStruct) object);
        }

        System.out.println("Unsupported data type :" + object.getClass().getName() + " - " + object.toString());
        throw new IllegalArgumentException(object.toString());
    }

    /**
     * For example, attribute "x" with int[]{1,2}: converted to Integer[], typed Integer, giving
     * header "\t\tx Array Integer 2" then "\t\t\t1" and "\t\t\t2".
     */
    private String formatArray(final String header, final String value, final String attribute, final Object val) {
        String output = "";
        // Accepts either a primitive array or an already converted Object[], since
        // convertToObjectArray passes Object[] through unchanged.
        Object[] objectArray = convertToObjectArray(val);
        String type = getArrayDataTypeName(objectArray);
        output = output + formatLine(header, attribute, type, objectArray.length + "");
        for (int n = 0; n < objectArray.length; n++) {
            output = output + formatLine(value, formatDataValue(objectArray[n]));
        }
        return output;
    }

    private String formatStruct(final String header, final String nrOf, final String elementFormat, String attribute,
            NalStruct struct) {
        String output = "";
        // The element count line uses the struct's own array length, so it always matches the
        // element lines that follow.
        NalNameValue[] structValues = struct.getNameValueArray();
        output = output + formatLine(header, attribute);
        output = output + formatLine(nrOf, structValues.length + "");
        for (int n = 0; n < structValues.length; n++) {
            output = output
                    + formatLine(elementFormat, structValues[n].getName(), getDataTypeName(structValues[n].getValue()),
                            formatDataValue(structValues[n].getValue()));
        }
        return output;
    }

    private String formatParameters(final NalNameValue[] parameters) {
        String output = "";
        for (int n = 0; n < parameters.length; n++) {
            String type = getDataTypeName(parameters[n].getValue());
            if (type.equals(DATATYPE_ARRAY)) {
                // This converted array is handed to formatArray, which converts it again and gets
                // the same array back.
                Object[] objectArray = convertToObjectArray((parameters[n].getValue()));
                output = output
                        + formatArray(SYNTAX_PARAMETER_ARRAY_HEADER, SYNTAX_PARAMETER_ARRAY_VALUE,
                                parameters[n].getName(), objectArray);
            } else if (type.equals(DATATYPE_STRUCT)) {
                NalStruct struct = (NalStruct) (parameters[n].getValue());
                output = output
                        + formatStruct(SYNTAX_PARAMETER_STRUCT_HEADER, SYNTAX_PARAMETER_STRUCT_NROFELEMENTS,
                                SYNTAX_PARAMETER_STRUCT_ELEMENT, null, struct);
            } else {
                String value = formatDataValue(parameters[n].getValue());
                // Plain parameters list type then value, with no name, for example
                // "\t\tInteger\t5".
                output = output + formatLine(SYNTAX_PARAMETER, type, value);
            }
        }
        return output;
    }

    private String formatAttributes(final NalNameValue[] nameValuePair) {
        String output = "";

        for (int n = 0; n < nameValuePair.length; n++) {
            String type = getDataTypeName(nameValuePair[n].getValue());
            if (type.equals(DATATYPE_ARRAY)) {
                Object[] objectArray = convertToObjectArray((nameValuePair[n].getValue()));
                output = output
                        + formatArray(SYNTAX_ATTRIBUTE_ARRAY_HEADER, SYNTAX_ATTRIBUTE_ARRAY_VALUE,
                                nameValuePair[n].getName(), objectArray);
            } else if (type.equals(DATATYPE_STRUCT)) {
                NalStruct struct = (NalStruct) (nameValuePair[n].getValue());
                output = output
                        + formatStruct(SYNTAX_ATTRIBUTE_STRUCT_HEADER, SYNTAX_ATTRIBUTE_STRUCT_NROFELEMENTS,
                                SYNTAX_ATTRIBUTE_STRUCT_ELEMENT, nameValuePair[n].getName(), struct);
            } else {
                String value = formatDataValue(nameValuePair[n].getValue());
                Object[] arguments = new Object[] { nameValuePair[n].getName(), type, value };
                // Same output as formatLine(SYNTAX_ATTRIBUTES, ...) with three arguments, giving
                // "\t\tname\ttype\tvalue".
                output = output + MessageFormat.format(SYNTAX_ATTRIBUTES, arguments);
            }
        }
        return output;
    }

    /**
     * Templates without placeholders are returned as they are, so their quotes and braces are not
     * parsed by MessageFormat.
     */
    private String formatLine(final String syntax) {
        return syntax;
    }

    private String formatLine(final String syntax, final String first) {
        Object[] arguments = new Object[] { first };
        return MessageFormat.format(syntax, arguments);
    }

    private String formatLine(final String syntax, final String first, final String second) {
        Object[] arguments = new Object[] { first, second };
        return MessageFormat.format(syntax, arguments);
    }

    private String formatLine(final String syntax, final String first, final String second, final String third) {
        Object[] arguments = new Object[] { first, second, third };
        return MessageFormat.format(syntax, arguments);
    }

    /**
     * Does nothing when no step writer is open; checkError flushes and reports any IO failure that
     * PrintWriter has kept to itself.
     */
    private void writeComment(String comment) {
        if (stepPrintWriter != null) {
            Object[] arguments = new Object[] { comment };
            stepPrintWriter.println(MessageFormat.format(SYNTAX_COMMENT, arguments));
            if (stepPrintWriter.checkError()) {
                error("IO error at" + " writeComment()");
            }
        }
    }

    private void writeCommand(String command, String string) {
        if (stepPrintWriter != null) {
            Object[] arguments = new Object[] { command, string };
            // The body is already formatted text but is passed as an argument, not as part of the
            // pattern, so braces inside values are not parsed again.
            stepPrintWriter.println(MessageFormat.format(SYNTAX_COMMAND, arguments));
            if (stepPrintWriter.checkError()) {
                error("IO error at" + " writeComment()");
            }
        }
    }

    /**
     * Blocks on a modal dialog, then stops generation, so later commands are dropped until a new
     * procedure starts.
     */
    private void error(String string) {
        JOptionPane.showConfirmDialog(null, string + "\n\nAborting Script Generation",
                "Error", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
        stopGenerating();
    }
}
