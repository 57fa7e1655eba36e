/*
 * Pairs a string key with any object value; toString shows only the key.
 */
package com.quavivex.util;

public class KeyValue {
	public String key;
	public Object value;

	public KeyValue(String k, Object o) {
		key = k;
		value = o;
	}

	public String toString() {
		return key;
	}
}
