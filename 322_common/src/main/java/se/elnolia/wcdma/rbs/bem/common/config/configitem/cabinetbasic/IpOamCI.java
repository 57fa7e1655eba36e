/*
 * Builds and manages the OAM IP configuration item for an RBS. open() fetches the
 * IpOverGigabitEthernet provider, registers customer parameters for the OAM host address, the
 * transport option, IpSec, the IpSec tunnel and the IKE peer, then creates resource items and
 * seeds the ethernet link, subnet mask and default router parameters from what is already
 * installed. getNeededRIs() later picks the resource items to install from the RBS step,
 * IpSec_configType and the transport option. Before picking, it moves IP addresses around when the
 * transport option has changed and adds a reconnect item when the node address differs from the
 * one captured at open. The class also listens to the provider's etx slot parameter so it can
 * narrow the transport option range again.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import java.text.MessageFormat;
import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.CabinetIpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.IpHostLinkIpAddressConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.TransportOptionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.EthernetLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.IpHostLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.IpRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.resource.ReconnectRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.IntegerConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.DiffieHellmanGroupConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.EncryptionAlgorithmConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IntegrityAlgorithmConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpSecTunnelEncryptionAlgorithmConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.IpSecTunnelIntergrityAlgorithmConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.OwnIdTypeConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.PeerIdTypeConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.ProtocolTypeConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.PseudoRandomFunctionConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.custparam.StringConversion;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IkePeerRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IpSecRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.IpSecTunnelRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource.VpnInterfaceRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.IpOverGigabitEthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.URLParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.URLRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIkePeer;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSec;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSecTunnel;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Configuration Item for the Basic cabinet start-up.
 */
public class IpOamCI extends AbstractConfigurationItem implements CustomerParameterListener {

	/**
	 * Fixed identifier returned by getName(); it must stay unique among all configuration items.
	 */
	public static final String name = "IpOamCI";

	/**
	 * Set only at the very end of open(), so a second open() call throws instead of registering
	 * every parameter again.
	 */
	private boolean isOpen = false;

	// The required Resource Items:
	private IpRI ipRI;

	/**
	 * Created only outside STEP_CABINET; used for the OAM host link when IpSec_configType is
	 * NON_IPSEC, and marked for deletion when the transport option changes to atm.
	 */
	private IpHostLinkRI ipHostLinkRI;

	/**
	 * Created in every step; its installed state decides whether the ethernet link address and
	 * mask parameters get loaded values or defaults.
	 */
	private EthernetLinkRI ethernetLinkRI;

	/**
	 * Supplies the loaded default router in initialiseCustomerParameters() and is appended
	 * unconditionally as the last entry of getNeededRIs().
	 */
	private IpRoutingRI ipRoutingRI;

	/**
	 * Created in every step; always receives the newly determined node address, but it is returned
	 * as needed only when isReconnectNeeded() holds.
	 */
	private ReconnectRI reconnectRI;

	/** VpnInterfaceRI **/
	private VpnInterfaceRI vpnInterfaceRI;

	/** IpHostLinkRI used with IpSec **/
	private IpHostLinkRI ipHostLinkIpSecRI;

	/** IkePeerRI **/
	private IkePeerRI ikePeerRI;

	/** IpSecTunnelRI **/
	private IpSecTunnelRI ipSecTunnelRI;

	/**
	 * Default value of IpSec_configType and the value assumed in STEP_CABINET, where the parameter
	 * is not read; it selects the plain host link branch of getNeededRIs().
	 */
	public static final String NOIPSEC = "NON_IPSEC";

	/**
	 * Any IpSec_configType value other than NON_IPSEC, including this one, selects the IpSec
	 * branch of getNeededRIs().
	 */
	public static final String IPSECB = "IPSEC_SINGLE_LINK";

	/**
	 * Third valid value of IpSec_configType; getNeededRIs() treats it the same way as
	 * IPSEC_SINGLE_LINK.
	 */
	public static final String IPSECC = "IPSEC_DUAL_LINK";

	/** the Customer Parameter indicating ethernet Link IP Address. */
	private CabinetIpAddressParameter ethernetLinkIpAddressCustParam;

	/** the Customer Parameter indicating OAM IP Address. */
	private IpAddressParameter ipHostLinkIpAddressCustParam;

	/** the CustomerParameter indicating Subnet Mask. */
	private SubnetMaskParameter subnetMaskCustParam;

	/** the Customer Parameter indicating Default Router. */
	private DefaultRouterParameter defaultRouterCustParam;

	/**
	 * Holds "atm" or "ipV4"; the value chooses which address parameter is the node address, and a
	 * change to it forces a reconnect and address moves.
	 */
	private TransportOptionParameter transportOptionParameter;

	/**
	 * Node address captured at the end of open(); it is the baseline that isReconnectNeeded()
	 * compares the current address against.
	 */
	private String loadedNodeIpAddress;

