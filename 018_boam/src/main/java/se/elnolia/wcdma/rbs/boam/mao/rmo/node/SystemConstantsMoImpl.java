/*
 * Exposes the node's system constants as one shared, undeletable managed object whose data lives
 * behind NcSystemConstantsProxy. Reads go getSysConstants, which fetches the raw
 * "name:value,name:value" string, then getSystemConstants, which parses it into SystemConstant
 * pairs, then getSysConstantValues and getSysConstantValue, which pick values by name. Each of
 * these calls fetches the whole string again. Writes and deletes go straight to the proxy inside
 * the caller's transaction, and the proxy's failure codes are turned into the interface's
 * exceptions.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.node;

import java.util.ArrayList;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcSystemConstantsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.sigs.BcGetSysConstRspS;
import se.elnolia.wcdma.rbs.boam.mao.common.SystemConstant;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotFoundException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ParameterValueErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourceLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.SysConstantsFullException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SystemConstantsMo;

/**
 * Singleton managed object giving access to the node's system constants.
 */
public class SystemConstantsMoImpl extends ManagedObjectBase implements SystemConstantsMo {

    /**
     * Shared instance that create returns. It is assigned by create on first use and by the
     * recovery constructor, and it is cleared only by _reset_onlyForTest.
     */
    private static SystemConstantsMoImpl instance;

    private static final String SYSCONSTANT_SEPARATOR_COMMA = ",";

    private static final String SYSCONSTANT_SEPARATOR_COLON = ":";

    /** Constructor used only for recovery */
    public SystemConstantsMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {
        super(recoveredData.getLocalDistinguishedName());
        MessageLog.traceEnter(getClass(), "recovered SystemConstantsMo() <---");
        // Registering the recovered object here means a later create returns it instead of
        // building a second one.
        instance = this;
    }

    private SystemConstantsMoImpl(final ManagedObject parent, final String identity, Coordinator c)
            throws MoAccessException, MoNameAlreadyTakenException {
        super(parent, "SystemConstants", identity, c);
    }

    /**
     * The parent must pass the NodeBFunction check, and the attribute list is ignored. Once an
     * instance exists, later calls return it whatever parent or identity they pass, so identity
     * matters only on first creation. The static synchronization stops two concurrent calls from
     * each building an instance.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList ignore, String identity, ManagedObject immediateChild,
            Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SystemConstantsMoImpl.class, "create() <---");
        ValidateAttributes.checkParent(parent, "NodeBFunction");

        if (instance == null) {
            instance = new SystemConstantsMoImpl(parent, identity, c);
        }

        return instance;
    }

    /** This method is only used by the testdrivers to setup */
    public static void _reset_onlyForTest() {
        MessageLog.traceEnter(SystemConstantsMoImpl.class, "_reset_onlyForTest()");
        instance = null;
    }

