/*
 * Pairs one upgrade package's product data with the ordered product data of the packages it
 * depends on, in the form UP_ListProxy writes them.
 */
package se.elnolia.cello.configurationversion.util.mohandler.upgradepackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import se.elnolia.cello.sudom.util.datacontainer.ProductDataContainer;

/**
 * An upgrade package and the upgrade packages it depends on (in their order), each given by its
 * product data.
 */
public class DependencyChainContainer {

    private final ProductDataContainer productDataContainer;
    private final Collection dependencyProductDataContainers;

    /**
     * @param anUpgradePackage the product data of the upgrade package
     * @param aDependencies the ProductDataContainers of the packages it depends on
     */
    public DependencyChainContainer(ProductDataContainer anUpgradePackage, Collection aDependencies) {
        this.productDataContainer = anUpgradePackage;
        // Copies the given collection into an unmodifiable list, so later changes to the caller's
        // collection do not show here and the getter's result rejects changes. A null collection
        // fails in the ArrayList constructor.
        this.dependencyProductDataContainers = Collections.unmodifiableList(new ArrayList(aDependencies));
    }

    public ProductDataContainer getProductDataContainer() {
        return productDataContainer;
    }

    /**
     * @return the ProductDataContainers of the packages the upgrade package depends on
     */
    public Collection getDependencyProductDataContainers() {
        return dependencyProductDataContainers;
    }

    /**
     * Prints, e.g., "P_R1 depends on [D_R2, E_R3]" from the product data's number_revision form.
     */
    public String toString() {
        return productDataContainer + " depends on " + dependencyProductDataContainers;
    }
}