	/**
	 * One shared instance, attached to the certificate server URL and to the ethernet link
	 * address, subnet mask and default router parameters.
	 */
	private final ParameterRestriction restrictionOptional = new ParameterRestriction("Optional", 2);

	/** IpoverGigabitEthernet provider */
	private IpOverGigabitEthernetProvider ipOverGigabitEthernetProvider;

	/**
	 * Constructor.
	 * 
	 * @param rbs
	 */
	public IpOamCI(final Rbs rbs) {
		// Stores only the RBS; parameters and resource items are built later in open(), so other
		// methods must not run before it.
		super(rbs);
	}

	/**
	 * Outside STEP_CABINET, and outside an integrate step on a micro RBS DUW, the transport option
	 * must hold a valid value; otherwise a diagnostic trace is written and a
	 * CustomerParameterException is thrown.
	 */
	@Override
	public void checkConsistency() throws BemException {
		super.checkConsistency();

		if (!rbs.getRbsStep().equals("STEP_CABINET")
				&& !(DuwUtil.isMicroRbsDuw() && RbsSteps.isIntegrateStep(rbs.getRbsStep()))) {
			// Needs open() to have run first, because transportOptionParameter is assigned there.
			if (!transportOptionParameter.isValidValue()) {
				Nal.getFactory()
						.getLog()
						.nalTrace(
								7,
								getClass(),
								new StringBuffer().append("Invalid CustomerParam: ").append(transportOptionParameter.getName()).append(" (cont):")
										.append("\n   RBS class=").append(rbs.getClass().getName()).append("\n       maxNoOfSectors=")
										.append(rbs.getMaxNumberOfSectors()).append("\n   Checked ConfigurationItem=").append(getName())
										.append("\n   ParameterNames=").append(getParameterNames()).append("\n  ").toString());
				throw new CustomerParameterException(transportOptionParameter);
			}
		}
	}

	/**
	 * The order matters: parameter creation consults the provider, initialiseCustomerParameters()
	 * reads the resource items, and determineNodeIpAddress() needs both the transport option and
	 * the address parameters in place.
	 */
	@Override
	public boolean open() throws BemException {
		if (isOpen) {
			throw new BemException("IpOamCIopen() Already open");
		}
		setupProviders();
		createCustomerParameters();
		createAllResourceItems();
		initialiseCustomerParameters();

		// Narrows the transport option range that was just created to what the provider's hardware
		// supports.
		initTransportOptionCp();

		// Records the address in force at open time, so that later changes can be detected as a
		// reconnect.
		loadedNodeIpAddress = determineNodeIpAddress();
		ipRI.setRestrictedTransportOption();

		isOpen = true;

		return isOpen;
	}

	/**
	 * To create the OAM IP address, transport option, IpSec, IpSecTunnel and IkePeer Customer parameters
	 * 
	 * @throws BemException
	 */
	private void createCustomerParameters() throws BemException {
		// The OAM host address is converted to its MOM attribute through
		// IpHostLinkIpAddressConversion and selected as the node address when the transport option
		// is "ipV4".
		ipHostLinkIpAddressCustParam = new IpAddressParameter("OamIpHost_oamIpAddress", new IpAddressRange());
		final IpHostLinkIpAddressConversion ipHostLinkIpAddressConversion = new IpHostLinkIpAddressConversion();
		ipHostLinkIpAddressCustParam.setMomConverter(ipHostLinkIpAddressConversion);
		addParameter(ipHostLinkIpAddressCustParam);

		// The initial range allows both options; initTransportOptionCp() later replaces it with a
		// hardware-dependent subset.
		final String[] validValueForTransportOption = { "atm", "ipV4" };
		transportOptionParameter = new TransportOptionParameter("IPoverGigabitEthernet_transportOption", validValueForTransportOption);

		addParameter(transportOptionParameter);

		createIpSecCustomerParameters();
		createIpSecTunnelCustomerParameters();
		createIkePeerCustomerParameters();
	}

	/**
	 * Looks the provider up only once, while the field is still null, so the listener registration
	 * on the etx slot parameter also happens only once; a missing provider aborts open() with a
	 * BemException.
	 */
	private void setupProviders() throws BemException {
		if (ipOverGigabitEthernetProvider == null) {
			ipOverGigabitEthernetProvider =
					(IpOverGigabitEthernetProvider) getRbs().getProvider(IpOverGigabitEthernetProvider.class);
			if (ipOverGigabitEthernetProvider == null) {
				throw new BemException("IpOamCI.setupProviders() cannot setup ipOverGigabitEthernetProvider");
			}

			final CustomerParameter etxSlotCp = ipOverGigabitEthernetProvider.getEtxSlotParameter();
			if (etxSlotCp != null) {
				// Registers this item so that parameterPropertiesChanged() is called when the slot
				// parameter changes.
				etxSlotCp.addCustomerParameterListener(this);
			}
		}
	}

