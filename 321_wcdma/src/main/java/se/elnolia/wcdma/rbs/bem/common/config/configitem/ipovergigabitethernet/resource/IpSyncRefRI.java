/*
 * Manages one IP sync reference object under the access-host instance. The number passed at
 * construction serves both as the object's RDN and as the index formatted into the name of its
 * single NTP server address parameter. The constructor records that parameter's name and, when
 * given the parent instance, locates the object and loads the node's value; setIpAccessHostEtMoi
 * locates it without loading. shouldRiBeInstalled reports changed values for an existing object,
 * or any configured value for a missing one. In the sync reference creation phase, install locks
 * the object, creates or updates it, then unlocks it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.provider.IpSyncRef;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpSyncRefCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSyncRef;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class IpSyncRefRI extends AbstractResourceItem implements IpSyncRef
{
    public static final String name = "IpSyncRefRI";

    /**
     * The only phase this item takes part in; install ignores any other phase name.
     */
    private static String[] phases = new String[] { IpSyncRefCreationPhase.name };

    private MoInstance ipAccesHostEtMoi;

    private MoInstance ipSyncRefMoi = null;

    /**
     * Set by the constructor before getCustomerParameters runs, which needs it to build the
     * parameter name.
     */
    private int rdnId = -1;

    private final List pseudoList = new ArrayList();

    public IpSyncRefRI(Rbs rbs, MoInstance ipAccesHostEtMoi, int rdnId) throws BemException
    {
        super(name, rbs, phases);
        // Must come before getCustomerParameters, which formats rdnId into the parameter name.
        this.rdnId = rdnId;
        for (Iterator iter = getCustomerParameters().iterator(); iter.hasNext();)
        {
            CustomerParameter cp = (CustomerParameter)iter.next();
            pseudoList.add(cp.getName());
        }
        if (ipAccesHostEtMoi != null)
        {
            this.ipAccesHostEtMoi = ipAccesHostEtMoi;
            initializeMois();
            initiateCPWithNodeValues();
        }
    }

    private void initializeMois()
    {
        // The RDN is the decimal text of rdnId; for example, 3 gives "3".
        ipSyncRefMoi = new FixedRdnMoi(ipAccesHostEtMoi, MimIpSyncRef.MOTYPENAME, String.valueOf(rdnId));
    }

    /**
     * Unlike the constructor, this does not load the node's current value into the parameter.
     */
    public void setIpAccessHostEtMoi(MoInstance ipAccesHostEtMoi)
    {
        this.ipAccesHostEtMoi = ipAccesHostEtMoi;
        initializeMois();
    }

    /**
     * Loads the node's value of each listed parameter into its server, but only if the object
     * already exists.
     */
    private void initiateCPWithNodeValues() throws BemException
    {
        String nodeIdentifier = ipSyncRefMoi.getLdn();
        CustomerParameterServer cps;
        Object valueRead = "";
        if (isInstalled())
        {
            BemMo ipRefMO = getMo(nodeIdentifier);
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                cps = rbs.getCustomerParameterServerObject(str);
                valueRead = getAttribute(ipRefMO, cps.getAttributeName());
                cps.setLoadedValue(valueRead);
            }
        }
    }

    /**
     * Returns false while no parent instance has been given, because the object location is still
     * unset.
     */
    public boolean isInstalled() throws BemException
    {
        boolean isInstalled = false;

        if (ipSyncRefMoi != null)
        {
            isInstalled = isExisting(getMo(ipSyncRefMoi.getLdn()));
        }
        return isInstalled;
    }

    /**
     * Returns true as soon as one parameter holds something other than "##UNDEFINED" or an empty
     * string, and false for an empty list.
     */
    private boolean isConfigured() throws BemException
    {
        boolean isConfigured = false;
        for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
        {
            String str = (String)iter.next();
            CustomerParameter cp = rbs.getCustomerParameterObject(str);
            Object cpVal = cp.getValue();

            if ("##UNDEFINED".equals(cpVal) || "".equals(cpVal))
            {
                continue;
            }
            isConfigured = true;
            break;
        }
        return isConfigured;
    }

    public boolean shouldRiBeInstalled() throws BemException
    {
        boolean shouldRiBeInstalled = false;

        if (isInstalled())
        {
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                CustomerParameter cp = rbs.getCustomerParameterObject(str);
                if (cp.hasValueChanged())
                {
                    shouldRiBeInstalled = true;
                    break;
                }
            }
        }
        else
        {
            shouldRiBeInstalled = isConfigured();
        }

        return shouldRiBeInstalled;
    }

    /**
     * The object's administrativeState is set to 0 before the write and back to 1 after it, so
     * changed values are applied between the two.
     */
    public void install(String phase) throws BemException
    {
        if (phase.equals(IpSyncRefCreationPhase.name))
        {
            lockIpSyncRef();
            installIpSyncRef();
            unlockIpSyncRef();
        }
    }

    /**
     * Sets administrativeState to 0 only when the object exists and at least one parameter has
     * changed; a single write covers any number of changes.
     */
    private void lockIpSyncRef() throws BemException
    {
        BemMo ipSyncRefMO = getMo(ipSyncRefMoi.getLdn());
        if (isExisting(ipSyncRefMO))
        {
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {

                String str = (String)iter.next();
                CustomerParameter cp = rbs.getCustomerParameterObject(str);

                if (cp.hasValueChanged())
                {
                    String attrName = "administrativeState";
                    Object attrValue = new Integer(0);
                    setAttribute(ipSyncRefMO, attrName, attrValue);
                    break;
                }
            }
        }
    }

    /**
     * Mirrors lockIpSyncRef, setting administrativeState to 1 under the same condition. After a
     * fresh create the object exists, so this also runs then if a value has changed.
     */
    private void unlockIpSyncRef() throws BemException
    {
        BemMo ipSyncRefMO = getMo(ipSyncRefMoi.getLdn());
        if (isExisting(ipSyncRefMO))
        {
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {

                String str = (String)iter.next();
                CustomerParameter cp = rbs.getCustomerParameterObject(str);

                if (cp.hasValueChanged())
                {
                    String attrName = "administrativeState";
                    Object attrValue = new Integer(1);
                    setAttribute(ipSyncRefMO, attrName, attrValue);
                    break;
                }
            }
        }
    }

    /**
     * Creation sends administrativeState 1 plus every listed parameter, without skipping undefined
     * values. An existing object gets only the changed parameters, and no write at all when none
     * changed.
     */
    private void installIpSyncRef() throws BemException
    {
        BemMo ipSyncRefMO = getMo(ipSyncRefMoi.getLdn());
        CustomerParameterServer cps;
        if (!isInstalled())
        {
            Vector nameValueVector = new Vector();
            String attrName = "administrativeState";
            Object attrValue = new Integer(1);
            nameValueVector.add(Nal.getFactory().getNameValue(attrName, attrValue));

            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                cps = rbs.getCustomerParameterServerObject(str);
                String attrName2 = cps.getAttributeName();
                Object attrValue2 = cps.getValueMom();
                nameValueVector.add(Nal.getFactory().getNameValue(attrName2, attrValue2));
            }
            create(ipSyncRefMO, nameValueVector);
        }
        else
        {
            String attrName;
            Object attrValue;
            Vector nameValueVector = new Vector();
            for (Iterator iter = pseudoList.iterator(); iter.hasNext();)
            {
                String str = (String)iter.next();
                cps = rbs.getCustomerParameterServerObject(str);
                if (cps.hasValueChanged())
                {
                    attrName = cps.getAttributeName();
                    attrValue = cps.getValueMom();
                    nameValueVector.add(Nal.getFactory().getNameValue(attrName, attrValue));
                }
            }
            if (nameValueVector.size() > 0)
            {
                setAttributes(ipSyncRefMO, nameValueVector);
            }
        }
    }

    public String getLdn()
    {
        return "";
    }

    public String getDisplayName()
    {
        return name;
    }

    /**
     * The same decimal text as the object's RDN.
     */
    public String getIpSyncRefId()
    {
        return String.valueOf(rdnId);
    }

    /**
     * Returns an empty string until the object location is known.
     */
    public String getIpSyncRefLdn() throws BemException
    {
        String ipSyncRefLdn = "";
        if (ipSyncRefMoi != null)
        {
            ipSyncRefLdn = ipSyncRefMoi.getLdn();
        }
        return ipSyncRefLdn;
    }

    public MoInstance getMoi()
    {
        return ipSyncRefMoi;
    }

    /**
     * Builds a one-element list by filling the NTP server address parameter name pattern with
     * rdnId through MessageFormat, so each sync reference reads its own parameter.
     */
    private List getCustomerParameters() throws BemException
    {
        List lst = new ArrayList();
        String ridQuali = MessageFormat.format(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS, new Object[] {new Integer(
                rdnId) });
        lst.add(rbs.getCustomerParameterObject(ridQuali));
        return lst;
    }

}
