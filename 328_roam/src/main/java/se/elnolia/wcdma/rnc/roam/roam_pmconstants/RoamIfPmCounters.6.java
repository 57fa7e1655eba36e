package se.elnolia.wcdma.rnc.roam.roam_pmconstants;

import static se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties.CounterTypeEnum.PEG;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;

/**
 * Counter tables for location areas, NBAP, routing areas, security handling and a set of fake peg
 * counters, and one array of arrays that gathers every counter table.
 */
public class RoamIfPmCounters {

	/**
	 * All tables in this class are static fields, so allCounters below can name them directly. A
	 * table that allCounters names must be declared above allCounters in the class. If it were
	 * declared below, Java would reject the reference as an illegal forward reference. A table
	 * that is declared but not listed in allCounters is simply never reached through it. This
	 * table holds one PEG counter, and its second argument 0x11000 sits on a 0x1000 boundary. The
	 * one-entry tables here, and the fake table, all start their second argument on a multiple of
	 * 0x1000.
	 */
	public static final CounterProperties[] locationAreaCounters = {
		new CounterProperties("pmCnInitPagingToIdleUeLa", 0x11000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument is 0x12000. That is the next
	 * 0x1000 block after the location-area table's 0x11000. Its remaining arguments match every
	 * other entry in this class: PEG, 0x01, three false flags, 0 and true. Within allCounters it
	 * sits directly after locationAreaCounters.
	 */
	public static final CounterProperties[] nbapCommonCounters = {
		new CounterProperties("pmNoOfDiscardedNbapMessages", 0x12000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument 0x1f000 lies on a 0x1000 boundary.
	 * The values in this class are not consecutive blocks: this one jumps from 0x12000 to 0x1f000,
	 * and the next table starts at 0x21000. Each table therefore keeps its own range rather than
	 * following on from the table above it.
	 */
	public static final CounterProperties[] routingAreaCounters = {
		new CounterProperties("pmCnInitPagingToIdleUeRa", 0x1f000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * This table holds one PEG counter, and its second argument is 0x21000. Its position in
	 * allCounters is set by the list below, not by where it is declared, so moving this
	 * declaration does not change the order callers see. Moving it below allCounters would break
	 * compilation, as noted on the first table.
	 */
	public static final CounterProperties[] securityHandlingCounters = {
		new CounterProperties("pmIntegrityFailureRrcMsg", 0x21000, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * The second argument runs from 0x27000 to 0x27063 and goes up by one per entry, so
	 * pmFakePegCounterN carries 0x27000 + N - 1. For example, counter 11 has 0x2700a and counter
	 * 100 has 0x27063 (0x63 is 99). A new counter added after counter 100 would continue at
	 * 0x27064 to keep that pattern. Every entry here is a PEG counter and shares the same
	 * remaining arguments, so only the name and the second argument tell entries apart. This table
	 * is the last entry in allCounters, so code that walks allCounters in order meets these
	 * counters after every other table.
	 */
	public static final CounterProperties[] fakePmCounterCounters = {
		new CounterProperties("pmFakePegCounter1", 0x27000, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter2", 0x27001, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter3", 0x27002, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter4", 0x27003, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter5", 0x27004, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter6", 0x27005, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter7", 0x27006, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter8", 0x27007, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter9", 0x27008, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter10", 0x27009, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter11", 0x2700a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter12", 0x2700b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter13", 0x2700c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter14", 0x2700d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter15", 0x2700e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter16", 0x2700f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter17", 0x27010, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter18", 0x27011, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter19", 0x27012, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter20", 0x27013, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter21", 0x27014, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter22", 0x27015, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter23", 0x27016, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter24", 0x27017, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter25", 0x27018, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter26", 0x27019, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter27", 0x2701a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter28", 0x2701b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter29", 0x2701c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter30", 0x2701d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter31", 0x2701e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter32", 0x2701f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter33", 0x27020, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter34", 0x27021, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter35", 0x27022, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter36", 0x27023, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter37", 0x27024, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter38", 0x27025, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter39", 0x27026, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter40", 0x27027, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter41", 0x27028, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter42", 0x27029, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter43", 0x2702a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter44", 0x2702b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter45", 0x2702c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter46", 0x2702d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter47", 0x2702e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter48", 0x2702f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter49", 0x27030, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter50", 0x27031, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter51", 0x27032, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter52", 0x27033, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter53", 0x27034, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter54", 0x27035, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter55", 0x27036, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter56", 0x27037, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter57", 0x27038, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter58", 0x27039, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter59", 0x2703a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter60", 0x2703b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter61", 0x2703c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter62", 0x2703d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter63", 0x2703e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter64", 0x2703f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter65", 0x27040, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter66", 0x27041, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter67", 0x27042, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter68", 0x27043, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter69", 0x27044, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter70", 0x27045, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter71", 0x27046, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter72", 0x27047, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter73", 0x27048, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter74", 0x27049, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter75", 0x2704a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter76", 0x2704b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter77", 0x2704c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter78", 0x2704d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter79", 0x2704e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter80", 0x2704f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter81", 0x27050, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter82", 0x27051, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter83", 0x27052, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter84", 0x27053, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter85", 0x27054, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter86", 0x27055, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter87", 0x27056, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter88", 0x27057, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter89", 0x27058, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter90", 0x27059, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter91", 0x2705a, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter92", 0x2705b, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter93", 0x2705c, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter94", 0x2705d, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter95", 0x2705e, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter96", 0x2705f, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter97", 0x27060, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter98", 0x27061, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter99", 0x27062, PEG, 0x01, false, false, false, 0, true),
		new CounterProperties("pmFakePegCounter100", 0x27063, PEG, 0x01, false, false, false, 0, true),
	};
	/**
	 * Array of arrays containing all CounterProperties.
	 */
	public static final CounterProperties[][] allCounters = {
		ccDeviceCounters,
		cchFrameSynchCounters,
		cnOperatorCounters,
		dcDeviceCounters,
		dchFrameSynchCounters,
		eulCounters,
		gsmRelationCounters,
		handoverCounters,
		hsdschCounters,
		ipEthPacketDataRouterCounters,
		iuBcLinkCounters,
		iuLinkCounters,
		iubEdchCounters,
		iubLinkCounters,
		iurLinkCounters,
		loadControlCounters,
		locationAreaCounters,
		nbapCommonCounters,
		nodeSynchCounters,
		packetDataRouterCounters,
		pagingCounters,
		pcapCounters,
		pdrDeviceCounters,
		positioningServiceClassCounters,
		rachCounters,
		ranapCounters,
		rcsCounters,
		rncCapacityCounters,
		rncFunctionCounters,
		rncModuleCounters,
		routingAreaCounters,
		sasPositioningCounters,
		securityHandlingCounters,
		ueRcCounters,
		uraCounters,
		utranCellCounters,
		utranRelationCounters,
		wifiMobilityCounters,
		fakePmCounterCounters,
	};
}