	/**
	 * Skipped when the provider reports the IpSec parameters as already created; otherwise it adds
	 * the certificate enrollment server URL and IpSec_configType parameters.
	 */
	private void createIpSecCustomerParameters() throws BemException {
		if (!ipOverGigabitEthernetProvider.isIpSecCpCreated()) {
			final URLParameter autoUpdateCertEnrollmentServerCustPar =
					new URLParameter("IpSec_autoUpdateCertEnrollmentServer", new URLRange("http://", MimIpSec.MINLEN_AUTOUPDATECERTENROLLMENTSERVER,
							MimIpSec.MAXLEN_AUTOUPDATECERTENROLLMENTSERVER));
			autoUpdateCertEnrollmentServerCustPar.setMomConverter(new StringConversion(MimIpSec.MOTYPENAME, "autoUpdateCertEnrollmentServer"));
			autoUpdateCertEnrollmentServerCustPar.setDefaultValue(MimIpSec.DEFAULT_AUTOUPDATECERTENROLLMENTSERVER);
			autoUpdateCertEnrollmentServerCustPar.addRestriction(restrictionOptional);
			addParameter(autoUpdateCertEnrollmentServerCustPar);

			// IpSec Configuration Type
			final String[] validConfigTypeValues = { NOIPSEC, IPSECB, IPSECC };
			// getNeededRIs() reads this value back through
			// rbs.getCustomerParameter("IpSec_configType") when it chooses between the plain and
			// the IpSec resource items.
			final Enumeration ipSecConfigTypeCustPar = new Enumeration("IpSec_configType", validConfigTypeValues);
			ipSecConfigTypeCustPar.setDefaultValue(NOIPSEC);
			addParameter(ipSecConfigTypeCustPar);
		}
	}

	/**
	 * Every name gets the "OamIpHost_" prefix; for example, protocolTypeName becomes
	 * "OamIpHost_IpSecTunnel_protocolType". Each parameter maps to an attribute of the
	 * MimIpSecTunnel MO type.
	 */
	private void createIpSecTunnelCustomerParameters() {
		final String protocolTypeName = "IpSecTunnel_protocolType";
		final String tsProtocolsName = "OamIpHost";
		final String ipSecTunnelProtocolTypeCpName = tsProtocolsName + "_" + protocolTypeName;
		final String[] protocolType = { "ANY", "ICMP", "TCP", "UDP", "SCTP", "RAWIP" };
		final EnumeratedRange protocolTypeCPrange = new EnumeratedRange(protocolType);
		final Enumeration protocolTypeCP = new Enumeration(ipSecTunnelProtocolTypeCpName, protocolTypeCPrange);
		protocolTypeCP.setMomConverter(new ProtocolTypeConversion(MimIpSecTunnel.MOTYPENAME, "tsProtocols"));
		addParameter(protocolTypeCP);

		final String tsLocalIpAddressName = "IpSecTunnel_tsLocalIpAddress";
		final String ipSecTunnelLocalIpAddressCpName = tsProtocolsName + "_" + tsLocalIpAddressName;
		final IpAddressParameter localIpAddressCP = new IpAddressParameter(ipSecTunnelLocalIpAddressCpName, new IpAddressRange());
		localIpAddressCP.setMomConverter(new StringConversion(MimIpSecTunnel.MOTYPENAME, tsLocalIpAddressName));
		addParameter(localIpAddressCP);

		final String tsLocalIpAddressMaskName = "IpSecTunnel_tsLocalIpAddressMask";
		final String ipSecTunnelLocalIpAddressMaskCpName = tsProtocolsName + "_" + tsLocalIpAddressMaskName;
		// The mask is a prefix length, limited to 0 through 32; the remote mask below uses the
		// same bounds.
		final IntegerParameter localIpLocalMaskCP = new IntegerParameter(ipSecTunnelLocalIpAddressMaskCpName, new IntegerRange(0, 32));
		localIpLocalMaskCP.setMomConverter(new IntegerConversion(MimIpSecTunnel.MOTYPENAME, tsLocalIpAddressMaskName));
		addParameter(localIpLocalMaskCP);

		final String tsRemoteIpAddressName = "IpSecTunnel_tsRemoteIpAddress";
		final String ipSecTunnelRemoteIpAddressCpName = tsProtocolsName + "_" + tsRemoteIpAddressName;
		final IpAddressParameter remoteIpAddressCP = new IpAddressParameter(ipSecTunnelRemoteIpAddressCpName, new IpAddressRange());
		remoteIpAddressCP.setMomConverter(new StringConversion(MimIpSecTunnel.MOTYPENAME, tsRemoteIpAddressName));
		addParameter(remoteIpAddressCP);

		final String tsRemoteIpAddressMaskName = "IpSecTunnel_tsRemoteIpAddressMask";
		final String ipSecTunnelremoteIpAddressMaskCpName = tsProtocolsName + "_" + tsRemoteIpAddressMaskName;
		final IntegerParameter remoteIpMaskCP = new IntegerParameter(ipSecTunnelremoteIpAddressMaskCpName, new IntegerRange(0, 32));
		remoteIpMaskCP.setMomConverter(new IntegerConversion(MimIpSecTunnel.MOTYPENAME, tsRemoteIpAddressMaskName));
		addParameter(remoteIpMaskCP);

		// Creates 11 child SA transform slots numbered from 1; for example, i = 0 yields
		// "OamIpHost_IpSecTunnel_ChildSaTf_1_encryptionAlgorithm" and "..._1_integrityAlgorithm",
		// which gives 22 parameters in total.
		for (int i = 0; i < 11; i++) {
			final String ipSecTunnelEncryptionAlgorithmCpName = MessageFormat.format(tsProtocolsName + "_" + "IpSecTunnel_ChildSaTf_{0}_"
					+ "encryptionAlgorithm", new Integer(i + 1));
			final String[] validEncryptionAlgorithm = { "NULL", "AES_CBC_128", "AES_CBC_256", "ALG_3DES_CBC" };
			final EnumeratedRange encryptionAlgorithmCPrange = new EnumeratedRange(validEncryptionAlgorithm);
			final Enumeration encryptionAlgorithmCP = new Enumeration(ipSecTunnelEncryptionAlgorithmCpName, encryptionAlgorithmCPrange);
			encryptionAlgorithmCP.setMomConverter(new IpSecTunnelEncryptionAlgorithmConversion(MimIpSecTunnel.MOTYPENAME, "encryptionAlgorithm"));
			addParameter(encryptionAlgorithmCP);

			final String ipSecTunnelIntegrityAlgorithmCpName = MessageFormat.format(tsProtocolsName + "_" + "IpSecTunnel_ChildSaTf_{0}_"
					+ "integrityAlgorithm", new Integer(i + 1));
			final String[] validIntegrityAlgoritbm = { "AES_XCBC_MAC_96", "HMAC_SHA_1_96", "HMAC_MD5_96" };
			final EnumeratedRange integrityAlgorithmCPrange = new EnumeratedRange(validIntegrityAlgoritbm);
			final Enumeration integrityAlgorithmCP = new Enumeration(ipSecTunnelIntegrityAlgorithmCpName, integrityAlgorithmCPrange);
			integrityAlgorithmCP.setMomConverter(new IpSecTunnelIntergrityAlgorithmConversion(MimIpSecTunnel.MOTYPENAME, "integrityAlgorithm"));
			addParameter(integrityAlgorithmCP);
		}
	}

