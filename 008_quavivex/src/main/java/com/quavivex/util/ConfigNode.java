/*
 * Configuration tree node that hands all storage to a NodeStore picked at construction: a map
 * store for tables, a list store, or a value store holding text. Path methods split off one
 * segment at a time with splitPath and recurse into the child node. setPath and putPath create
 * missing intermediate table nodes on the way. parse rebuilds the node from tokenizer input,
 * picking the store kind from the first token and recursing for nested values.
 */
package com.quavivex.util;

public class ConfigNode implements NodeApi {
	private final static String SEPARATOR = ".";
	private final static char QUOTE = '\"';
	// INSTANCE DATA MEMBERS
	protected NodeStore store;

	// CONSTRUCTORS
	public ConfigNode() {
		store = new MapNodeStore();
	}

	public ConfigNode(int maxSize) {
		store = new ListNodeStore(maxSize);
	}

	/**
	 * Wraps a given store; copy passes a copied store, and parse passes null and assigns the store
	 * itself once it sees the first token.
	 */
	private ConfigNode(NodeStore theStore) {
		store = theStore;
	}

	public ConfigNode(String value) {
		store = new ValueNodeStore(value);
	}

	// ACCESSORS
	/* Clear the contents of a node */
	public void clear() {
		store.clear();
	}

	/**
	 * How deep the copy goes is decided by the store's copy method.
	 */
	public NodeApi copy() {
		return new ConfigNode(store.copy());
	};

	public void add(NodeApi item) {
		store.add(item);
	}

	public void prepend(NodeApi aConfigNode) {
		store.prepend(aConfigNode);
	}

	public void removeAt(int index) {
		store.removeAt(index);
	}

	public int indexOfKey(String aKey) {
		return store.indexOfKey(aKey);
	}

	public void removePath(String aPath) {
		removeAtPath(aPath, SEPARATOR);
	}

	/**
	 * Only the last segment is removed; if an intermediate child is missing, nothing happens.
	 */
	public void removeAtPath(String aPath, String separator) {
		String[] parsedPath = splitPath(aPath, separator);
		if (parsedPath[1] == "") {
			int index = indexOfKey(parsedPath[0]);
			if (index >= 0) {
				removeAt(index);
			}
		} else {
			NodeApi node = getChild(parsedPath[0]);
			if (node != null) {
				node.removeAtPath(parsedPath[1], separator);
			}
		}
	}

	public int indexOfNode(NodeApi item) {
		return store.indexOfNode(item);
	}

	// For tables, return true if the contents of both nodes are "equal"
	// according to the ConfigNode Store.
	public boolean equals(Object other) {

		// Only tables compare by content through the store; lists and values fall back to Object
		// identity.
		if (this.isTable()) {
			return store.equals(other);
		} else {
			return super.equals(other);
		}
	}

	public int indexOfValue(Object anObject) {
		return store.indexOfValue(anObject);
	}

	// Return the Key String at position index
	public String keyAt(int index) {
		return store.keyAt(index);
	}

	// Return the NodeApi at position index
	public NodeApi getAt(int i) {
		return store.getAt(i);
	}

	public NodeApi getChild(String key) {
		return store.getChild(key);
	}

	public NodeApi getPath(String aPath) {
		return getPathWithSeparator(aPath, SEPARATOR);
	}

	/**
	 * Example: "a.b.c" looks up child "a", then resolves "b.c" on it, then "c" on "b". Any missing
	 * intermediate child yields null.
	 */
	public NodeApi getPathWithSeparator(String aPath,
			String separator) {
		String[] parsedPath = splitPath(aPath, separator);
		if (parsedPath[1] == "") {
			return getChild(parsedPath[0]);
		} else {
			NodeApi node = getChild(parsedPath[0]);
			if (node != null)
				return node.getPathWithSeparator(
						parsedPath[1], separator);
			else
				return null;
		}
	}

	public boolean containsKey(String aKey) {
		return store.containsKey(aKey);
	}

	public boolean containsValue(Object anObject) {
		return store.containsValue(anObject);
	}

	/**
	 * Access methods. These will make changes in the NodeApi content
	 */

	public void setAt(int index, NodeApi aConfigNode) {
		store.setAt(index, aConfigNode);
	}

	public void setAtPathIndex(String path, int idx, NodeApi aConfigNode) {
		store.setAtPathIndex(path, idx, aConfigNode);
	}

	/**
	 * A node whose store is still null, as during parse, reports none of the three kinds.
	 */
	public boolean isList() {
		return (store != null) && (store.isList());
	}

	public boolean isTable() {
		return (store != null) && (store.isTable());
	}

	public boolean isValue() {
		return (store != null) && (store.isValue());
	}

	public void dump(java.io.PrintStream stream) {
		this.dumpIndented(stream, "");
	}

	public void dumpIndented(java.io.PrintStream stream,
			String indent) {
		store.dumpIndented(stream, indent);
	}

	public String asText() {
		return store.asText();
	}

