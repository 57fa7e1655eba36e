package se.elnolia.cello.managedelement;

import java.util.ListResourceBundle;

/**
 * Bundle for the NTP server service. Values are Strings looked up by key; for example, "ntpKeyId"
 * gives "24".
 */
public class osa_ntp_fro_server_mi extends ListResourceBundle {
    
        //These are the names of contents or attributes of the AttributeSet
        static final Object[][] CONTENTS = {
			
			{"serviceName" , "OSA_NTP_FRO_SERVER"},
			{"pvFirstWanted" , "R3A"},
			{"pvSecondWanted" , "R3A"},
			{"pvThirdWanted" , "R3A"},    
			{"froType"         , "60F" },
			{"serverAddress" , "21"},
			{"serviceStatus" , "22"},
			{"serviceActive" , "23"},			
			{"ntpKeyId" , "24"}
        };
        
        /**
         * Return the contents of this ResourceBundle.
        */
        public Object[][] getContents() {
            return CONTENTS;
        }
    }