	/**
	 * Adds four enumerations for each of 6 IKE SA transform slots (24 parameters), then seven peer
	 * and own identity parameters, all prefixed "OamIpHost_". Each maps to an MimIkePeer attribute
	 * through its converter.
	 */
	private void createIkePeerCustomerParameters() {
		final String ikePeerName = "OamIpHost";
		// These four ranges are built once and shared by the parameters of all six slots.
		final EnumeratedRange diffieHellmanRange = new EnumeratedRange(new String[] { "GROUP_2", "GROUP_14" });
		final EnumeratedRange encryptionRange = new EnumeratedRange(new String[] { "AES_CBC_128", "AES_CBC_256", "ALG_3DES_CBC" });
		final EnumeratedRange integrityRange = new EnumeratedRange(new String[] { "AES_XCBC_MAC_96", "HMAC_MD5_96", "HMAC_SHA_1_96" });
		final EnumeratedRange pseudoRandomRange = new EnumeratedRange(new String[] { "AES_XCBC_PRF128", "HMAC_SHA1", "HMAC_MD5" });

		// IkePeer_IkeSaTf_1_diffieHellmanGroup ... IkePeer_IkeSaTf_6_diffieHellmanGroup
		for (int i = 0; i < 6; i++) {
			// possible values GROUP_2 | GROUP_14
			Enumeration ikePeerIkeSaTfcp =
					new Enumeration(MessageFormat.format(ikePeerName + "_" + "IkePeer_IkeSaTf_{0}_diffieHellmanGroup", String.valueOf(i + 1)),
							diffieHellmanRange);
			ikePeerIkeSaTfcp.setMomConverter(new DiffieHellmanGroupConversion());
			super.addParameter(ikePeerIkeSaTfcp);

			// IkePeer_IkeSaTf_1_encryptionAlgorithm ... IkePeer_IkeSaTf_6_encryptionAlgorithm
			// possible values AES_CBC_128 | AES_CBC_256 | ALG_3DES_CBC
			ikePeerIkeSaTfcp = new Enumeration(MessageFormat.format(ikePeerName + "_" + "IkePeer_IkeSaTf_{0}_encryptionAlgorithm", String.valueOf(i + 1)),
					encryptionRange);
			ikePeerIkeSaTfcp.setMomConverter(new EncryptionAlgorithmConversion());
			super.addParameter(ikePeerIkeSaTfcp);

			// IkePeer_IkeSaTf_1_integrityAlgorithm ... IkePeer_IkeSaTf_6_integrityAlgorithm
			// possible values AES_XCBC_MAC_96 | HMAC_MD5_96 | HMAC_SHA_1_96
			ikePeerIkeSaTfcp = new Enumeration(MessageFormat.format(ikePeerName + "_" + "IkePeer_IkeSaTf_{0}_integrityAlgorithm", String.valueOf(i + 1)),
					integrityRange);
			ikePeerIkeSaTfcp.setMomConverter(new IntegrityAlgorithmConversion());
			super.addParameter(ikePeerIkeSaTfcp);

			// IkePeer_IkeSaTf_1_pseudoRandomFunction ... IkePeer_IkeSaTf_6_pseudoRandomFunction
			// possible values AES_XCBC_PRF128| HMAC_SHA1 | HMAC_MD5
			ikePeerIkeSaTfcp =
					new Enumeration(MessageFormat.format(ikePeerName + "_" + "IkePeer_IkeSaTf_{0}_pseudoRandomFunction", String.valueOf(i + 1)), pseudoRandomRange);
			ikePeerIkeSaTfcp.setMomConverter(new PseudoRandomFunctionConversion());
			super.addParameter(ikePeerIkeSaTfcp);
		}

		final EnumeratedRange customerParameterPeerIdType = new EnumeratedRange(new String[] { "ANY", "IP_V4_ADDRESS", "FQDN", "AUTOMATIC" });
		final EnumeratedRange customerParameterOwnIdType = new EnumeratedRange(new String[] { "AUTOMATIC", "IP_V4_ADDRESS", "FQDN", "AUTOMATIC_DN" });
		// One length range, 1 through 256, is shared by the peer and own FQDN parameters.
		final StringRange stringRangeIdFqdn = new StringRange(new Integer(1), new Integer(256));

		// IkePeer_peerIpAddress String
		IpAddressParameter ipAddressParamIpAdress = new IpAddressParameter(ikePeerName + "_" + "IkePeer_peerIpAddress", new IpAddressRange());
		ipAddressParamIpAdress.setMomConverter(new StringConversion(MimIkePeer.MOTYPENAME, "peerIpAddress"));
		addParameter(ipAddressParamIpAdress);

		// IkePeer_peerIdFqdn String
		final StringParameter stringParameterPeerIdFqdn = new StringParameter(ikePeerName + "_" + "IkePeer_peerIdFqdn", stringRangeIdFqdn);
		// The peer FQDN and, further down, the own FQDN both convert to the MimIkePeer attribute
		// named "idFqdn".
		stringParameterPeerIdFqdn.setMomConverter(new StringConversion(MimIkePeer.MOTYPENAME, "idFqdn"));
		addParameter(stringParameterPeerIdFqdn);

		// IkePeer_peerIdType enum
		// possible values ANY | IP_V4_ADDRESS | FQDN | AUTOMATIC
		Enumeration ktp = new Enumeration(ikePeerName + "_" + "IkePeer_peerIdType", customerParameterPeerIdType);
		ktp.setMomConverter(new PeerIdTypeConversion());
		addParameter(ktp);

		// IkePeer_peerIpv4Address string
		ipAddressParamIpAdress = new IpAddressParameter(ikePeerName + "_" + "IkePeer_peerIpv4Address", new IpAddressRange());
		// The peer and own IPv4 address parameters both convert to the MimIkePeer attribute named
		// "ipv4Address".
		ipAddressParamIpAdress.setMomConverter(new StringConversion(MimIkePeer.MOTYPENAME, "ipv4Address"));
		addParameter(ipAddressParamIpAdress);

		// IkePeer_ownIdFqdn String
		final StringParameter stringParameterOwnIdFqdn = new StringParameter(ikePeerName + "_" + "IkePeer_ownIdFqdn", stringRangeIdFqdn);
		stringParameterOwnIdFqdn.setMomConverter(new StringConversion(MimIkePeer.MOTYPENAME, "idFqdn"));
		addParameter(stringParameterOwnIdFqdn);

		// IkePeer_ownIdType
		// possible values AUTOMATIC | IP_V4_ADDRESS | FQDN | AUTOMATIC_DN
		Enumeration customerParameterOwnIdtypeType =
				new Enumeration(ikePeerName + "_" + "IkePeer_ownIdType", customerParameterOwnIdType);
		customerParameterOwnIdtypeType.setMomConverter(new OwnIdTypeConversion());
		addParameter(customerParameterOwnIdtypeType);

		// IkePeer_ownIpv4Address string
		final IpAddressParameter stringParameterOwnIpv4Address =
				new IpAddressParameter(ikePeerName + "_" + "IkePeer_ownIpv4Address", new IpAddressRange());
		stringParameterOwnIpv4Address.setMomConverter(new StringConversion(MimIkePeer.MOTYPENAME, "ipv4Address"));
		addParameter(stringParameterOwnIpv4Address);
	}

