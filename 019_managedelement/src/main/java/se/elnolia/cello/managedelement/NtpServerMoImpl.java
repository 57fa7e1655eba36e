/*
 * A concrete NtpServer object whose two constructors only forward to the generated base class. It
 * overrides two validation hooks. A nonzero ntpKeyId must appear in the installedNtpKeyIds of a
 * TimeSetting object from the repository, otherwise OperationNotAllowedException is thrown.
 * serverAddress is checked as a host name through IpAddressValidation.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.IpAddressValidation;
import se.elnolia.cello.mao.OperationNotAllowedException;
import se.elnolia.cello.mao.SetRequestContext;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Coordinator;

public class NtpServerMoImpl extends NtpServerMoGen {
    public NtpServerMoImpl(ManagedObject parent, AttrList attributes, String nameAttrVal,
            Coordinator coordinator,
            InitialMaoContext maoContext,
            FroProxy froProxy,
            MaoFroIndicationHandler indHandler) throws MoAccessException {
        super(coordinator, parent, nameAttrVal, froProxy, maoContext, attributes, indHandler);
    }

    public NtpServerMoImpl(MoData data, InitialMaoContext maoContext,
            FroProxy froProxy,  MaoFroIndicationHandler indHandler)
            throws MoNameAlreadyTakenException {
        super(data, maoContext, froProxy,indHandler);
    }
	protected void validateNtpKeyId(int ntpKeyIdVal, SetRequestContext ctx) throws MoAccessException {
		// Zero skips the lookup, which matches the 0 default used at create.
		if (ntpKeyIdVal != 0) {
			// Every TimeSetting object is searched, and the break only leaves the inner loop. If
			// lookupType returns null, found stays false and any nonzero id is rejected. For
			// example, with installed ids {3, 7}, the value 7 is accepted and 5 throws.
			MoIterator tsIt = MoRepository.instance()
					.lookupType("TimeSetting");
			boolean found = false;
			while (tsIt != null && tsIt.hasMoreElements()) {
				TimeSettingMo ts = (TimeSettingMo) tsIt.nextElement();
				int [] installedNtpKeyIds = ts.getInstalledNtpKeyIds(null);
				for (int i = 0; i < installedNtpKeyIds.length; i++) {
					if (ntpKeyIdVal == installedNtpKeyIds[i]) {
						found = true;
						break;
					}
				}
			}
			if (!found) {
				throw new OperationNotAllowedException(
						"The NtpKeyId must be set to one of values listed in installedNtpKeyIds attribute of TimeSetting MO.",
						"NtpServer");
			}
		}
	}
	
	protected void validateServerAddress(String value, SetRequestContext setCtx) throws MoAccessException {
		IpAddressValidation.validateHostName(value, "NtpServer", "");
	}
}
