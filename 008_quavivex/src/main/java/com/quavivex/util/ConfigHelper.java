package com.quavivex.util;

/**
 * A helper class that manipulates common NodeApi structures
 */
public final class ConfigHelper {
    /**
     * Only a recognised boolean word (true, yes, on, false, off or no, in any case) is kept. A
     * missing path or any other text is overwritten with the default.
     */
    public final static void setBooleanDefault(NodeApi n,
                                               String path, boolean bool) {
        NodeApi existing = n.getPath(path);
        if (existing == null ||
            (!existing.toString().equalsIgnoreCase("true") &&
             !existing.toString().equalsIgnoreCase("yes") &&
             !existing.toString().equalsIgnoreCase("on") &&
             !existing.toString().equalsIgnoreCase("false") &&
             !existing.toString().equalsIgnoreCase("off") &&
             !existing.toString().equalsIgnoreCase("no")))
            n.setPath(path, Strings.fromBoolean(bool));
    }

    /**
     * This function detects if any of a set of fields are present in the node. If none are present, it
     * creates the first in the set and returns its value
     * 
     * @param n  The node to apply to
     * @param pathSet A sequence of fields and subfields to check
     * @return The value of the first or created node 
     */
    public final static NodeApi setIfMissingAny(NodeApi n,
                                                String[] pathSet) {
        // Only nodes reporting isTable() are searched. Any other node returns null and is left
        // unchanged.
        if (!n.isTable())
            return null;
        boolean match = false;
        NodeApi ret = null;
        for (int i = 0; i < pathSet.length; i++) {
            ret = n.getPath(pathSet[i]);
            if (ret != null) {
                match = true;
                break;
            }
        }
        // When none of the paths exists, a new empty node is put at the first path and returned.
        if (!match) {
            ret = new ConfigNode();
            n.putPath(pathSet[0], ret);
        }
        return ret;
    }

    /**
     * Return/create a child associated with a value
     * @param n The node to check
     * @param p The path to get or create
     * @returns The existing or added child
     */
    public final static NodeApi getOrCreateChild(NodeApi n,
                                                 String p) {
        NodeApi found = n.getPath(p);
        // Anything at p that isTable() rejects is replaced by a new ConfigNode.
        if (found == null || !found.isTable()) {
            found = new ConfigNode();
            n.putPath(p, found);
        }
        return found;
    }

    /**
     * Searches a set of tables for the path with a value. If not found creates the value
     * in the base node. If anywhere found then return the node
     * @param baseNodes The array of nodes to search
     * @param path the field to check
     * @param value The value to match or create
     * @returns A containing node with the path/value
     */
    public final static NodeApi findOrAddValue(NodeApi[] baseNodes,
                                               String path, String value) {
        boolean found = false;
        NodeApi t = null;

        // Only direct children of each base node are checked, with an exact, case-sensitive text
        // match. When nothing matches, baseNodes must hold at least one node.
        for (int i = 0; i < baseNodes.length && !found; i++) {
            for (int j = 0; j < baseNodes[i].size(); j++) {
                t = baseNodes[i].getAt(j);
                NodeApi u = t.getPath(path);
                if (u != null && u.toString().equals(value)) {
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            t = new ConfigNode();
            t.setPath(path, value);
            // The new child is added to the first base node at index -1.
            baseNodes[0].insertAt(-1, t);
        }
        return t;
    }

    public final static void setIfMissingAny(NodeApi n,
                                             String[] pathSet, String value) {
        if (!n.isTable())
            return;

        boolean match = false;
        for (int i = 0; i < pathSet.length; i++) {
            NodeApi ret = n.getPath(pathSet[i]);
            if (ret != null) {
                match = true;
                break;
            }
        }
        if (!match) {
            n.setPath(pathSet[0], value);
        }
    }

    public final static void setIfAbsentAt(NodeApi n,
                                           int index, String value) {
        NodeApi ret = null;
        // An in-range element is overwritten only when its text is empty. An out-of-range index
        // inserts at -1.
        if (index < n.size() && index >= 0) {
            ret = n.getAt(index);
            if (ret == null || ret.toString().equals("")) {
                n.insertValueAt(index, value);
            }
        }
        else {
            n.insertValueAt(-1, value);
        }
    }

    public final static void setIfEmpty(NodeApi n,
                                        String path, String value) {
        NodeApi ret = n.getPath(path);
        if (ret == null || ret.toString().equals("")) {
            n.setPath(path, value);
        }
    }

    public final static NodeApi getOrCreateNumber(NodeApi n,
                                                  String path, int size) {
        NodeApi ret = n.getPath(path);
        // Any existing node that is not a list is replaced by a ConfigNode(size) list node.
        if (ret == null || !ret.isList()) {
            ret = new ConfigNode(size);
            n.putPath(path, ret);
        }
        return ret;
    }

    public final static String getStringOrDefault(NodeApi n,
                                                  String path, String defaultValue) {
        NodeApi ret = n.getPath(path);
        if (ret != null)
            return ret.toString();
        else
            return defaultValue;
    }

    public final static NodeApi findNodeByValue(NodeApi n,
                                                String path, String value) {
        // Only the direct children of n are searched, through indexOfValue.
        int idx = n.indexOfValue((Object) value);
        if (idx > -1) {
            return n.getAt(idx);
        }
        return null;
    }

    /**
     * Each entry "a.b.c" appends "c" to the list at "a.b". For example, {"x.y.1", "x.y.2"} builds
     * x, then y, then the list [1, 2].
     */
    public static final NodeApi buildFromPaths(String[] pathList) {
        ConfigNode ret = new ConfigNode();
        for (int i = 0; i < pathList.length; i++) {
            String[] comp = Strings.split(pathList[i], ".");
            String pathStr = "";
            int j = 0;
            for (j = 0; j < comp.length - 1; j++) {
                pathStr =
                    j == 0 ? comp[0] :
                    pathStr + "." + comp[j];
            }
            System.out.println("path: " + pathStr);
            ConfigHelper.getOrCreateNumber(ret, pathStr, 10).
            insertValueAt(-1, comp[comp.length - 1]);
        }
        return ret;
    }

    public static final String[] toStringArray(NodeApi n) {
        String[] ret = new String[n.size()];
        for (int i = 0; i < n.size(); i++) {
            ret[i] = n.getAt(i).toString();
        }
        return ret;
    }

    // Warning This is hideously inneffficient
    public final static NodeApi[] sortedChildren(NodeApi n) {
        NodeApi[] nodes = new NodeApi[n.size()];
        for (int i = 0; i < n.size(); i++) {
            nodes[i] = n.getAt(i);
        }
        for (int i = 0; i < nodes.length; i++) {
            for (int j = i + 1; j < nodes.length; j++)
                if (nodes[i].toString().compareToIgnoreCase(nodes[j].
                                                            toString()) > 0) {
                    NodeApi t = nodes[i];
                    nodes[i] = nodes[j];
                    nodes[j] = t;
                }
        }
        return nodes;
    }
}