	/**
	 * In STEP_CABINET only the reconnect, IP, ethernet link and routing items exist, and the host
	 * link and IpSec items stay null. In other steps, the VPN interface is built before the IpSec
	 * host link and the tunnel because both take its MO instance.
	 */
	private void createAllResourceItems() throws BemException {

		if (!getRbs().getRbsStep().equals("STEP_CABINET")) {

			ipHostLinkRI = new IpHostLinkRI(getRbs(), ipOverGigabitEthernetProvider);
			// The IpSec item is kept only as a local variable; its MO instance serves as the
			// parent of the IKE peer.
			IpSecRI ipSecRI = new IpSecRI(getRbs());
			vpnInterfaceRI = new VpnInterfaceRI(getRbs(), null, true);

			ipHostLinkIpSecRI = new IpHostLinkRI(getRbs(), ipOverGigabitEthernetProvider, vpnInterfaceRI.getMoi());
			ikePeerRI = new IkePeerRI(getRbs(), ipSecRI.getMoi(), 2);
			// The tunnel is built last because it references both the IKE peer and the VPN
			// interface MO instances.
			ipSecTunnelRI = new IpSecTunnelRI(getRbs(), ikePeerRI.getMoi(), vpnInterfaceRI.getMoi(), 2);
		}

		reconnectRI = new ReconnectRI(getRbs());
		ipRI = new IpRI(getRbs());
		ethernetLinkRI = new EthernetLinkRI(getRbs());
		ipRoutingRI = new IpRoutingRI(getRbs());
	}

