package com.quavivex.util;

/**
 * This class has factory methods that produce a new
 * NodeApi.
 */
public class DefaultNodeFactory implements NodeFactory {
    /**
     * @return A new empty Node
     */
    public NodeApi newNode() {
        // A plain new node is a table backed by MapNodeStore, while newSizedNode gives a list
        // node.
        return new ConfigNode();
    }

    /**
     * @return A new empty Node; the name is not used
     */
    public NodeApi newNamedNode(String name) {
        return new ConfigNode();
    }

    /**
     * @return A new Node with a text value
     */
    public NodeApi newNodeFromText(String text) {
        return new ConfigNode(text);
    }

    /**
     * @return A new empty Node with initial storage for size
     */
    public NodeApi newSizedNode(int size) {
        return new ConfigNode(size);
    }
}
