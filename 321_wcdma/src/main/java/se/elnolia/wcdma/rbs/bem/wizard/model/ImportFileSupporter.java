/*
 * AbstractFlexFileInputController stores the trimmed path here on Next, or an empty string when
 * none.
 */
package se.elnolia.wcdma.rbs.bem.wizard.model;

/**
 * A wizard model that takes its input from a file: the path of that file.
 */
public interface ImportFileSupporter {

    public void setFilePath(String inputFilePath);

    public String getFilePath();
}