	/**
        Returns the name of the configuration item, which is 
        unique within Bem.
        
        @return  is the name of the configuration item
                  (Unique among all configuration items within Bem)
         */
	public String getName() {
		return name;
	}

	/**
	 * Collects the resource items to install, in this order: reconnect, ethernet link, then either
	 * the plain host link or the IpSec host link, VPN interface, IKE peer and tunnel, then IP, and
	 * finally routing.
	 */
	@Override
	public ArrayList getNeededRIs() throws BemException {
		ArrayList acceptedRIList = new ArrayList();
		String ipSecConfigType = NOIPSEC;

		if (!getRbs().getRbsStep().equals("STEP_CABINET")) {
			ipSecConfigType = getRbs().getCustomerParameter("IpSec_configType");
		}

		// Runs before the node address is determined, so that addresses moved because of a
		// transport option change are already reflected in it.
		changeIpAddressifNeeded();

		final String nodeIpAddress = determineNodeIpAddress();
		// The reconnect item always gets the new address, even when it is not added to the list.
		reconnectRI.setNewNodeIpAddress(nodeIpAddress);
		if (isReconnectNeeded(nodeIpAddress)) {
			acceptedRIList.add(reconnectRI);
		}

		if (ethernetLinkRI.shouldRiBeInstalled()) {
			acceptedRIList.add(ethernetLinkRI);
		}

		if (ipSecConfigType.equals(NOIPSEC)) {
			// "##UNDEFINED" is the value compared against to tell whether an OAM host address has
			// been supplied; without one, no host link item is requested.
			if (!ipHostLinkIpAddressCustParam.getValue().equals("##UNDEFINED")) {
				// if the Oam ip address is defined on ip host link
				if (ipHostLinkRI.shouldRiBeInstalled()) {
					// The host link is attached to the provider's OAM IP interface just before it
					// is queued.
					final MoInstance moi = ipOverGigabitEthernetProvider.getOamIpInterface();
					ipHostLinkRI.setIpInterface(moi);
					acceptedRIList.add(ipHostLinkRI);
				}
			}
		} else {
			if (!ipHostLinkIpAddressCustParam.getValue().equals("##UNDEFINED")) {
				// This branch asks the IpSec host link through getRiBeInstalled(), whereas the
				// other items here use shouldRiBeInstalled().
				if (ipHostLinkIpSecRI.getRiBeInstalled()) {
					acceptedRIList.add(ipHostLinkIpSecRI);
				}
			}
			if (vpnInterfaceRI.shouldRiBeInstalled()) {
				// Set moi for added VpnInterfaceRI
				MoInstance etMoi = ipOverGigabitEthernetProvider.getIpAccessHostEtRefOamVpnInterface();
				vpnInterfaceRI.setIpAccessHostEtMoi(etMoi);
				acceptedRIList.add(vpnInterfaceRI);
			}
			if (ikePeerRI.shouldRiBeInstalled()) {
				acceptedRIList.add(ikePeerRI);
			}
			if (ipSecTunnelRI.shouldRiBeInstalled()) {
				acceptedRIList.add(ipSecTunnelRI);
			}
		}
		if (ipRI.shouldRiBeInstalled()) {
			acceptedRIList.add(ipRI);
		}
		// Routing is always appended, whatever the step or configuration type.
		acceptedRIList.add(ipRoutingRI);
		return acceptedRIList;
	}

