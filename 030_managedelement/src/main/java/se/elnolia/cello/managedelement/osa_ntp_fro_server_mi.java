/*
 * Resource bundle holding string settings under the service name Osa_Ntp_Fro_Server. It holds
 * three wanted protocol versions, all R2A, the FRO type "60F", and three further keys whose values
 * are 21, 22 and 23.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

public class osa_ntp_fro_server_mi extends ListResourceBundle{
	
	
    /**
     * Each row is a key/value pair for ListResourceBundle; froType "60F" is the hex form of
     * ManagedElementSigNo.FRO_TYPE_NTP (0x600 + 0xF).
     */
    static final Object[][] CONTENTS = {
        
         {new String("serviceName"),   new String("Osa_Ntp_Fro_Server")},
         								           	               
         
         // protocol versions
         { new String("pvFirstWanted"),     new String("R2A")},
         { new String("pvSecondWanted"),    new String("R2A")},
         { new String("pvThirdWanted"),     new String("R2A")},
         
         { new String("froType"),           new String("60F")},         
         { new String("serverAddress"),     new String("21")},
         { new String("serviceStatus"),     new String("22")},
         { new String("serviceActive"),     new String("23")}
         
        };
    
        /**
         * Returns the shared array itself, so anything written into it changes the bundle's data.
         */
        public Object[][] getContents() { return CONTENTS; }

}
