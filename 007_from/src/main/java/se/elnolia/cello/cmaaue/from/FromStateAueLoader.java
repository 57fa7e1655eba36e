/*
 * Dynamically loaded entry point: init creates a FromStateAueMopplet, initialises it and then
 * starts it, while terminate does nothing.
 */
package se.elnolia.cello.cmaaue.from;

import se.elnolia.cello.upgradepackage.main.interfaces.DynamicClass;

public class FromStateAueLoader implements DynamicClass {
     
	public FromStateAueLoader() {
	}

	public void init() {
		FromStateAueMopplet mopplet = new FromStateAueMopplet();
		mopplet.init();
		mopplet.start();
	}

	public void terminate() {
	}
}
