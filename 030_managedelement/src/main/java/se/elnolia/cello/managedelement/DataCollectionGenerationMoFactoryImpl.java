/*
 * Supplies the single DataCollectionGeneration managed object, but only when system parameter 1
 * reads 0; otherwise getMo returns null. getMo checks the node kind first, then reuses the cached
 * object, looks one up by type through the MO accessor, or hands creation to createMo with
 * identity.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.pri.LongSystemParameter;
import se.elnolia.cello.pri.PriJavaProxy;
import se.elnolia.cello.pri.PriJavaProxyFactory;
import se.elnolia.cello.pri.PriProcessNotFoundException;
import se.elnolia.cello.pri.SystemParameterNotFoundException;
import se.elnolia.cello.pri.WrongSystemParameterTypeException;
import se.elnolia.cello.support.debug.MessageLog;

public class DataCollectionGenerationMoFactoryImpl extends DataCollectionGenerationMoFactory {

	protected DataCollectionGenerationMoFactoryImpl(FroProxy proxy) {
		super(proxy);
	}

	public ManagedObject getMo() {
		// No DataCollectionGeneration MO is provided unless running on an RBS node
		if (isRbsNode() == false)
			return null;
		// The cache is filled only here, and the node check above still runs on every call, so a
		// later non-zero read returns null even after an object was cached.
		if (dataCollectionGenerationMo == null) {

			MoIterator it = initialMaoContext.getMoAccessor().lookupType("DataCollectionGeneration");
			// Only the first match is taken; any further objects of this type are ignored.
			if (it != null && it.hasMoreElements()) {
				dataCollectionGenerationMo = it.nextMo();
			} else {
				createMo(identity);
			}
		}
		return dataCollectionGenerationMo;
	}

	private boolean isRbsNode() {	
		// Differentiates whether the executing code is running in a RDN node or a RBS
		// node, based on system parameter 1.
		//Default it is considered as RDN node
		int value = -1;
		int id = 1;
		PriJavaProxy priJavaProxy;

		try {
			priJavaProxy = PriJavaProxyFactory.createPriJavaProxy();
			if (priJavaProxy != null) {
				LongSystemParameter longObj = priJavaProxy.getLongSystemParameter(id);
				if (longObj != null && longObj.isValid()) {
					// The cast keeps only the low 32 bits of the long, so a stored 4294967296 also
					// becomes 0 and counts as true.
					value = (int) longObj.getValue();
					MessageLog.info(getClass(), "Using system parameter " + id + ", System parameter value" + " = "
							+ value);
				}
			} else {
				MessageLog.info(getClass(), "No PriJavaProxy available,using default value ");
			}

		} catch (WrongSystemParameterTypeException ex) {
			MessageLog.info(getClass(), "Parameter " + id + " has wrong type, using default value");
		} catch (SystemParameterNotFoundException ex) {
			MessageLog.info(getClass(), "Parameter " + id + " not found, using default value");
		} catch (PriProcessNotFoundException ex) {
			MessageLog.info(getClass(), "Parameter " + id + " not found, using default value");
		}
		return (value == 0 ? true : false);
	}
}
