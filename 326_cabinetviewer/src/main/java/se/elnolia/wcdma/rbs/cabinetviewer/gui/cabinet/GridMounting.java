/*
 * Holds the GridBagLayout placement for one component: cell position, cell span and growth
 * weights. CabinetView.add recognises it as the constraint object and copies each value into a
 * GridBagConstraints with fill BOTH, placing the component in the content panel. The two-argument
 * constructor makes a single cell with weight 1 in both directions. increaseGridY is the only
 * method that changes a mounting after construction.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

public class GridMounting {
	private int gridX;
	private int gridY;
	private int gridW;
	private int gridH;
	/**
	 * The weights are ints, while GridBagConstraints takes doubles; they are widened when copied,
	 * so only whole-number weights can be given.
	 */
	private int relativeWidth;	
	private int relativeHeight;
	
	//============================================================================//
	// Constructor(s)
	//============================================================================//
	
	//============================================================================//
	/**
	 * @param gridX
	 * @param gridY
	 * @param gridW
	 * @param gridH
	 * @param relativeWidth
	 * @param relativeHeight
	 */
	public GridMounting(int gridX, int gridY, int gridW, int gridH, int relativeWidth, int relativeHeight) {
		this.gridX = gridX;
		this.gridY = gridY;
		this.gridW = gridW;
		this.gridH = gridH;
		this.relativeWidth = relativeWidth;
		this.relativeHeight = relativeHeight;
	}
	
	//============================================================================//
	/**
	 * @param gridX
	 * @param gridY
	 */
	public GridMounting(int gridX, int gridY) {
		// For example, GridMounting(2, 0) gives one cell at column 2, row 0, spanning one cell,
		// with weights of 1 in each direction.
		this(gridX, gridY, 1, 1, 1, 1);
	}
	
	//============================================================================//
	// Public Methods
	//============================================================================//
	
	//============================================================================//
	/**
	 * @return gridX
	 */
	public int getGridX() {
		return gridX;
	}
	
	//============================================================================//
	/**
	 * @return gridY
	 */
	public int getGridY() {
		return gridY;
	}
	
	//============================================================================//
	/**
	 * @return gridW
	 */
	public int getGridW() {
		return gridW;
	}
	
	//============================================================================//
	/**
	 * @return gridH
	 */
	public int getGridH() {
		return gridH;
	}
	
	//============================================================================//
	/**
	 * @return relativeWidth
	 */
	public int getRelativeWidth() {
		return relativeWidth;
	}
	
	//============================================================================//
	/**
	 * @return relativeHeight
	 */
	public int getRelativeHeight() {
		return relativeHeight;
	}

	//============================================================================//
	public void increaseGridY() {
	
		// Changes this object in place, so the next add that uses it places the component one row
		// lower, for example moving it from row 0 to row 1.
		this.gridY++;
		
	}
	
}
