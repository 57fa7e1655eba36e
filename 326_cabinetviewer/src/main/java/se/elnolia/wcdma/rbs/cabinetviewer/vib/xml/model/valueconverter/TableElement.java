/*
 * Builds a table converter from an XML element that holds an input matrix and a list of result
 * values. The constructor looks up the input and result children once. getConverter then joins
 * them into one matrix, with each row's result value as an extra last cell, and passes it to
 * TableConverter. If either part is missing or the sizes don't match, it logs a warning and
 * returns null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.TableConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class TableElement extends AbstractConverter {

    /**
     * Stays null when the element has no input child; getConverter checks for that.
     */
    private InputElement inputElement;

    private ResultElement resultElement;

    public TableElement(Node node) {
        super(node);
        NodeList nodeList = node.getChildNodes();
        // If input or result appears more than once, the later child replaces the earlier one.
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node child = nodeList.item(i);
            String nodeName = child.getNodeName();
            if (nodeName.equals(INPUT_ELEMENT)) {
                inputElement = new InputElement(child);
            } else if (nodeName.equals(RESULT_ELEMENT)) {
                resultElement = new ResultElement(child);
            }
        }
    }

    /**
     * The checks run in this order: both parts present, all matrix rows the same length, then the
     * row count equal to the number of result values. The first check that fails decides the
     * warning, and the result is null.
     */
    protected ValueConverter getConverter() {
        Object[][] matrix = inputElement != null ? inputElement.getResultMatrix() : null;
        Object[] leftColumn = resultElement != null ? resultElement.getResultValues() : null;
        ValueConverter tableConverter;
        if (matrix != null && leftColumn != null) {
            if (isMatrixConsisten(matrix)) {
                if (matrix.length == leftColumn.length) {
                    Object[][] result = insertColumn(matrix, leftColumn);
                    tableConverter = new TableConverter(result);
                } else {
                    Trace.warning(this, "The xml element <input>. Inconsistent no. of rows between input ("
                            + matrix.length + ") and result (" + leftColumn.length + ") ");
                    tableConverter = null;
                }
            } else {
                Trace.warning(this, "The xml element <input> under the element <" + TABLE_ELEMENT
                        + ">. Input matrix has inconsisten dimension");
                tableConverter = null;
            }
        } else {
            Trace.warning(this, "The xml element <input>. Input is " + matrix + " result is " + leftColumn);
            tableConverter = null;
        }
        return tableConverter;
    }

    /**
     * Copies each row and puts the matching result value in a new last column. For example, a 2×3
     * matrix with results {a, b} becomes 2×4, with a at [0][3] and b at [1][3]. The width comes
     * from row 0, which is why the row-length check must run first.
     */
    private Object[][] insertColumn(Object[][] matrix, Object[] leftColumn) {
        int rows = matrix.length;
        int cols = matrix[0].length + 1;
        Object[][] result = new Object[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < matrix[0].length; j++) {
                result[i][j] = matrix[i][j];
            }
            result[i][cols - 1] = leftColumn[i];
        }
        return result;
    }

    /**
     * Compares each row's length with the previous row's. Checking does not stop at the first
     * mismatch, and one mismatch is enough to return false.
     */
    private boolean isMatrixConsisten(Object[][] matrix) {
        int cols = matrix[0].length;
        boolean result = true;
        for (int i = 0; i < matrix.length; i++) {
            if (matrix[i].length != cols) {
                result = false;
            }
            cols = matrix[i].length;
        }
        return result;
    }

}
