/*
 * The single point through which new nodes are made: empty, named, from text, or presized.
 */
package com.quavivex.util;

/**
 * Makes new nodes; DefaultNodeFactory makes ConfigNodes.
 */
public interface NodeFactory {
    NodeApi newNode();

    NodeApi newNamedNode(String name);

    NodeApi newNodeFromText(String text);

    NodeApi newSizedNode(int size);
}
