/*
 * Only a getter and setter for one flag; the implementing model holds its value.
 */
package se.elnolia.wcdma.rbs.bem.wizard.model;

/**
 * A wizard model that knows whether its installation ordered a restart of the node.
 */
public interface NodeRestarter {

    public boolean isNodeRestartOrdered();

    public void setNodeRestartOrdered(boolean isNodeRestartOrdered);
}
