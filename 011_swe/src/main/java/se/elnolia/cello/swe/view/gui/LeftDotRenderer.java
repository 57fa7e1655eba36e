/*
 * Renders a table cell so that text too wide for its column keeps its end and gets "..." in front.
 * getTableCellRendererComponent lets the default renderer set the text, computes the usable width,
 * and setCellText replaces the text only when it does not fit.
 */
package se.elnolia.cello.swe.view.gui;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderer to put "..." as a prefix when the cell content is too long regarding
 * the table size
 */

class LeftDotRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1881731976025016056L;

	/**
	 * Walks backwards from the last character, adding widths to that of "...", until the total
	 * exceeds availWidth. With availWidth 30, "..." 9 wide and 7 per character, "abcdefgh" gives
	 * 16, 23, 30, then 37 at "e", so "...fgh" is shown.
	 */
	private void setCellText(String cellTextInput, FontMetrics fontM, int availWidth) {

		int width = fontM.stringWidth(cellTextInput);

		if (width > availWidth) {
			String dot = "...";

			int textWide = fontM.stringWidth(dot);

			int nChar;

			for (nChar = cellTextInput.length() - 1; nChar > 0; nChar--) {

				int charWidth = fontM.charWidth(cellTextInput.charAt(nChar));

				textWide += charWidth;

				if (textWide > availWidth) {
					break;
				}
			}

			String text = dot + cellTextInput.substring(nChar + 1);

			setText(text);

		}
	}

	public Component getTableCellRendererComponent(JTable tableCell, Object valueParam,
			boolean Selected, boolean hasFocusOn, int row, int col) {

		super.getTableCellRendererComponent(tableCell, valueParam, Selected, hasFocusOn, row, col);

		// Usable width is the column width minus the horizontal intercell spacing and the border
		// insets, e.g. 120 - 10 - (1 + 1) = 108.
		int availWidth = tableCell.getColumnModel().getColumn(col).getWidth();

		double tableWidth = tableCell.getIntercellSpacing().getWidth();

		availWidth = (int) (availWidth - tableWidth);

		Insets borderIns = getBorder().getBorderInsets(this);

		availWidth -= (borderIns.left + borderIns.right);

		String cellTextInput = getText();

		FontMetrics fontM = getFontMetrics(getFont());

		setCellText(cellTextInput, fontM, availWidth);

		return this;

	}

}
