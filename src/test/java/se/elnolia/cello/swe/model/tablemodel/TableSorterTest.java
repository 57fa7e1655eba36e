/*
 * Tests TableSorter as a sorted view over a typed model. It checks that integers and dates sort by
 * value, that nulls come first in ascending order, and that rows with equal keys keep their model
 * order. It also checks that a change in the model resets the view to model order. The names
 * helper reads column 0 through the sorter, so it shows the sorter's row order.
 */
package se.elnolia.cello.swe.model.tablemodel;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class TableSorterTest {

    /** Rows of (name, count, time); the column classes are those a typed model declares. */
    private static DefaultTableModel model(Object[][] rows) {
        return new DefaultTableModel(rows, new Object[] { "name", "count", "time" }) {
            public Class<?> getColumnClass(int c) {
                return c == 0 ? String.class : c == 1 ? Integer.class : Date.class;
            }
        };
    }

    private static String names(TableSorter sorter) {
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < sorter.getRowCount(); r++) {
            sb.append(r == 0 ? "" : ",").append(sorter.getValueAt(r, 0));
        }
        return sb.toString();
    }

    private final DefaultTableModel model = model(new Object[][] {
            { "a", 10, new Date(3000) },
            { "b", 9, new Date(1000) },
            { "c", null, new Date(2000) },
            { "d", 9, null } });

    @Test
    public void numbersSortByValueNullsFirstAndEqualRowsKeepTheirOrder() {
        TableSorter sorter = new TableSorter(model);
        // Ascending by count gives the null row c first, then the two 9s, b and d, in model order,
        // then 10. Descending gives 10 first, then b and d still in model order, then null last.
        sorter.sortByColumn(1);
        assertEquals("c,b,d,a", names(sorter));
        sorter.sortByColumn(1, false);
        assertEquals("a,b,d,c", names(sorter));
    }

    @Test
    public void datesSortByTime() {
        TableSorter sorter = new TableSorter(model);
        sorter.sortByColumn(2);
        // The row with a null date sorts first, then the rest by milliseconds: 1000, 2000, 3000.
        assertEquals("d,b,c,a", names(sorter));
    }

    @Test
    public void aChangeInTheModelResetsTheOrder() {
        TableSorter sorter = new TableSorter(model);
        sorter.sortByColumn(0, false);
        assertEquals("d,c,b,a", names(sorter));
        // After a descending sort by name, adding a row drops the sort, so the rows read a to e in
        // model order.
        model.addRow(new Object[] { "e", 1, new Date(0) });
        assertEquals("a,b,c,d,e", names(sorter));
    }
}
