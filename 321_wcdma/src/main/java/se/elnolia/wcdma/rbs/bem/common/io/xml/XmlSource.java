/*
 * Names a place in an XML input file by file name and line, printed as name:line, e.g. "a.xml:12",
 * or "a.xml:-1" when the line is unknown.
 */
package se.elnolia.wcdma.rbs.bem.common.io.xml;

import se.elnolia.wcdma.rbs.bem.common.service.Source;

/**
 * A line of an XML input file.
 */
public class XmlSource implements Source {

    private final String fileName;

    private final int line;

    /**
     * @param line
     *            the line number, -1 if unknown
     */
    public XmlSource(String fileName, int line) {
        this.fileName = fileName;
        this.line = line;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLine() {
        return line;
    }

    public String toString() {
        return fileName + ":" + line;
    }
}
