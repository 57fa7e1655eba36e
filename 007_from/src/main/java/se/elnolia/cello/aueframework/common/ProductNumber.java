/*
 * Wraps a product number string; toString returns it unchanged, and no equality other than
 * identity is defined.
 */
package se.elnolia.cello.aueframework.common;

/**
 * The product number of a managed area (the load module that holds its MOs).
 */
public class ProductNumber {

    private final String number;

    public ProductNumber(String number) {
        this.number = number;
    }

    public String toString() {
        return number;
    }
}
