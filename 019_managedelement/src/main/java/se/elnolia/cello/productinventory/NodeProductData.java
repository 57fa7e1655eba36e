package se.elnolia.cello.productinventory;

/**
 * The product data of the node itself (its ManagedElement), which registers with the
 * ProductRepository.
 */
public interface NodeProductData {
}
