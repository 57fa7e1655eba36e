/*
 * Builds a lookup-table converter from a table XML element that holds an input child and a result
 * child. getConverter takes the input matrix and the result values and checks three things: that
 * both exist, that every matrix row has the same length, and that there is one result per row. It
 * then appends the results as an extra last column and wraps the matrix in a TableConverter. Any
 * failed check logs a warning and returns null instead of a converter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.TableConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class TableElement extends AbstractSummary {

    private InputElement inputElement;
    private ResultElement resultElement;

    public TableElement(org.w3c.dom.Node optionNode) {
        super(optionNode);

        NodeList nodeList = optionNode.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String localName = aNode.getNodeName();
            if (localName.equals("input")) {
                inputElement = new InputElement(aNode);
            } else if (localName.equals("result")) {
                resultElement = new ResultElement(aNode);
            }
        }
    }

    protected ValueConverter getConverter() {
        Object[][] matrix = inputElement.getResultMatrix();
        Object[] row = resultElement.getResultValues();
        if(matrix==null||row==null) {
            Trace.warning(this, "The xml element <input>. Input is "+matrix+" result is "+row);
            return null;
        }
        if(!isMatrixConsisten(matrix)) {
            Trace.warning(this, "The xml element <input> under the element <table>. Input matrix has inconsisten dimension");
            return null;
        }
        if (matrix.length != row.length) {
            Trace.warning(this,"The xml element <input>. Inconsistent no. of rows between input (" + matrix.length + ") and result (" + row.length + ") ");
            return null;
        }
        // Example: a 3x2 input matrix with 3 results becomes a 3x3 matrix whose third column holds
        // the results in row order.
        matrix = insertColumn(matrix, row);
        return new TableConverter(matrix);
    }

    /**
     * Returns a copy of the matrix with the given values appended as the last column.
     */
    private Object[][] insertColumn(Object[][] matrix, Object[] row) {
        Object[][] mat =
            new Object[matrix.length][matrix[0].length + 1];

        for (int i = 0; i < mat.length; i++) {
            for (int j = 0; j < matrix[0].length; j++) {
                mat[i][j] = matrix[i][j];
            }
            mat[i][mat[0].length - 1] = row[i];
        }
        return mat;
    }

    /**
     * Compares each row's length with the previous row's, so one mismatched pair anywhere makes
     * the result false; for example, row lengths 2, 2, 3 give false. The matrix needs at least one
     * row, since matrix[0] is read first.
     */
    private boolean isMatrixConsisten(Object[][] matrix) {
        boolean result = true;
        int noC = matrix[0].length;
        for(int i=0; i<matrix.length; i++) {
            if(matrix[i].length!=noC)
                result = false;
            noC = matrix[i].length;
        }
        return result;
    }
}
