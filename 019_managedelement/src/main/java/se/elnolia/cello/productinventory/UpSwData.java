/*
 * A plain holder of two public fields that are null until assigned.
 */
package se.elnolia.cello.productinventory;

/**
 * Product number and revision of one software item of an upgrade package.
 */
public class UpSwData {

    public String productNumber;
    public String revision;
}
