package se.elnolia.wcdma.rbs.bem.common.util;

import java.util.StringTokenizer;

/**
 * This is an util class which contains functions to check IP addresses.
 */
public class IpAddressHandler {

	public IpAddressHandler() {
	}

	/**
	 * Method checks if the given address is on the same site, that is, check if the given
	 * remote node address is on the same subnet as the plugin unit. To pass the check, each
	 * octet of the address must be between the lowest host address in the subnet (network
	 * address + 1) and the highest host address in the subnet (broadcast address - 1)
	 * 
	 * @param localAddress the plug in unit ip address
	 * @param netMask the plug in unit network mask
	 * @param remoteAddress the remote node address
	 * @return true if the remote address is on the same site and false if not
	 */
	public boolean checkIfOnSite(final String localAddress, final String netMask, final String remoteAddress) {

		// take for example: plugInUnitIp = 10.97.115.203 and plugInUnitMask = 255.255.255.0
		boolean onSite = true;
		String minAddress = calculateMinAddress(localAddress, netMask); // 10.97.115.1
		String maxAddress = calculateMaxAddress(localAddress, netMask); // 10.97.115.254

		int[] minAddress_a = convertIPAddressToArray(minAddress);
		int[] maxAddress_a = convertIPAddressToArray(maxAddress);

		int[] remoteAddress_a = convertIPAddressToArray(remoteAddress);

		for (int i = 0; i < minAddress_a.length; i++) {
			if ((remoteAddress_a[i] < minAddress_a[i]) || (remoteAddress_a[i] > maxAddress_a[i])) {
				onSite = false;
				break;
			}
		}

		return onSite;
	}

	/**
	 * Method to convert an ipaddress from string to int array
	 * 
	 * @param ipAddress the ipaddress to convert
	 * @return the ipaddress as an int array
	 */
	private int[] convertIPAddressToArray(final String ipAddress) {
		StringTokenizer st = new StringTokenizer(ipAddress, ".");
		int size = st.countTokens();
		int[] returnArray = new int[size];
		int i = 0;
		while (st.hasMoreTokens() && i < size) {
			// A non-numeric octet throws NumberFormatException; values are not checked against
			// 0-255.
			returnArray[i++] = Integer.parseInt(st.nextToken());
		}
		return returnArray;
	}

	/**
	 * Method calculates the max host ip address (broadcast - 1) to a given subnet
	 * 
	 * @param ipAdress the ip address
	 * @param netMask the network mask
	 * @return the max address as a dotted string
	 */
	public String calculateMaxAddress(final String ipAdress, final String netMask) {
		String maxAddress = "";
		int[] ipAdressAsInt = convertIPAddressToArray(ipAdress);
		int[] netMaskAsInt = convertIPAddressToArray(netMask);
		for (int i = 0; i < ipAdressAsInt.length; i++) {
			int temp = calculateIpAdresses(ipAdressAsInt[i], netMaskAsInt[i], "broadcast");
			// Only the last octet is lowered; the others keep their broadcast values.
			if (i == ipAdressAsInt.length - 1) {
				temp = temp - 1;
			}

			maxAddress += temp;
			if (i < ipAdressAsInt.length - 1) {
				maxAddress += ".";
			}
		}
		return maxAddress;
	}

	/**
	 * Method calculates the min host ip address (network + 1) to a given subnet
	 * 
	 * @param ipAdress the ip address
	 * @param netMask the network mask
	 * @return the min address as a dotted string
	 */
	public String calculateMinAddress(final String ipAdress, final String netMask) {
		String minAddress = "";
		int[] ipAdressAsInt = convertIPAddressToArray(ipAdress);
		int[] netMaskAsInt = convertIPAddressToArray(netMask);
		for (int i = 0; i < ipAdressAsInt.length; i++) {
			int temp = calculateIpAdresses(ipAdressAsInt[i], netMaskAsInt[i], "network");
			// Only the last octet is raised. For example, 203 with mask octet 0 gives 0, which
			// then becomes 1.
			if (i == ipAdressAsInt.length - 1) {
				temp = temp + 1;
			}
			minAddress += temp;
			if (i < ipAdressAsInt.length - 1) {
				minAddress += ".";
			}
		}
		return minAddress;
	}

	/**
	 * Method calculates the min or max subnet ip address on octet level
	 * 
	 * @param ipAdress an octet on the ip address to convert
	 * @param netMask an octet on the network mask to convert
	 * @param type determines which type to calculate, i.e "network" or "broadcast"
	 * @return the calculated ip address octet
	 */
	private int calculateIpAdresses(final int ipAdress, final int netMask, final String type) {
		// An unknown type string returns -1.
		int outputValue = -1;

		if (type.equals("network")) {
			outputValue = ipAdress & netMask; // ANDing ipAdress with mask will calculate
			// network ip address
		} else if (type.equals("broadcast")) {
			// outputValue starts at -1, so adding x + 1 yields x. For example, 203 | (0 ^ 255) =
			// 255, and 115 | (255 ^ 255) = 115.
			outputValue += ((ipAdress | (netMask ^ 255)) + 1); // ORing the complement
			// of mask with
			// ipAddress will
			// calculate broadcast
			// address.
		}

		return outputValue;
	}
}
