package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Executes an MO script file (the syntax BemScriptUtilImpl writes) on the node:
 * 
 * <pre>
 * ECHO "text"
 * CREATE ( parent "dn" identity "id" moType T exception none nrOfAttributes n  name Type value ... )
 * SET    ( mo "dn" exception none  name Type value )
 * ACTION ( actionName a mo "dn" exception none nrOfParameters n  Type value ... returnValue none )
 * DELETE ( mo "dn" exception none )
 * CALL   ( file.mo )
 * </pre>
 * 
 * A value is Boolean, String, Integer, Long or Reference (a quoted DN), an Array
 * ("name Array Type n" and n values) or a Struct ("name Struct", "nrOfElements n" and n
 * "element Type value"; an action parameter's struct elements have no name). A value "$name"
 * is the value of the action argument of that name given to the engine. Each command is one
 * operation of the MO handler, in a transaction of its own. Unless validation is skipped, the
 * whole file is read first, so a faulty file changes nothing; a command that fails stops the file
 * unless errors are ignored.
 */
public class ConfigEngine {

    private final ConfiguratorInterface log;

    private final String fileName;

    private final NalNameValue[] actionArguments;

    private final boolean skipValidation;

    private final int debugLevel;

    private final boolean ignoreError;

    private final Configurator configurator;

    private MoHandler moHandler = null;

    public ConfigEngine(final ConfiguratorInterface log, final String fileName, final NalNameValue[] actionArguments,
            final boolean skipValidation, final int debugLevel, final boolean ignoreError, final Configurator configurator) {
        this.log = log;
        this.fileName = fileName;
        this.actionArguments = actionArguments;
        this.skipValidation = skipValidation;
        this.debugLevel = debugLevel;
        this.ignoreError = ignoreError;
        this.configurator = configurator;
    }

    /**
     * Executes the file; the outcome goes to the ConfiguratorInterface.
     * 
     * @return true when every command was executed without error
     */
    public boolean execute() {
        if (!configurator.getProceedConfigFile()) {
            log.logOperatorProgress("Configuration file " + fileName + " not executed");
            return false;
        }
        if (moHandler == null) {
            moHandler = new MoHandlerImpl();
        }
        boolean ok = executeFile(fileName);
        if (ok) {
            log.configurationSucceeded(fileName);
        }
        return ok;
    }

    private boolean executeFile(final String file) {
        Reader reader;
        try {
            reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        } catch (FileNotFoundException e) {
            log.configurationNotFound(file);
            return false;
        } catch (IOException e) {
            log.configurationFailed(file + ": " + e);
            return false;
        }
        FileParser parser = new FileParser(reader);
        // A file name (CALL step.mo) is one word.
        parser.wordChars('.', '.');
        boolean ok = true;
        try {
            List<Command> commands = new ArrayList<Command>();
            int total = skipValidation ? countCommands(file) : 0;
            int done = 0;
            Command command;
            while (ok && (command = readCommand(parser)) != null) {
                if (skipValidation) {
                    ok = run(file, command);
                    done++;
                    log.logProgress(total == 0 ? 100 : done * 100 / total);
                } else {
                    commands.add(command);
                }
            }
            for (int i = 0; ok && i < commands.size(); i++) {
                ok = run(file, commands.get(i));
                log.logProgress((i + 1) * 100 / commands.size());
            }
        } catch (ParseException e) {
            log.configurationFailed(file, parser.lineno(), e.getMessage());
            ok = false;
        } catch (IOException e) {
            log.configurationFailed(file, parser.lineno(), e.toString());
            ok = false;
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                // Nothing more to read.
            }
        }
        return ok;
    }

    /**
     * @return the number of commands of the file (for the progress of a run without validation), counted by
     *         their "(" lines
     */
    private int countCommands(final String file) throws IOException {
        Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            FileParser parser = new FileParser(reader);
            int count = 0;
            while (parser.nextToken() != StreamTokenizer.TT_EOF) {
                if (parser.ttype == '(') {
                    count++;
                }
            }
            return count;
        } finally {
            reader.close();
        }
    }

    /**
     * Executes one command, an operation of the MO handler (which runs it in a transaction of its
     * own).
     * 
     * @return false when it failed and errors are not ignored
     */
    private boolean run(final String file, final Command command) {
        if (debugLevel > 0) {
            log.logDeveloperProgress("Line " + command.line + ": " + command.name + " " + command.target);
        }
        if (command.name.equals("ECHO")) {
            log.logOperatorProgress(command.target);
            return true;
        }
        if (command.name.equals("CALL")) {
            File called = new File(command.target);
            if (!called.isAbsolute() && new File(file).getParentFile() != null) {
                called = new File(new File(file).getParentFile(), command.target);
            }
            return executeFile(called.getPath()) || ignoreError;
        }
        try {
            BemMo mo = moHandler.getMo(command.target);
            if (command.name.equals("CREATE")) {
                moHandler.create(mo, command.values.toArray(new NalNameValue[0]));
            } else if (command.name.equals("SET")) {
                for (NalNameValue value : command.values) {
                    moHandler.setAttribute(mo, value.getName(), value.getValue());
                }
            } else if (command.name.equals("ACTION")) {
                moHandler.action(mo, command.actionName, command.values.toArray(new NalNameValue[0]));
            } else {
                moHandler.delete(mo);
            }
            return true;
        } catch (Exception e) {
            // A failed commit leaves the MO handler's transaction open, and no later operation
            // could start one: it is rolled back (or dropped).
            try {
                moHandler.rollbackTransaction();
            } catch (Exception e2) {
                moHandler.killTransaction();
            }
            log.configurationFailed(file, command.line, command.name + " " + command.target + ": " + e);
            return ignoreError;
        }
    }

    /**
     * @return the next command, or null at the end of the file
     */
    private Command readCommand(final FileParser parser) throws IOException, ParseException {
        int type = parser.nextToken();
        if (type == StreamTokenizer.TT_EOF) {
            return null;
        }
        if (type != StreamTokenizer.TT_WORD) {
            throw new ParseException("a command", token(parser));
        }
        Command command = new Command(parser.sval);
        if (command.name.equals("ECHO")) {
            command.target = parser.getNextString();
        } else if (command.name.equals("CALL")) {
            parser.checkBegin();
            command.target = parser.getNextString();
            parser.checkEnd();
        } else if (command.name.equals("CREATE")) {
            parser.checkBegin();
            String parent = parser.getTokenValue("parent");
            String identity = parser.getTokenValue("identity");
            String moType = parser.getTokenValue("moType");
            parser.getTokenValue("exception");
            int n = Integer.parseInt(parser.getTokenValue("nrOfAttributes"));
            command.target = parent + "," + moType + "=" + identity;
            for (int i = 0; i < n; i++) {
                String name = parser.getNextString();
                command.values.add(Nal.getFactory().getNameValue(name, readValue(parser, parser.getNextString(), true)));
            }
            parser.checkEnd();
        } else if (command.name.equals("SET")) {
            parser.checkBegin();
            command.target = parser.getTokenValue("mo");
            parser.getTokenValue("exception");
            String name = parser.getNextString();
            command.values.add(Nal.getFactory().getNameValue(name, readValue(parser, parser.getNextString(), true)));
            parser.checkEnd();
        } else if (command.name.equals("ACTION")) {
            parser.checkBegin();
            command.actionName = parser.getTokenValue("actionName");
            command.target = parser.getTokenValue("mo");
            parser.getTokenValue("exception");
            int n = Integer.parseInt(parser.getTokenValue("nrOfParameters"));
            for (int i = 0; i < n; i++) {
                // The script gives the parameters in order, without names.
                command.values.add(Nal.getFactory().getNameValue(String.valueOf(i + 1),
                        readValue(parser, parser.getNextString(), false)));
            }
            parser.getTokenValue("returnValue");
            parser.checkEnd();
        } else if (command.name.equals("DELETE")) {
            parser.checkBegin();
            command.target = parser.getTokenValue("mo");
            parser.getTokenValue("exception");
            parser.checkEnd();
        } else {
            throw new ParseException("ECHO, CALL, CREATE, SET, ACTION or DELETE", command.name);
        }
        command.line = parser.lineno();
        return command;
    }

    /**
     * Reads a value of the type.
     * 
     * @param named
     *            true when a struct's elements carry their names (an attribute's struct)
     */
    private Object readValue(final FileParser parser, final String type, final boolean named) throws IOException, ParseException {
        if ("Array".equals(type)) {
            String elementType = parser.getNextString();
            int n = parser.getNextInteger();
            Object[] values = newArray(elementType, n);
            for (int i = 0; i < n; i++) {
                values[i] = readValue(parser, elementType, named);
            }
            return values;
        }
        if ("Struct".equals(type)) {
            int n = Integer.parseInt(parser.getTokenValue("nrOfElements"));
            NalNameValue[] members = new NalNameValue[n];
            for (int i = 0; i < n; i++) {
                String name = named ? parser.getNextString() : String.valueOf(i + 1);
                members[i] = Nal.getFactory().getNameValue(name, readValue(parser, parser.getNextString(), named));
            }
            return Nal.getFactory().getStruct(members);
        }
        String value = parser.getNextString();
        if (value == null) {
            throw new ParseException("a value", token(parser));
        }
        if (value.startsWith("$") && parser.ttype != '"') {
            return argument(value.substring(1));
        }
        if (("Integer".equals(type) || "Long".equals(type)) && parser.ttype != StreamTokenizer.TT_NUMBER) {
            throw new ParseException("a number", value);
        }
        if ("Boolean".equals(type)) {
            return Boolean.valueOf(value);
        } else if ("String".equals(type)) {
            return value;
        } else if ("Integer".equals(type)) {
            return Integer.valueOf((int) parser.nval);
        } else if ("Long".equals(type)) {
            return Long.valueOf((long) parser.nval);
        } else if ("Reference".equals(type)) {
            return value.length() == 0 ? null : moHandler.getMo(value);
        }
        throw new ParseException("Boolean, String, Integer, Long, Reference, Array or Struct", type);
    }

    private static Object[] newArray(final String elementType, final int n) {
        if ("Boolean".equals(elementType)) {
            return new Boolean[n];
        } else if ("String".equals(elementType)) {
            return new String[n];
        } else if ("Integer".equals(elementType)) {
            return new Integer[n];
        } else if ("Long".equals(elementType)) {
            return new Long[n];
        } else if ("Reference".equals(elementType)) {
            return new BemMo[n];
        }
        return new Object[n];
    }

    private Object argument(final String name) throws ParseException {
        if (actionArguments != null) {
            for (NalNameValue argument : actionArguments) {
                if (argument.getName().equals(name)) {
                    return argument.getValue();
                }
            }
        }
        throw new ParseException("an action argument", "$" + name);
    }

    private static String token(final StreamTokenizer parser) {
        if (parser.ttype == StreamTokenizer.TT_WORD) {
            return parser.sval;
        } else if (parser.ttype == StreamTokenizer.TT_NUMBER) {
            return String.valueOf((int) parser.nval);
        } else if (parser.ttype == StreamTokenizer.TT_EOF) {
            return "end of file";
        }
        return parser.sval != null ? parser.sval : String.valueOf((char) parser.ttype);
    }

    /** One command of the script. */
    private static class Command {
        private final String name;

        private String target;

        private String actionName;

        private final List<NalNameValue> values = new ArrayList<NalNameValue>();

        private int line;

        Command(final String name) {
            this.name = name;
        }
    }
}
