package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

/**
 * This view is used for containers, when we know that the unit type == container.
 */
public class ContainerView extends CabinetView {
	final String name;

	/**
	 * Constructor. Create a container with the given name, by doing that we want to show the name
	 * of the container instead of the text Cabinet. This is achieved by setting the name with
	 * empty second parameter.
	 * 
	 * @param containerName
	 */
	public ContainerView(String containerName) {
		// With an empty suffix the name is just containerName. Because "" is not "Subrack", a
		// cabinet layout is built.
		super(containerName, "");
		this.name = containerName;
		// The tooltip is cleared.
		this.setToolTipText("");
	}

    //=======================================================================//
    // Public Constructor(s)                                                 
    //=======================================================================//
    /**
     * @param cabinetName
     * @param productName 
     */
    public ContainerView(String cabinetName, String productName) {
        // The product name is the suffix, so the component name has no space while the name field
        // does. A product name of "Subrack" builds a subrack.
        super(cabinetName, productName);
        this.name = cabinetName + " " + productName;
        this.setToolTipText(name);
    }

    
}