	@Override
	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * Set the Customer Parameters for this CI based on the method call parameters provided.
	 * 
	 * @param serviceValue
	 * @throws OutOfRangeException
	 * @throws CustomerParameterException
	 * @throws BemException
	 */
	public void setCustomerParameters(final ServiceValue serviceValue) throws OutOfRangeException, CustomerParameterException, BemException {
		// The transport option is inferred from which address keys are present in the service
		// value. When both keys are present, "atm" wins because it is set second; for example,
		// only "OamIpHost_oamIpAddress" gives "ipV4".
		final String[] cpNames = getAllCustomerParameterNames();

		if (serviceValue.getValue("OamIpHost_oamIpAddress") != null) {
			transportOptionParameter.setValue("ipV4");
		}
		if (serviceValue.getValue("firstOAMatm_atmIpAddress") != null) {
			transportOptionParameter.setValue("atm");
		}

		// After that, every parameter of this item is set from the service value through the
		// common helper.
		super.setCustomerParametersFromSV(cpNames, serviceValue);
	}

	/*
	 * This method takes information from the resource Items and loads it into the Customer
	 * Parameters.
	 */
	private void initialiseCustomerParameters() throws BemException {
		// Creates the ethernet link address, subnet mask and default router parameters. Values
		// come from the installed resource items when they exist, and otherwise from fixed
		// defaults.
		String ethLinkIpAddress = null;
		String ethLinkNetMask = null;

		ethernetLinkIpAddressCustParam = new CabinetIpAddressParameter();

		subnetMaskCustParam = new SubnetMaskParameter();

		// When the ethernet link is installed, the MOM values become loaded values; otherwise only
		// default values are set, for address and mask alike.
		if (ethernetLinkRI.isInstalled()) { // Installed in Mom
			ethLinkIpAddress = ethernetLinkRI.getLoadedValue("ipAddress");
			ethLinkNetMask = ethernetLinkRI.getLoadedValue("subnetMask");
			ethernetLinkIpAddressCustParam.setLoadedValue(ethLinkIpAddress);
			subnetMaskCustParam.setLoadedValue(ethLinkNetMask);
		} else {
			// default values for ip address and subnetmask
			ethernetLinkIpAddressCustParam.setDefaultValue("169.254.1.1");

			subnetMaskCustParam.setDefaultValue("255.255.0.0");
		}

		defaultRouterCustParam = new DefaultRouterParameter();

		// A loaded default router is set only when routing is installed and has a default entry;
		// otherwise the parameter keeps no loaded value.
		if (ipRoutingRI.isInstalled() && (ipRoutingRI.getDefaultRouterEntry() != null)) {
			try {
				String nextHopIpAddr = (String) ipRoutingRI.getDefaultRouterEntry().getMemberValue("nextHopIpAddr");

				defaultRouterCustParam.setLoadedValue(nextHopIpAddr);

			} catch (final NoSuchFieldException e) {
				// A missing "nextHopIpAddr" member is rethrown as a BemException so that open()
				// fails.
				throw new BemException(this.getClass().getName(), "initialiseCustomerParameters()", null, "\t" + "Could not find field in" + "nextHopIpAddr",
						e);
			}
		}

		// The parameters are added to this item first, then marked optional, and finally
		// registered with the resource items that consume their values.
		super.addParameter(ethernetLinkIpAddressCustParam);
		super.addParameter(subnetMaskCustParam);
		super.addParameter(defaultRouterCustParam);

		ethernetLinkIpAddressCustParam.addRestriction(restrictionOptional);

		subnetMaskCustParam.addRestriction(restrictionOptional);

		defaultRouterCustParam.addRestriction(restrictionOptional);

		ethernetLinkRI.registerCustomerParameter(ethernetLinkIpAddressCustParam);
		ethernetLinkRI.registerCustomerParameter(subnetMaskCustParam);
		ipRoutingRI.registerCustomerParameter(defaultRouterCustParam);
	}

	/**
	 * "ipV4" selects the OAM host address, and any other value, in practice "atm", selects the
	 * ethernet link address. For example, with "atm" a changed ethernet link address becomes the
	 * node address.
	 */
	private String determineNodeIpAddress() {
		final String nodeIpAddress;
		if (transportOptionParameter.getValue().equals("ipV4")) {
			nodeIpAddress = ipHostLinkIpAddressCustParam.getValue();
		} else {
			nodeIpAddress = ethernetLinkIpAddressCustParam.getValue();
		}
		return nodeIpAddress;
	}

