/*
 * A process-wide holder for the node's NodeProductData: the node registers it with registerNode
 * and others read it with getNode, both synchronized on the instance.
 */
package se.elnolia.cello.productinventory;

/**
 * The node's product inventory: it knows the node's own product data once that registers.
 */
public final class ProductRepository {

    private static final ProductRepository INSTANCE = new ProductRepository();

    private NodeProductData node;

    private ProductRepository() {
    }

    public static ProductRepository instance() {
        return INSTANCE;
    }

    public synchronized void registerNode(NodeProductData nodeData) {
        // A later registration replaces the earlier one.
        node = nodeData;
    }

    /**
     * @return the node's product data, or null before it registers
     */
    public synchronized NodeProductData getNode() {
        return node;
    }
}
