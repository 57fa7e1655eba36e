/*
 * Else branch of an if-condition; it behaves exactly as a then branch, running a nested if or add
 * and set statements.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty;

import java.util.Hashtable;
import java.util.List;

public class ElseStatement extends ThenStatement {

    public ElseStatement(Hashtable<String, List<String>> keysAndValues, IfCondition ifCondition, AddStatement addStatement,
            SetStatement setStatement) {

        super(keysAndValues, ifCondition, addStatement, setStatement);
    }
}