	/**
	 * Acts only when the transport option changed in this round; an unchanged option leaves every
	 * address as it is.
	 */
	private void changeIpAddressifNeeded() throws BemException {
		final String transportOption = transportOptionParameter.getValue();
		final String ethernetLinkIp = ethernetLinkIpAddressCustParam.getValue();
		final String ipHostLinkIp = ipHostLinkIpAddressCustParam.getValue();

		if (transportOption.equals("ipV4") && transportOptionParameter.hasValueChanged()) {
			//
			// We are changing the transport option to IP. Make sure that the ethernetLink IP
			// Address will get
			// a default value if it is the same as the ipHostLink
			//
			((EthernetLinkRI) ethernetLinkRI).setShouldBeReset(true);
			if (ethernetLinkIp.equals(ipHostLinkIp)) {
				ethernetLinkIpAddressCustParam.setValue("169.254.1.1");
				subnetMaskCustParam.setValue("255.255.0.0");
			}
		} else if (transportOption.equals("atm") && transportOptionParameter.hasValueChanged()) {
			//
			// We are changing the transport option to atm.
			// Make subnet mask the same as the OAM subnet mask of the provider
			//
			final CustomerParameter oamSubnetMaskCp = ipOverGigabitEthernetProvider.getOamSubnetMask();
			subnetMaskCustParam.setValue(oamSubnetMaskCp.getValue());
			// Move the ip host link ip address to the ethernet link and delete the ip host link
			ethernetLinkIpAddressCustParam.setValue(ipHostLinkIp);
			ipHostLinkRI.setShouldBeDeleted(true);
		}
	}

	/**
	 * Two triggers apply: the node address differs from the one loaded at open (unless the
	 * configuration comes from the basic cabinet view), or the transport option changed. For
	 * example, an address change in STEP_CABINET with no installed ethernet link triggers no
	 * reconnect.
	 */
	private boolean isReconnectNeeded(final String nodeIpAddress) {
		boolean isReconnectNeeded = false;
		if (!loadedNodeIpAddress.equals(nodeIpAddress) && !isConfigurationFromBasicCV()) {
			isReconnectNeeded = true;
		}
		if (transportOptionParameter.hasValueChanged()) {
			isReconnectNeeded = true;
		}
		return isReconnectNeeded;
	}

	/**
	 * True only in STEP_CABINET while the ethernet link is not installed. A BemException from
	 * isInstalled() counts as not installed, and a null ethernet link item counts as installed.
	 */
	private boolean isConfigurationFromBasicCV() {
		final boolean isCabinetStep = rbs.getRbsStep().equals("STEP_CABINET");
		boolean isEthLinkInstalled = true;
		try {
			if ((ethernetLinkRI != null) && !ethernetLinkRI.isInstalled()) {
				isEthLinkInstalled = false;
			}
		} catch (final BemException e) {
			isEthLinkInstalled = false;

		}
		return (isCabinetStep && !isEthLinkInstalled);

	}

	/**
	 * Reacts only to the "IPoverGigabitEthernet_etIPSynchSlot" parameter by recomputing the
	 * transport option range. Failures are logged at trace level 1 rather than thrown, so the
	 * notifying parameter is not interrupted.
	 */
	public void parameterPropertiesChanged(final CustomerParameter customerParameter, final ParameterEvent parameterEvent) {
		if (customerParameter.getName().equals("IPoverGigabitEthernet_etIPSynchSlot")) {
			try {
				initTransportOptionCp();
			} catch (final BemException e) {
				Nal.getLog().nalTrace(1, getClass(), "Failed to init transport option customer parameter", e);
			}
		}
	}

	/**
	 * Range table: hardware that is not IP capable allows only "atm"; IP capable hardware with a
	 * DUW that lacks ATM support allows only "ipV4"; every other case allows both.
	 */
	private void initTransportOptionCp() throws BemException {
		final boolean isIpCapable = ipOverGigabitEthernetProvider.isIpCapable();
		if (!isIpCapable) {
			final EnumeratedRange range = Enumeration.newEnumeratedValueRange(new String[] { "atm" });
			transportOptionParameter.getRestriction().setRange(range, true);
		} else if (isIpCapable) {
			if (DuwUtil.hasDuw() && !DuwUtil.isAtmSupported()) {
				final EnumeratedRange range = Enumeration.newEnumeratedValueRange(new String[] { "ipV4" });
				transportOptionParameter.getRestriction().setRange(range, true);
			} else {
				final EnumeratedRange range = Enumeration.newEnumeratedValueRange(new String[] { "atm", "ipV4" });
				transportOptionParameter.getRestriction().setRange(range, true);
			}
		}
	}
}
