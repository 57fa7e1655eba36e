/*
 * Resource bundle with the same service name and FRO type "60F" as osa_ntp_fro_server_mi, but with
 * protocol versions R1A and no address or status keys.
 */
package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

public class osa_ntp_managedelementdata_mi extends ListResourceBundle {

	   static final Object[][] CONTENTS = {
		    
	         {new String("serviceName"),   new String("Osa_Ntp_Fro_Server")},
	         
	         // protocol versions
	         { new String("pvFirstWanted"),     new String("R1A")},
	         { new String("pvSecondWanted"),    new String("R1A")},
	         { new String("pvThirdWanted"),     new String("R1A")},
	         
	         { new String("froType"),           new String("60F")},
	        
	         
	        
	        };
	    
	        /**
	         * clone copies only the outer array; the key/value rows inside are still shared with
	         * CONTENTS.
	         */
	        public Object[][] getContents() { return CONTENTS.clone(); }

	}
