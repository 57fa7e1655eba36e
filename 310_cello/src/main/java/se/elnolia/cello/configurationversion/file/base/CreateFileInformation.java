/*
 * Describes one file made for a configuration version in one of two forms. The path constructor
 * leaves content null, and the name-and-content constructor leaves filePath null, so a caller
 * tells the two kinds apart by which getter returns null.
 */
package se.elnolia.cello.configurationversion.file.base;

/**
 * A file made for a configuration version: written to disk (its path), or kept in memory (its
 * name and content).
 */
public class CreateFileInformation {

    private final String filePath;
    private final String fileName;
    private final String content;

    /**
     * @param anAbsoluteFilePath the path of the file written
     */
    public CreateFileInformation(String anAbsoluteFilePath) {
        this.filePath = anAbsoluteFilePath;
        // java.io.File.getName takes only the last name element of the path and does not touch the
        // disk, e.g. "/d/cv/a.xml" gives "a.xml".
        this.fileName = new java.io.File(anAbsoluteFilePath).getName();
        this.content = null;
    }

    /**
     * @param aFileName the name of the file
     * @param aContent its content, not written to disk
     */
    public CreateFileInformation(String aFileName, String aContent) {
        this.filePath = null;
        this.fileName = aFileName;
        this.content = aContent;
    }

    /**
     * @return the path of the file written, or null when it is kept in memory
     */
    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * @return the content kept in memory, or null when the file is written
     */
    public String getContent() {
        return content;
    }
}
