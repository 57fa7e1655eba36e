/*
 * Resource bundle that SctpAssociationMoFactory loads by class name to create its indication
 * handlers. It maps the service name, version preferences, FRO type and each association attribute
 * name to a numeric id.
 */
package se.elnolia.cello.sctp;

import java.util.ListResourceBundle;

public class sctp_association_mi extends ListResourceBundle
{        
	      /**
	       * "SctpAssociationId" maps to 100, and the other attributes follow as 101
	       * (localIpAddress1) through 119 (lastCommUpTimeStamp). A new attribute should take the
	       * next free id.
	       */
	      final static Object [][] CONTENTS = 
	{
    { "SctpAssociationId", 						"100" },
  //General Attributes
    { "serviceName", 									"SCC_SCTPASSOCMI_SERVICE_NAME"},
    { "pvFirstWanted",                         	"R3A"},
    { "pvSecondWanted",                        	"R2A"},
    { "pvThirdWanted",                         	"R1A"},
    { "froType",                    				"80C" },
    //All other Attributes
    { "localIpAddress1",        		"101" },
    { "localIpAddress2",        		"102" },
    { "localPortNumber",        		"103" },
    { "localPrimaryIpAddress",        	"104" },
    { "remoteIpAddress1",        		"105" },
    { "remoteIpAddress2",        		"106" },
    { "remotePrimaryIpAddress",        	"107" },
    { "remotePortNumber",        		"108" },    
    { "creationTimeStamp",        		"109" },
    { "sctpFroId",        				"110" },
    { "sctpProfileFroId",        		"111" },
    { "operationalState",        		"112" },         
    { "lastCommLostTimeStamp",        	"113" },
    { "lastCommLostReason",        		"114" },
    { "lastCommLostOrigin",        		"115" },
    { "clientType",        				"116" },
    { "clientFroId",        			"117" },
    { "redundancyStatus",				"118"},
    { "lastCommUpTimeStamp",      		"119" },

 };
    
    public Object[][] getContents()
    {
        // Returns the static array itself, so the bundle's lookup covers exactly these entries.
        return CONTENTS;
    }

 }