    /**
     * Throws on every call, so the object cannot be removed through the framework.
     */
    public void delete(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "delete() <---");
        throw new UndeletableMoException(this);
    }

    public String getType() {
        return "SystemConstants";
    }

    public String getSysConstants(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getSysConstants()<---");

        // Uses the non-transactional id from the coordinator, so the read does not take part in
        // the caller's transaction.
        BcGetSysConstRspS rspSig = NcSystemConstantsProxy.instance().getSystemConstants(0, ValidateAttributes.getTxIdNonTransactional(c));

        // A missing response or a missing constants string gives the empty string, not null.
        String sysString = "";
        if (rspSig != null && rspSig.sysConstants != null) {
            sysString = rspSig.sysConstants;
        }

        return sysString;
    }

    public void actionWriteConst(String name, String value, Coordinator c) throws MoAccessException, SysConstantsFullException,
            InternalErrorException, ResourceLockedException, ParameterValueErrorException {
        MessageLog.traceEnter(this.getClass(), "actionWriteConst(" + name + "," + value + ")<---");

        try {
            // Uses the transactional id, so the write is bound to the caller's coordinator
            // transaction.
            NcSystemConstantsProxy.instance().writeSystemConstants(0, ValidateAttributes.getTxIdTransactional(c), name, value);
        } catch (FroRequestFailedException rf) {
            // Maps the proxy error codes: string full becomes SysConstantsFullException, illegal
            // character becomes ParameterValueErrorException, transaction collision becomes
            // ResourceLockedException, and database access error becomes InternalErrorException.
            // Any other code rethrows the original FroRequestFailedException.
            if (rf.getErrorCode().equals("BC_SYS_CONST_STRING_FULL")) {
                SysConstantsFullException e = new SysConstantsFullException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_ILLEGAL_CHARACTER")) {
                ParameterValueErrorException e = new ParameterValueErrorException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_TRANSACTION_COLLISION")) {
                ResourceLockedException e = new ResourceLockedException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_DATABASE_ACCESS_ERROR")) {
                InternalErrorException e = new InternalErrorException();
                throw e;
            } else {
                throw rf;
            }
        }
    }

    public void actionDeleteConst(String name, Coordinator c) throws MoAccessException, NotFoundException, InternalErrorException,
            ResourceLockedException, ParameterValueErrorException {
        MessageLog.traceEnter(this.getClass(), "actionDeleteConst(" + name + ")<---");
        try {
            NcSystemConstantsProxy.instance().deleteSystemConstants(0, ValidateAttributes.getTxIdTransactional(c), name);
        } catch (FroRequestFailedException rf) {
            // Uses the same mapping as actionWriteConst, except that the name-not-exist code
            // becomes NotFoundException.
            if (rf.getErrorCode().equals("BC_SYS_CONST_NAME_NOT_EXIST")) {
                NotFoundException e = new NotFoundException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_ILLEGAL_CHARACTER")) {
                ParameterValueErrorException e = new ParameterValueErrorException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_TRANSACTION_COLLISION")) {
                ResourceLockedException e = new ResourceLockedException();
                throw e;
            } else if (rf.getErrorCode().equals("BC_SYS_CONST_DATABASE_ACCESS_ERROR")) {
                InternalErrorException e = new InternalErrorException();
                throw e;
            } else {
                throw rf;
            }
        }
    }

    public String getSysConstantValue(Coordinator c, String constantName) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSysConstantValue()");

        // Wraps the name in a one-element lookup, so an absent constant returns null because its
        // slot is never filled.
        String[] sysConst = getSysConstantValues(c, new String[] { constantName });
        if (sysConst != null && sysConst.length > 0) {
            return sysConst[0];
        }
        return null;
    }

    /**
     * For each requested name, scans the parsed constants linearly and takes the first match, so a
     * duplicate name in the string resolves to its earliest entry. Unmatched names stay null and
     * are traced. Example: requesting {"A","B"} against "A:1,C:2" returns {"1", null}.
     */
    public String[] getSysConstantValues(Coordinator c, String[] constantNames) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSysConstantValues()");

        SystemConstant[] systemConstants = getSystemConstants(c);

        String[] values = new String[constantNames.length];
        for (int i = 0; i < constantNames.length; i++) {
            for (int j = 0; j < systemConstants.length; j++) {
                if (constantNames[i].equals(systemConstants[j].getName())) {
                    values[i] = systemConstants[j].getValue();
                    break;
                }
            }
            if (values[i] == null) {
                MessageLog.trace(2, getClass(), "Did not find system constant " + constantNames[i]);
            }
        }

        return values;
    }

    public SystemConstant[] getSystemConstants(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getSystemConstants()");

        String sysConstants = getSysConstants(c);
        ArrayList result = new ArrayList();

        // A null, empty or whitespace-only string yields an empty array.
        if (sysConstants != null && sysConstants.trim().length() > 0) {
            // expected format: "CmConstant:zz,UI_IPV4ADDRESS_VAR:538B00",
            String[] sysConstList = Strings.split(sysConstants, SYSCONSTANT_SEPARATOR_COMMA);
            if (sysConstList != null && sysConstList.length > 0) {
                for (int i = 0; i < sysConstList.length; i++) {
                    // Only the first colon splits an entry, so "a:b:c" gives name "a" and value
                    // "b:c". For "CmConstant:zz" colonIndex is 10, giving name "CmConstant" and
                    // value "zz". The entries "x" (index -1), ":x" (index 0) and "x:" (nothing
                    // after the colon) are rejected.
                    int colonIndex = sysConstList[i].indexOf(SYSCONSTANT_SEPARATOR_COLON);
                    if (colonIndex <= 0 || sysConstList[i].length() <= colonIndex + 1) {
                        MessageLog.traceError(getClass(), "Unable to parse system constants string, " + "colonIndex = " + colonIndex
                                + ", value = " + sysConstList[i]);
                        // One malformed entry discards the whole result, including entries already
                        // parsed, instead of returning a partial list.
                        return new SystemConstant[0];
                    }
                    String name = sysConstList[i].substring(0, colonIndex);
                    String value = sysConstList[i].substring(colonIndex + 1);
                    result.add(new SystemConstant(name, value));
                }
            }
        }

        return (SystemConstant[]) result.toArray(new SystemConstant[result.size()]);
    }
}
