/*
 * Encodes lists of Parameter objects into a signal body and decodes them back into a map keyed by
 * name. Writing turns each name into a tag through the dictionary and reading turns each tag back
 * into a name, so both ends must use the same dictionary. Struct members and array elements
 * recurse through the same code: struct members carry their own tags, while array elements carry
 * tag 0 and come back unnamed.
 */
package se.elnolia.cello.maofro.proxy;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.framework.SignedIntArrayParameter;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.maofro.framework.UnsignedIntParameter;
import se.elnolia.cello.moframework.MoAccessException;

/**
 * Writes the parameters of a generic MAO-FRO signal, each as its tag number (from the interface's
 * dictionary), a kind byte and the value: a signed or unsigned 32-bit word, a string (16-bit
 * length and its octets), a struct or array (32-bit count and the members, an array's elements
 * with tag 0), or an array of signed words (32-bit count and the words). {@link #read} reads them
 * back.
 */
public class MaoFroGenericSignalWriter {

    /**
     * These kind bytes go on the wire and readOne dispatches on them, so they must match what the
     * peer writes and expects.
     */
    static final int SIGNED_INT = 1;
    static final int UNSIGNED_INT = 2;
    static final int STRING = 3;
    static final int STRUCT = 4;
    static final int ARRAY = 5;
    static final int SIGNED_INT_ARRAY = 6;

    private final SignalOutputStream out;

    private final TagNameDictionary dictionary;

    public MaoFroGenericSignalWriter(SignalOutputStream out, TagNameDictionary dictionary) {
        this.out = out;
        this.dictionary = dictionary;
    }

    /** Writes the parameter with the tag of its name. */
    public void write(Parameter parameter) throws IOException, MoAccessException {
        // The tag is looked up before any byte of this parameter is written.
        write(parameter, dictionary.lookupTag(parameter.getName()));
    }

    /** Writes the count of the parameters, then each. */
    public void writeAll(List parameters) throws IOException, MoAccessException {
        // A null list is written as count 0, the same as an empty list.
        out.writeU32(parameters == null ? 0 : parameters.size());
        if (parameters != null) {
            for (Iterator i = parameters.iterator(); i.hasNext();) {
                write((Parameter) i.next());
            }
        }
    }

    private void write(Parameter parameter, int tag) throws IOException, MoAccessException {
        // Worked sizes: a SignedIntParameter takes 9 bytes (tag 4, kind 1, value 4); a
        // StringParameter "abc" takes 4 + 1 + 2 + 3 = 10 bytes.
        out.writeU32(tag);
        if (parameter instanceof SignedIntParameter) {
            out.writeU8(SIGNED_INT);
            out.writeS32(((SignedIntParameter) parameter).getValue());
        } else if (parameter instanceof UnsignedIntParameter) {
            out.writeU8(UNSIGNED_INT);
            out.writeU32(((UnsignedIntParameter) parameter).getValue());
        } else if (parameter instanceof StringParameter) {
            String value = ((StringParameter) parameter).getValue();
            // ISO-8859-1 gives one byte per character, so the length written is the character
            // count. A null value is sent as an empty string and reads back as "", not null.
            byte[] bytes = value == null ? new byte[0] : value.getBytes(StandardCharsets.ISO_8859_1);
            out.writeU8(STRING);
            out.writeU16(bytes.length);
            out.write(bytes);
        } else if (parameter instanceof StructParameter) {
            List members = ((StructParameter) parameter).getParameters();
            out.writeU8(STRUCT);
            out.writeU32(members.size());
            for (Iterator i = members.iterator(); i.hasNext();) {
                // Members go through write(Parameter), so each one needs a name the dictionary
                // knows.
                write((Parameter) i.next());
            }
        } else if (parameter instanceof ArrayParameter) {
            List elements = ((ArrayParameter) parameter).getParameters();
            out.writeU8(ARRAY);
            out.writeU32(elements.size());
            for (Iterator i = elements.iterator(); i.hasNext();) {
                // Elements are written with tag 0 and without a dictionary lookup, so their names
                // are never checked.
                write((Parameter) i.next(), 0);
            }
        } else if (parameter instanceof SignedIntArrayParameter) {
            int[] values = ((SignedIntArrayParameter) parameter).getValue();
            out.writeU8(SIGNED_INT_ARRAY);
            out.writeU32(values.length);
            // For example, values {5, -1} are written as count 2 followed by the two words.
            out.writeS32Array(values);
        } else {
            // An unrecognized Parameter subclass fails here, after its tag is already in the
            // stream.
            throw new MoAccessException("Parameter of unknown kind: " + parameter);
        }
    }

    /**
     * Reads a count of parameters and each, named by the dictionary, in the order sent.
     */
    public static Map read(SignalInputStream in, TagNameDictionary dictionary) throws IOException,
            MoAccessException {
        // LinkedHashMap keeps the order sent; a repeated name keeps its first position but takes
        // the later value.
        Map parameters = new LinkedHashMap();
        long count = in.readU32();
        for (long i = 0; i < count; i++) {
            Parameter parameter = readOne(in, dictionary, false);
            parameters.put(parameter.getName(), parameter);
        }
        return parameters;
    }

    private static Parameter readOne(SignalInputStream in, TagNameDictionary dictionary, boolean element)
            throws IOException, MoAccessException {
        int tag = (int) in.readU32();
        // Array elements are read with the name "" and no lookup, matching the tag 0 written for
        // them; every other tag must be known to the dictionary.
        String name = element ? "" : dictionary.lookupName(tag);
        int kind = in.readU8();
        switch (kind) {
        case SIGNED_INT:
            return new SignedIntParameter(name, in.readS32());
        case UNSIGNED_INT:
            return new UnsignedIntParameter(name, in.readU32());
        case STRING:
            // The 16-bit length limits a string to 65535 bytes.
            byte[] bytes = in.readS8Array(in.readU16());
            return new StringParameter(name, new String(bytes, StandardCharsets.ISO_8859_1));
        case STRUCT: {
            StructParameter struct = new StructParameter(name);
            long count = in.readU32();
            for (long i = 0; i < count; i++) {
                struct.add(readOne(in, dictionary, false));
            }
            return struct;
        }
        case ARRAY: {
            ArrayParameter array = new ArrayParameter(name);
            long count = in.readU32();
            for (long i = 0; i < count; i++) {
                array.add(readOne(in, dictionary, true));
            }
            return array;
        }
        case SIGNED_INT_ARRAY:
            // Java evaluates the argument first, so the count is read before that many signed
            // words.
            return new SignedIntArrayParameter(name, in.readS32Array((int) in.readU32()));
        default:
            // An unknown kind byte stops reading, because the size of the value that follows
            // cannot be known.
            throw new MoAccessException("Parameter of unknown kind " + kind + ", tag " + tag);
        }
    }
}