	public void parse(java.io.StreamTokenizer stream) {
		// Quoted strings use double quotes, '#' starts a comment, and line ends count as
		// whitespace.
		stream.eolIsSignificant(false);
		stream.quoteChar(QUOTE);
		stream.commentChar('#');
		try {
			int token = stream.nextToken();
			// -1 and -3 are StreamTokenizer's end-of-file and word codes. The EOFException thrown
			// at any end of input is caught below and ends parsing quietly, keeping whatever was
			// read so far.
			if (-1 == token) {
				throw new java.io.EOFException();
			} else if ('{' == token) {
				// A table holds keys that are words or quoted strings, each followed by '=' and a
				// value parsed recursively into a new node.
				this.store = new MapNodeStore();
				while (true) {
					String keyStr;
					ConfigNode keyNode;
					token = stream.nextToken();
					if (-1 == token) {
						throw new java.io.EOFException();
					} else if (QUOTE == token) {
						keyStr = stream.sval;
					} else if (-3 == token) {
						keyStr = stream.sval;
					} else if ('}' == token) {
						return;
					} else {
						throw new java.io.StreamCorruptedException(
								"Expected a key. Character "
										+ new Character((char) token)
										+ " in line " + stream.lineno());
					}
					// Got the key. Now look for '=' and value.
					token = stream.nextToken();
					if (-1 == token) {
						throw new java.io.EOFException();
					} else if ('=' == token) {
						keyNode = new ConfigNode((NodeStore) null);
						keyNode.parse(stream);
						this.put(keyStr, keyNode);
					} else {
						throw new java.io.StreamCorruptedException(
								"Expected \"=\" Invalid Character "
										+ new Character((char) token)
										+ " in line " + stream.lineno());
					}
				}
			} else if ('[' == token) {
				// "[]" gives an empty list. Otherwise the first token is pushed back so that the
				// element's own parse reads it. Elements are appended in order until ']'.
				store = new ListNodeStore(0);
				token = stream.nextToken();
				if (-1 == token) {
					throw new java.io.EOFException();
				} else if (']' == token) {
					return;
				}
				stream.pushBack();
				while (true) {
					NodeApi value = new ConfigNode(
							(NodeStore) null);
					value.parse(stream);
					this.insertAt(-1, value);
					token = stream.nextToken();
					if (-1 == token) {
						throw new java.io.EOFException();
					} else if (',' == token) {
						// Let the loop iterate on.
					} else if (']' == token) {
						return;
					}
				}
			} else if (QUOTE == token) {
				// A quoted string at this position becomes a plain value node.
				store = new ValueNodeStore(stream.sval);
			}
		}
		// All other IO exceptions - System Error.
		catch (java.io.EOFException eofe) {
			return;
		} catch (Throwable t) {
			System.err.println("content read failed: " + store);
			throw new Error(t.getMessage());
		}
	} // parse()

	public void setValueAt(int idx, String aString) {
		store.setValueAt(idx, aString);
	}

	public void setText(String aString) {
		store.setText(aString);
	}

	public void insertAt(int index, NodeApi aConfigNode) {
		store.insertAt(index, aConfigNode);
	}

	public void insertValueAt(int index, String aString) {
		// An index from 0 to size-1 overwrites that element's text in place. Any other index, such
		// as -1 or size, inserts a new value node through insertAt. Example: with 3 elements,
		// index 2 overwrites and index 3 inserts.
		if ((index >= 0) && (index <= size() - 1)) {
			getAt(index).setText(aString);
		} else {
			this.insertAt(index, new ConfigNode(aString));
		}
	}

	public void put(String aKey, NodeApi aConfigNode) {
		store.put(aKey, aConfigNode);
	}

	// Sets the text of the key, adding the key if it does not exist
	public void set(String key, String aString) {
		// An existing key keeps its node and only its text changes.
		if (!containsKey(key)) {
			put(key, new ConfigNode(aString));
		} else {
			getChild(key).setText(aString);
		}
	}

	public void putPath(String aPath, NodeApi aConfigNode) {
		putNodeAtPath(aPath, SEPARATOR, aConfigNode);
	}

	// Sets the value at the path, creating missing nodes
	public void setPath(String aPath, String value) {
		setValueAtPath(aPath, SEPARATOR, value);
	}

	public void putNodeAtPath(String aPath, String separator,
			NodeApi aConfigNode) {
		String[] parsedPath = splitPath(aPath, separator);
		if (parsedPath[1].equals("")) {
			put(parsedPath[0], aConfigNode);
		} else {
			NodeApi node = getChild(parsedPath[0]);
			if (node == null) {
				node = new ConfigNode();
				this.put(parsedPath[0], node);
			}
			node.putNodeAtPath(parsedPath[1], separator, aConfigNode);
		}
	}

	// Sets the value at the path, creating missing nodes
	public void setValueAtPath(String aPath, String separator, String value) {
		String[] parsedPath = splitPath(aPath, separator);
		if (parsedPath[1].equals("")) {
			set(parsedPath[0], value);
		} else {
			NodeApi node = getChild(parsedPath[0]);
			if (node == null) {
				node = new ConfigNode();
				this.put(parsedPath[0], node);
			}
			node.setValueAtPath(parsedPath[1], separator, value);
		}
	}

	public int size() {
		return store.size();
	}

	static private String[] splitPath(String aPath, String separator) {
		String parsed[] = new String[2];
		int index = aPath.indexOf(separator);
		// index <= 0 covers both a missing separator and a leading one, so ".a" stays a single key
		// ".a". "a.b.c" splits into "a" and "b.c".
		if (index <= 0) {
			parsed[0] = aPath;
			parsed[1] = "";
		} else {
			parsed[0] = aPath.substring(0, index);
			parsed[1] = aPath.substring(index + 1, aPath.length());
		}
		return parsed;
	}

	public String toString() {
		return store.toString();
	}
}
