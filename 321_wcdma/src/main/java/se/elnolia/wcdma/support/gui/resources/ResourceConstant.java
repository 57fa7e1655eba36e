/*
 * Base for named classpath resources: each instance keeps a path, registers itself in a shared
 * static list when constructed, and resolves and caches its URL on first request. Test helpers
 * walk that list to check loadability.
 */
package se.elnolia.wcdma.support.gui.resources;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;

public abstract class ResourceConstant {

	public final String PATH;

	private URL cashedUrl;

	private String cashedFileName;

	// Needed for unit test
	protected static ArrayList allConstants = new ArrayList();

	public ResourceConstant(final String path)
	{
		PATH = path;
		// Instances are never removed from the shared list, which this class never clears.
		allConstants.add(this);
	}

	public synchronized URL getUrl() {
		if (cashedUrl == null) {
			// The class's own loader is tried first, then the system loader. A failed lookup stays
			// null, so each later call retries and logs again.
			cashedUrl = getClass().getClassLoader().getResource(PATH);
			if (cashedUrl == null) {
				cashedUrl = getClass().getClassLoader().getSystemResource(PATH);
			}
		}
		if (cashedUrl == null) {
			IOException e = new IOException("Could not find resource file=" + PATH + "!");
			Nal.getLog().nalTraceError(this.getClass(), "Bad ResourceConstant "+this+"!",e);
		}
		return cashedUrl;
	}

	public abstract void dispose();

	protected abstract boolean junitIsLoadable();

	public synchronized String toString() {
		if (cashedFileName == null) {
			// With no slash, lastIndexOf returns -1 and the whole path is kept; "img/a.gif" gives
			// "a.gif".
			final int ix = PATH.lastIndexOf('/');
			cashedFileName = PATH.substring(ix + 1);
		}
		return cashedFileName;
	}

	protected synchronized static String junitListMissingResourceFiles() {
		final ArrayList missingFiles = new ArrayList();
		final Iterator iter = allConstants.iterator();
		while (iter.hasNext()) {
			final ResourceConstant cs = (ResourceConstant) iter.next();
			if (!cs.junitIsLoadable()) {
				missingFiles.add(cs);
			}
			// Every constant is disposed, loadable or not. The result is the list's text, "[]"
			// when nothing is missing.
			cs.dispose();
		}
		return missingFiles.toString();
	}

	protected synchronized static ArrayList junitGetAllConstants() {
		return allConstants;
	}

}
