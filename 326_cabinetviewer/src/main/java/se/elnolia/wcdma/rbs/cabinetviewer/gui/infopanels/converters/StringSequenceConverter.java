/*
 * Turns an array of Mo references into their LDNs joined by newlines; null, an empty array or a
 * value of any other type gives null.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

import se.elnolia.cello.neal.cm.Mo;

public class StringSequenceConverter implements ValueConverter {

    public Object convert(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof Mo[]) {
            Mo[] references = (Mo[]) value;

            if (references.length == 0) {
                return null;
            }

            StringBuffer buffer = new StringBuffer();
            // The first LDN goes in without a separator so the text has no leading newline, e.g.
            // two Mos give "ldnA\nldnB".
            buffer.append(references[0].getLdn());

            for (int i = 1; i < references.length; i++) {
                buffer.append("\n").append(references[i].getLdn());
            }

            return buffer.toString();
        }

        return null;
    }

}
