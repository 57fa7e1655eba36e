package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RetProfileCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.java14.Java14String;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRetProfile;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;

/**
 * RET profiles resource item.
 */
public class RetProfilesRI extends AbstractResourceItem
{
    public static String name = "RET profiles";

    private static final String[] myInstallationPhases =
    { RetProfileCreationPhase.name };

    /**
     * Keyed by the main properties file keys, whose last '_' part is the profile number; each
     * value holds one profile file's entries.
     */
    private Hashtable retProfilesTable;
    private Hashtable filePaths;

    private java.util.Properties xmlRetProfiles = new java.util.Properties();
    /**
     * Profile number to attribute table, filled by importRetProfiles. A TreeMap, so creation runs
     * in ascending number order.
     */
    private Map xmlRetProfilesTable = new TreeMap();
    private Vector retProfilePseudoNames = new Vector();
    private Hashtable antennaTypeAndRetTypeTable = new Hashtable();

    private URL documentBaseUrl = null;

    private static final String ANTENNA_TYPE = "ANTENNA_TYPE";

    private static final String RET_TYPE = "RET_TYPE";

    private static final String MIN_TILT = "MIN_TILT";

    private static final String MAX_TILT = "MAX_TILT";

    private static final String RET_PARAM1 = "RET_PARAM1";

    private static final String RET_PARAM2 = "RET_PARAM2";

    private static final String RET_PARAM3 = "RET_PARAM3";

    private static final String RET_PARAM4 = "RET_PARAM4";

    private static final String RET_PARAM5 = "RET_PARAM5";

    private static final String RET_PARAM6 = "RET_PARAM6";

    private static final String RET_PARAM7 = "RET_PARAM7";

    private static final String RET_PARAM8 = "RET_PARAM8";

    private static final String CHECKSUM_VALUES = "CHECKSUM_VALUES";

    /**
     * Maps "antennaType_retType" to the DN of a profile. Null until first loaded.
     */
    private HashMap loadedRetProfiles = null;

    private List loadedCustomerParameters = null;

    private StringBuffer installReport = null;

    private static final String ERROR_FILE_NOT_FOUND = "The properties file with RetProfiles could not be found";

    private static final String VALID_RETPROFILE_TAG = "RET_PROFILE_";

    private static final String DESIGN_ENV_FILE_PATH = "/vobs/rbs/sw/bsmss_1/bem/bemtest/bemtbcommon/env/retprofiles/";

    private static final String TARGET_ENV_FILE_PATH = "rbs/RET/";

    private String RET_PROFILES_FILE_NAME = "RetProfile.properties";

    private static final String RET_PROFILES_JAR_NAME = "bemretprofiles.jar";

    /**
     * Orders keys by the profile number at their end.
     */
    private class ProfileNumberComparator implements Comparator, Serializable
    {
        /**
         * Example: RET_PROFILE_2 sorts before RET_PROFILE_10, unlike string order. Non-numeric
         * endings all give "-1" and so compare equal. As in any TreeSet, keys with equal numbers
         * count as one element and only one of them is kept.
         */
        public int compare(Object o1, Object o2)
        {
            String f1 = getProfileNumber((String) o1);
            String f2 = getProfileNumber((String) o2);
            return new Integer(f1).compareTo(new Integer(f2));
        }
    }

    /**
     * Creates a new instance of RetProfilesRI.
     * 
     * @param rbs
     *            the rbs
     */
    public RetProfilesRI(Rbs rbs)
    {
        super(name, rbs, myInstallationPhases);
        installReport = new StringBuffer();
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#isInstalled()
     */
    public boolean isInstalled() throws BemException
    {
        BemMo equipment = getMo(rbs.getEquipmentMoi().getLdn());
        BemMo[] mos = null;
        // Installed means at least one RetProfile directly under the equipment; its attributes are
        // not checked.
        mos = getChildren(equipment, 1, MimRetProfile.MOTYPENAME, "");
        if (mos == null || mos.length == 0)
        {
            return false;
        }
        return true;
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#install(String)
     */
    public void install(String installPhase)
    {
        // Runs only in the RET profile creation phase, and never when executed by demo BEM.
        if (super.containsPhase(myInstallationPhases, installPhase) && !BemLanguageHelp.getIsExecutedByDemoBem())
        {
            // Property files are used only in the site step; XML profiles are created in every
            // step.
            if (rbs.getRbsStep().equals(RbsSteps.STEP_SITE))
            {
                // Property-file profiles are created before XML ones. An XML profile whose antenna
                // type and ret type pair is already taken, on the node or by a property file, is
                // then reported as non-unique and not created.
                createRetProfilesFromPropertyFile();
            }
            createRetProfileFromXml();
        }
    }

    private void createRetProfileFromXml()
    {
        Hashtable configurationTable;

        for (Integer fileNo : (Set<Integer>) xmlRetProfilesTable.keySet())
        {
            configurationTable = ((Hashtable) xmlRetProfilesTable.get(fileNo));
            // The empty filePath means report lines for XML profiles show no path. With
            // loadfromProperties false, a taken pair is only reported, never replaced.
            createRetProfile(fileNo.toString(), configurationTable, "", false);
        }
    }

    /**
     * Creates the ret profiles listed in the file rbs/RET/RetProfile.properties if any.
     */
    private void createRetProfilesFromPropertyFile()
    {
        // retProfilesTable is set only by loadRetProperties, reached through updateLoadedValues.
        // Before that, nothing is created from property files.
        if (retProfilesTable != null)
        {
            // Sort the keys by profile number.
            Set set = new TreeSet(new ProfileNumberComparator());
            set.addAll(retProfilesTable.keySet());
            Iterator k = set.iterator();
            String key;
            String fileNo;

            /*
             * Iterate over the sorted keys. Each key names a RetProfile whose number is the last
             * '_' separated part of the key.
             */
            while (k.hasNext())
            {
                key = (String) k.next();
                fileNo = getProfileNumber(key);

                /*
                 * The generated RetProfile MO gets the profile number taken from the key.
                 */
                if (!fileNo.equals("-1"))
                {
                    createRetProfile(fileNo, (Hashtable) retProfilesTable.get(key), (String) filePaths.get(key), true);
                }
                else
                {
                    Nal.getLog().nalTrace(
                            4,
                            this.getClass(),
                            "Warning -> Illegal RetProfile Number:" + fileNo + "; Key:"
                                    + key);
                }
            }
        }
    }

    /**
     * Method that returns the LDN of the MO, which this resource item deploys.
     * 
     * @return Safely "null", because there is no LDN for a non-existing MO.
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ConfigItem#getLdn()
     */
    public String getLdn()
    {
        return null;
    }

    /**
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ConfigItem#getDisplayName()
     */
    public String getDisplayName()
    {
        return name + ": ";
    }

    /**
     * Creates the RetProfile using the information got from properties file.
     * 
     * @param fileNo
     *            is the RetProfile's number, which audits the properties file.
     * @param conf
     *            is the Hashtable containing the RetProfile's attributes and their values. The
     *            attributes are those written in the properties file relative to the specific
     *            RetProfile.
     * @param filePath
     *            is the path of the accessed RetProfile properties file.
     * @param loadfromProperties
     *            flag indicate if a ret profile suppose to be loaded from property file.
     */
    private void createRetProfile(String fileNo, Hashtable conf, String filePath, boolean loadfromProperties)
    {

        try
        {
            // The equipment LDN becomes part of the MessageFormat pattern, so a quote or brace in
            // it is read as pattern syntax. fileNo is passed as a String so it is inserted as is;
            // an Integer 1000 would be formatted with grouping, e.g. "1,000".
            String ldn = MessageFormat.format(
                    rbs.getEquipmentMoi().getLdn() + "," + MimRetProfile.MOTYPENAME
                            + "={0}", fileNo);
            String antennaType = extractConfiguredValue(ANTENNA_TYPE, conf);
            String retType = extractConfiguredValue(RET_TYPE, conf);

            if (!isRetprofileExistingOnNode(antennaType, retType))
            {
                createRetProfileMO(conf, antennaType, retType, getMo(ldn));
            }
            else
            {
                if (loadfromProperties)
                {
                    // The pair is in loadedRetProfiles here, so this yields the DN of the profile
                    // holding it. If its attributes differ from the file, it is deleted and
                    // created again from the file; if they are equal, nothing is done.
                    BemMo existingRetProfile = getMo((String) loadedRetProfiles.get(getTypeKeyString(
                            antennaType,
                            retType)));
                    if (!doesMODataMatchInputFile(existingRetProfile, conf))
                    {
                        delete(existingRetProfile);
                        createRetProfileMO(conf, antennaType, retType, existingRetProfile);
                    }
                }
                else
                {
                    String errorMsg = "Reason: Non-unique combination of the antenna type: " + antennaType
                            + " and the ret type: " + retType + " among the available RetProfiles.";
                    Nal.getLog().nalTrace(
                            2,
                            this.getClass(),
                            "RetProfile " + filePath + " was not created due to: " + errorMsg);
                    appendInstallMessage("\n\nRetProfile  " + filePath + " was not created.");
                    appendInstallMessage(errorMsg);
                }
            }
        }
        catch (BemException e)
        {
            Nal.getLog().nalTrace(4, this.getClass(), "Warning " + e.toString());
            String msg = e.toString();
            appendInstallMessage("\n\nRetProfile  " + filePath + " was not created.");
            appendInstallMessage("Reason: " + msg);
        }
        catch (NumberFormatException e)
        {
            Nal.getLog().nalTrace(4, this.getClass(), "Warning " + e.toString());
            appendInstallMessage("\n\nRetProfile  " + filePath + " was not created.");
            appendInstallMessage("Reason: " + e.toString());
        }

    }

    /**
     * 
     * this method will create new retprofile mo
     * 
     * @param conf
     * @param antennaType
     * @param retType
     * @param retProfileMo
     * @throws BemException
     */
    private void createRetProfileMO(Hashtable conf, String antennaType, String retType, BemMo retProfileMo)
            throws BemException
    {
        // All thirteen values are read before any attribute is built, so a missing key throws
        // BemException and nothing is created.
        String minTilt = extractConfiguredValue(MIN_TILT, conf);
        String maxTilt = extractConfiguredValue(MAX_TILT, conf);
        String retParam1 = extractConfiguredValue(RET_PARAM1, conf);
        String retParam2 = extractConfiguredValue(RET_PARAM2, conf);
        String retParam3 = extractConfiguredValue(RET_PARAM3, conf);
        String retParam4 = extractConfiguredValue(RET_PARAM4, conf);
        String retParam5 = extractConfiguredValue(RET_PARAM5, conf);
        String retParam6 = extractConfiguredValue(RET_PARAM6, conf);
        String retParam7 = extractConfiguredValue(RET_PARAM7, conf);
        String retParam8 = extractConfiguredValue(RET_PARAM8, conf);
        String checkSum = extractConfiguredValue(CHECKSUM_VALUES, conf);

        Vector attributes = new Vector();
        // Each value must be a decimal int. Otherwise new Integer throws NumberFormatException,
        // which createRetProfile catches and reports for this profile only.
        attributes.add(Nal.getFactory().getNameValue("antennaType", new Integer(antennaType)));
        attributes.add(Nal.getFactory().getNameValue("retType", new Integer(retType)));
        attributes.add(Nal.getFactory().getNameValue("minTilt", new Integer(minTilt)));
        attributes.add(Nal.getFactory().getNameValue("maxTilt", new Integer(maxTilt)));
        attributes.add(Nal.getFactory().getNameValue("retParam1", new Integer(retParam1)));
        attributes.add(Nal.getFactory().getNameValue("retParam2", new Integer(retParam2)));
        attributes.add(Nal.getFactory().getNameValue("retParam3", new Integer(retParam3)));
        attributes.add(Nal.getFactory().getNameValue("retParam4", new Integer(retParam4)));
        attributes.add(Nal.getFactory().getNameValue("retParam5", new Integer(retParam5)));
        attributes.add(Nal.getFactory().getNameValue("retParam6", new Integer(retParam6)));
        attributes.add(Nal.getFactory().getNameValue("retParam7", new Integer(retParam7)));
        attributes.add(Nal.getFactory().getNameValue("retParam8", new Integer(retParam8)));
        attributes.add(Nal.getFactory().getNameValue("checkSum", new Integer(checkSum)));

        BemMo newRetProfile = null;
        // When the given MO still exists, a new LDN is generated under the same parent instead of
        // reusing its id.
        if (isExisting(retProfileMo))
        {
            String ldn = genLDN(getParent(retProfileMo).getDN(), MimRetProfile.MOTYPENAME);
            newRetProfile = getMo(ldn);
        }
        else
        {
            newRetProfile = retProfileMo;
        }
        create(newRetProfile, attributes);
        // The first DN recorded for a pair stays; a later profile with the same pair does not
        // replace it.
        if (!loadedRetProfiles.containsKey(getTypeKeyString(antennaType, retType)))
        {
            loadedRetProfiles.put(getTypeKeyString(antennaType, retType), newRetProfile.getDN());
        }
    }

    /**
     * this method determine if the attribute of an existing retProfile Mo of discussion is match
     * with that attribute from input configuration Hashtable
     * 
     * @param exisingRetProfileMo
     * @param conf
     * @return true/false
     * @throws BemException
     */
    private boolean doesMODataMatchInputFile(BemMo exisingRetProfileMo, Hashtable conf) throws BemException
    {
        // A null MO or conf counts as a mismatch.
        if (exisingRetProfileMo == null || conf == null)
        {
            return false;
        }
        // The names must stay in the order of the indexes 0 to 12 used below.
        Object[] attributes = getAttributes(
                exisingRetProfileMo,
                new String[]
                { "antennaType", "retType", "minTilt", "maxTilt",
                        "retParam1", "retParam2",
                        "retParam3", "retParam4", "retParam5", "retParam6",
                        "retParam7", "retParam8", "checkSum", });

        // Compared as text: the trimmed file value against the node value's toString.
        if (extractConfiguredValue(ANTENNA_TYPE, conf).equals(attributes[0].toString())
                && extractConfiguredValue(RET_TYPE, conf).equals(attributes[1].toString())
                && extractConfiguredValue(MIN_TILT, conf).equals(attributes[2].toString())
                && extractConfiguredValue(MAX_TILT, conf).equals(attributes[3].toString())
                && extractConfiguredValue(RET_PARAM1, conf).equals(attributes[4].toString())
                && extractConfiguredValue(RET_PARAM2, conf).equals(attributes[5].toString())
                && extractConfiguredValue(RET_PARAM3, conf).equals(attributes[6].toString())
                && extractConfiguredValue(RET_PARAM4, conf).equals(attributes[7].toString())
                && extractConfiguredValue(RET_PARAM5, conf).equals(attributes[8].toString())
                && extractConfiguredValue(RET_PARAM6, conf).equals(attributes[9].toString())
                && extractConfiguredValue(RET_PARAM7, conf).equals(attributes[10].toString())
                && extractConfiguredValue(RET_PARAM8, conf).equals(attributes[11].toString())
                && extractConfiguredValue(CHECKSUM_VALUES, conf).equals(attributes[12].toString()))
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Gets the value of the Object associated with key from Hashtable conf.
     * 
     * @param definition
     *            is the property key of a RetProfile attribute
     * @param conf
     *            is the Hashtable containing the RetProfile's attributes and their values. The
     *            attributes are those written in the properties file relative to the specific
     *            RetProfile.
     * @return the trimmed value of <code>definition</code>
     * @throws BemException
     */
    private String extractConfiguredValue(String definition, Hashtable conf) throws BemException
    {
        // A missing attribute throws BemException. A present one is trimmed, so "  5 " gives "5".
        String s = (String) conf.get(definition);

        // should be not null

        if (s == null)
        {
            String errorMsg = "Attribute: " + definition + " doesn't have a value! " + "RetProfile can't be created!"
                    + "\n Probable cause: A RetProfile that are referred in " + TARGET_ENV_FILE_PATH
                    + RET_PROFILES_FILE_NAME + " is faulty or not found." + "\n Please check the "
                    + "RetProfiles.properties files";
            throw new BemException(errorMsg);
        }
        return (s.trim());
    }

    /**
     * Returns the profile number found at the end of the given key.
     * 
     * @param filePath
     *            is the key naming the RetProfile
     * @return the last string linked by the delimiter <code>_</code>, or "-1" if it is not a number
     */
    private String getProfileNumber(String filePath)
    {
        // StringTokenizer skips empty tokens, so "RET_PROFILE_12_" still yields "12". A key with
        // no token, or whose last token is not an int, yields "-1". Example: "RET_PROFILE_7" gives
        // "7", "RET_PROFILE_X" gives "-1".
        String ret = "";
        // Keep only the last token
        StringTokenizer st = new StringTokenizer(filePath, "_");
        while (st.hasMoreTokens())
        {
            ret = st.nextToken();
        }

        try
        {
            // Parsed only to test the token; the text itself is returned, so "007" stays "007".
            @SuppressWarnings("unused")
            Integer temp = Integer.parseInt(ret);
        }
        catch (NumberFormatException e)
        {
            ret = "-1";
        }
        return ret;
    }

    /**
     * 
     * Loads the main RET properties file, from the design environment path or from the node's
     * web server.
     * 
     * @return a java.util.Properties containing a list of paths (indicating the locations of the
     *         retProfile) created from the file RetProfile.properties, or null if it is not found
     *         or faulty
     * @throws BemException
     */
    public Properties loadMainRetProperties() throws BemException
    {

        Properties propertyFile = new Properties();
        Properties returnVal = null;
        String tempString = null;

        // Environment 1 is design time and reads from the fixed design path. Any other value is
        // target and fetches over HTTP from the node host.
        int env = BemLanguageHelp.getEnvironment();
        try
        {
            // for design time
            if (env == 1)
            {
                FileInputStream instrm;
                tempString = DESIGN_ENV_FILE_PATH + RET_PROFILES_FILE_NAME;

                documentBaseUrl = new URL("http:/127.0.0.1/" + "/vobs/rbs/sw/bsmss_1/"
                        + "bem/bemtest/bemtbcommon/env" + "/retprofiles/");

                instrm = new FileInputStream(new File(tempString));
                propertyFile.load(instrm);
                instrm.close();

            }
            else
            {
                // for target
                tempString = Nal.getFactory().getHost();

                if (tempString != null)
                {

                    documentBaseUrl = new URL("http://" + tempString + "/em/");

                    InputStream inStream;
                    tempString = documentBaseUrl.toString() + TARGET_ENV_FILE_PATH + RET_PROFILES_FILE_NAME;
                    URL locator = new URL(tempString);
                    inStream = locator.openStream();
                    propertyFile.load(inStream);
                    inStream.close();
                }
                else
                {

                    throw new BemException("RetProfilesRI: Can not retrieve document base URL");
                }

            }

            // the loaded file is only returned if it contains RetProfile entries

            if (checkPropertiesForTag(propertyFile, VALID_RETPROFILE_TAG))
            {
                returnVal = propertyFile;
            }
            else
            {
                // A file with no key starting with RET_PROFILE_ is treated like a missing one. The
                // handler below prints it and null is returned instead of an exception.
                throw new FileNotFoundException("File not found or file faulty. Please check file: " + tempString);

            }
        }
        catch (FileNotFoundException e)
        {
            System.out.println(ERROR_FILE_NOT_FOUND + ". " + e.getMessage());
        }

        catch (Exception e)
        {

            System.out.println(ERROR_FILE_NOT_FOUND + e.getMessage());
            e.printStackTrace();
            // Failures other than a missing or faulty file are rethrown as BemException;
            // loadRetProperties logs them.
            throw new BemException("Unknown Error! " + e);
        }

        return returnVal;

    }

    /**
     * Loads each RetProfile properties file listed in the main RET properties file, from the RET
     * profile jar or, on target, also from the rbs/RET directory, and creates a Hashtable
     * containing the content of all the available RetProfiles.
     * 
     * @param retPropertyFiles
     *            - is a java.util.Properties which contains the names of the
     *            retProfile.properties paths
     * @return a HashTable with the loaded Properties of each retProfile.properties file, keyed by
     *         the keys of <code>retPropertyFiles</code>
     */
    private Hashtable loadRetPropertiesFiles(Properties retPropertyFiles)
    {

        Hashtable contents = new Hashtable();

        // well keep track of the exact location of the each retProfile.properties file
        // useful when testing
        filePaths = new Hashtable();

        String fileName;

        java.util.Properties aProperty = null;

        String key;
        Enumeration permutationList = retPropertyFiles.keys();
        String utilString = "";

        while (permutationList.hasMoreElements())
        {
            // A fresh Properties per key keeps one file's entries out of another's, since load
            // adds to what is already there.
            aProperty = new Properties();
            key = (String) permutationList.nextElement();
            utilString = (String) retPropertyFiles.get(key);
            if (utilString == null)
            {
                continue;
            }

            // for design
            if (BemLanguageHelp.getEnvironment() == 1)
            {
                fileName = "jar:file://" + DESIGN_ENV_FILE_PATH + RET_PROFILES_JAR_NAME + "!/" + utilString;
                boolean result;
                result = loadRetPropertiesFile(fileName, aProperty);
                if (result)
                {
                    contents.put(key, aProperty);
                    filePaths.put(key, fileName);
                }
                else
                {
                    // A failed file is left out of both tables, so no profile is created for it;
                    // only the log and the report note it.
                    Nal.getLog().nalTrace(2, this.getClass(),
                            "File not found or file faulty. Please check file: " + fileName);
                    StringBuffer warning = new StringBuffer("The file: " + utilString + " refered in\n"
                            + documentBaseUrl.toString() + TARGET_ENV_FILE_PATH
                            + RET_PROFILES_FILE_NAME + "\nis missing or faulty\n");
                    appendInstallMessage(("RetProfile  " + utilString + " was not created."));
                    appendInstallMessage("Reason: " + warning.toString());
                }

            }
            else
            {
                // for target

                fileName = "jar:" + documentBaseUrl.toString() + TARGET_ENV_FILE_PATH + RET_PROFILES_JAR_NAME + "!/"
                        + utilString;
                boolean result = true;
                result = loadRetPropertiesFile(fileName, aProperty);
                if (!result)
                {
                    // if RET profiles are not found in jar file, look for
                    // them in rbs/RET directory
                    fileName = documentBaseUrl.toString() + TARGET_ENV_FILE_PATH + utilString;
                    result = loadRetPropertiesFile(fileName, aProperty);
                }

                if (result)
                {
                    contents.put(key, aProperty);
                    filePaths.put(key, fileName);
                }
                else
                {
                    Nal.getLog().nalTrace(2, this.getClass(),
                            "File not found or file faulty. Please check file: " + fileName);
                    StringBuffer warning = new StringBuffer("The file: " + utilString + " refered in\n"
                            + documentBaseUrl.toString() + TARGET_ENV_FILE_PATH
                            + RET_PROFILES_FILE_NAME + "\nis missing or faulty\n");
                    appendInstallMessage(("RetProfile  " + utilString + " was not created."));
                    appendInstallMessage("Reason: " + warning.toString());
                }
            }

        }
        return contents;
    }

    /**
     * Identify every RetProfilexxx.properties
     * 
     * @param fileName
     *            - is the URL of an retProfile.properites file
     * @param retFile
     *            - is the java.util.Properties where a retProfile.properties file can be loaded
     * @return true if the file was loaded and contains an ANTENNA_TYPE entry
     * 
     * 
     */
    private boolean loadRetPropertiesFile(String fileName, Properties retFile)
    {
        boolean result = false;
        try
        {
            InputStream inStream;
            // Any failure to open or read, including a malformed URL, returns false instead of
            // throwing.
            URL locator = new URL(fileName);
            inStream = locator.openStream();
            retFile.load(inStream);
            inStream.close();
            // logic simple, only the properties file related to RetProfile should contain the
            // string "ANTENNA_TYPE"
            result = checkPropertiesForTag(retFile, ANTENNA_TYPE);
        }
        catch (Exception e)
        {
            Nal.getLog().nalTrace(2, this.getClass(), "Failed loading  " + fileName, e);
            result = false;
        }
        return result;
    }

    /*
     * Method used for validate a java.util.Properties, 
     * Getting a String which should find at the properties list.
     */
    private boolean checkPropertiesForTag(java.util.Properties property, String representativeField)
    {
        boolean retVal = false;
        if (property != null)
        {
            Enumeration enum1 = property.keys();

            while (enum1.hasMoreElements())
            {
                // Prefix match, so any key beginning with the tag counts. A null or empty
                // Properties gives false. Keys must be Strings.
                retVal = ((String) enum1.nextElement()).startsWith(representativeField);
                if (retVal)
                {
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Checks on the node if there are any MOs of type RetProfile defined with the given
     * antennaType, retType attributes
     * 
     * @param antennaType
     * @param retType
     * @return true if such a RetProfile exists
     * @throws BemException
     */
    private boolean isRetprofileExistingOnNode(String antennaType, String retType) throws BemException
    {

        // Loaded once on first use. loadExistingRetProfiles always leaves a map, even an empty
        // one, so later calls reuse it and also see profiles added by createRetProfileMO.
        if (loadedRetProfiles == null)
        {
            loadExistingRetProfiles();
        }

        // Keys are compared as text. A configured "03" gives "03_1", which does not equal the
        // "3_1" built from a node Integer 3.
        String keyOfTheProfile = getTypeKeyString(antennaType, retType);

        if (loadedRetProfiles.containsKey(keyOfTheProfile))
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * The loadedRetProfiles map is initialised with all the profiles in BEM, key is the
     * antennaType and retType string, the value for this is DN.
     * 
     * @throws BemException
     */
    public void loadExistingRetProfiles() throws BemException
    {
        loadedRetProfiles = new HashMap();

        BemMo equipment = getMo(rbs.getEquipmentMoi().getLdn());
        BemMo[] retProfiles = getChildren(equipment, 1, MimRetProfile.MOTYPENAME, "");
        // Only direct children of the equipment MO are read (depth 1, as in isInstalled). A null
        // result leaves an empty map.
        if (retProfiles == null)
        {
            return;
        }
        else
        {
            for (int i = 0; i < retProfiles.length; i++)
            {
                BemMo aRetProfile = retProfiles[i];
                // Attributes are expected as Integer. Their toString is the form later compared
                // with the trimmed configured text.
                Integer antennaType = (Integer) getAttribute(aRetProfile, "antennaType");
                Integer retType = (Integer) getAttribute(aRetProfile, "retType");
                String keyOfTheProfile = getTypeKeyString(antennaType.toString(), retType.toString());
                // If two MOs share a pair, the later one in the array overwrites the earlier DN.
                loadedRetProfiles.put(keyOfTheProfile, aRetProfile.getDN());

            }
        }
    }

    /**
     * A key that is used to represent a combination of antennaType and retType found in RetProfile
     * MO. This key should be used in the loadedRetProfiles.
     * 
     * @param antennaType
     * @param retType
     * @return a key which will have the form the "antennaType_retType"
     */
    private String getTypeKeyString(String antennaType, String retType)
    {
        return antennaType + "_" + retType;
    }

    public List getLoadedCustomerParameters()
    {
        return loadedCustomerParameters;
    }

    public void updateLoadedValues() throws BemException
    {
        // Order matters: the node map and the properties table must both be current before
        // createLoadedCustomerParameters filters against them.
        loadExistingRetProfiles();
        loadRetProperties();
        createLoadedCustomerParameters();
    }

    /**
     * The loadedCustomerParameters are populated with the RetProfile MOs defined in BEM that are
     * not defined in the RET properties files.
     * Key - name of the parameter - RET_PROFILE_<retProfileMO id>_<attribute name>
     * Value - value of the attribute.
     * 
     * @throws BemException
     */
    private void createLoadedCustomerParameters() throws BemException
    {
        loadedCustomerParameters = new Vector();

        // The full int range, so any loaded int value is within it.
        IntegerRange iRange = new IntegerRange(Integer.MIN_VALUE, Integer.MAX_VALUE);

        for (String keyOfTheProfile : (Set<String>) loadedRetProfiles.keySet())
        {
            BemMo aRetProfile = getMo((String) loadedRetProfiles.get(keyOfTheProfile));
            if (aRetProfile == null)
            {
                continue;
            }

            Integer aType = (Integer) getAttribute(aRetProfile, "antennaType");
            Integer rType = (Integer) getAttribute(aRetProfile, "retType");

            // Profiles whose pair is also defined in a property file are left out; only node-only
            // profiles become parameters.
            if (isProfileInRetProperties(aType, rType))
            {
                continue;
            }

            // Example: an MO with id 4 gives RET_PROFILE_4_antennaType through
            // RET_PROFILE_4_checkSum.
            String paramName = VALID_RETPROFILE_TAG + aRetProfile.getId() + "_";

            String[] moParameterNameStrings =
            { "antennaType", "retType", "minTilt", "maxTilt",
                    "retParam1", "retParam2", "retParam3",
                    "retParam4", "retParam5", "retParam6",
                    "retParam7", "retParam8", "checkSum" };

            String[] variableNames =
            { "antennaType", "retType", "minTilt", "maxTilt", "retParam1", "retParam2", "retParam3",
                    "retParam4", "retParam5", "retParam6", "retParam7", "retParam8", "checkSum" };

            // The two arrays are paired by index; this keeps them the same length.
            if (moParameterNameStrings.length != variableNames.length)
            {
                throw new BemException("Variables should be of the same length");
            }

            for (int i = 0; i < moParameterNameStrings.length; i++)
            {
                Object attributeValue = getAttribute(aRetProfile, moParameterNameStrings[i]);

                IntegerParameter param = new IntegerParameter(paramName + variableNames[i],
                        iRange);

                param.setLoadedValue(attributeValue);

                loadedCustomerParameters.add(param);

            }
        }
    }

    /**
     * @param aType
     * @param rType
     * @return true if a RetProfile with these types is defined in the RET properties files
     * @throws BemException
     */
    private boolean isProfileInRetProperties(Integer aType, Integer rType) throws BemException
    {
        boolean result = false;

        if (retProfilesTable == null)
        {
            return result;
        }

        if (aType == null || rType == null)
        {
            return result;
        }

        else
        {

            String key;
            String fileNo;
            for (String s : (Set<String>) retProfilesTable.keySet())
            {
                key = s;
                fileNo = getProfileNumber(key);
                // Keys without a numeric ending are skipped, as in
                // createRetProfilesFromPropertyFile.
                if (fileNo.equals("-1"))
                {
                    continue;
                }

                Hashtable conf = (Hashtable) retProfilesTable.get(key);

                // A file lacking ANTENNA_TYPE or RET_TYPE throws BemException out of this method.
                String antennaType = extractConfiguredValue(ANTENNA_TYPE, conf);
                String retType = extractConfiguredValue(RET_TYPE, conf);

                if (aType.toString().equals(antennaType) && rType.toString().equals(retType))
                {
                    return true;
                }
            }

            return result;

        }
    }

    private void loadRetProperties() throws BemException
    {
        Properties propertyConfig = null;

        try
        {

            propertyConfig = loadMainRetProperties();

        }
        catch (BemException e)
        {
            Nal.getLog().nalTrace(4, this.getClass(), "Warning install() -> " + e.toString());
        }

        // Load the retProfile*.properties files listed in the main properties file
        if (propertyConfig != null)
        {
            // When the main file is not found, retProfilesTable keeps its previous value, which
            // may be null.
            retProfilesTable = loadRetPropertiesFiles(propertyConfig);
        }

    }

    /**
     * Import all the ret profiles from the ServiceValue object and store then in a Vector.
     * 
     * @param data
     *            The ret Profile Parameters get from ServiceValue
     */
    public void importRetProfiles(ServiceValue data)
    {
        String[] pseudoNames = data.getPseudoNames();

        for (int i = 0; i < pseudoNames.length; i++)
        {
            if (pseudoNames[i].startsWith(VALID_RETPROFILE_TAG))
            {
                // retProfilePseudoNames is a field, so names from earlier calls are kept and
                // processed again.
                retProfilePseudoNames.add(pseudoNames[i]);
            }
        }

        Iterator it = retProfilePseudoNames.iterator();
        String pseudoName;
        String[] parts;

        Map profileFileNoMap = new TreeMap();
        while (it.hasNext())
        {
            pseudoName = (String) it.next();
            if (pseudoName.startsWith(VALID_RETPROFILE_TAG))
            {
                // A name such as RET_PROFILE_3_minTilt gives fileNo RET_PROFILE_3.
                parts = Java14String.split(pseudoName, "_");
                String fileNo = VALID_RETPROFILE_TAG + parts[2];

                if (!profileFileNoMap.containsValue(fileNo))
                {
                    System.out.println("fileNo = " + fileNo);
                    // Keyed by Integer, so profiles are handled, and later created, in ascending
                    // number order. All non-numeric numbers share key -1.
                    profileFileNoMap.put(new Integer(getProfileNumber(fileNo)), fileNo);
                }
            }

        }

        String fileNoKey;

        String antennaType;
        String retType;
        String minTilt;
        String maxTilt;
        String retParam1;
        String retParam2;
        String retParam3;
        String retParam4;
        String retParAm5;
        String retParam6;
        String retParam7;
        String retParam8;
        String checkSum;
        String antRetType;

        for (Iterator i = profileFileNoMap.keySet().iterator(); i.hasNext();)
        {
            Integer fileNo = (Integer) i.next();
            fileNoKey = (String) profileFileNoMap.get(fileNo);
            antennaType = null;
            retType = null;

            Hashtable confTable = new Hashtable();

            antennaType = data.getValue(fileNoKey + "_" + "antennaType");
            // Hashtable rejects null values, so each of the thirteen names must have a non-null
            // value in data, or put throws NullPointerException.
            confTable.put(ANTENNA_TYPE, antennaType);

            retType = data.getValue(fileNoKey + "_" + "retType");
            confTable.put(RET_TYPE, retType);

            minTilt = data.getValue(fileNoKey + "_" + "minTilt");
            confTable.put(MIN_TILT, minTilt);

            maxTilt = data.getValue(fileNoKey + "_" + "maxTilt");
            confTable.put(MAX_TILT, maxTilt);

            retParam1 = data.getValue(fileNoKey + "_" + "retParam1");
            confTable.put(RET_PARAM1, retParam1);

            retParam2 = data.getValue(fileNoKey + "_" + "retParam2");
            confTable.put(RET_PARAM2, retParam2);

            retParam3 = data.getValue(fileNoKey + "_" + "retParam3");
            confTable.put(RET_PARAM3, retParam3);

            retParam4 = data.getValue(fileNoKey + "_" + "retParam4");
            confTable.put(RET_PARAM4, retParam4);

            retParAm5 = data.getValue(fileNoKey + "_" + "retParam5");
            confTable.put(RET_PARAM5, retParAm5);

            retParam6 = data.getValue(fileNoKey + "_" + "retParam6");
            confTable.put(RET_PARAM6, retParam6);

            retParam7 = data.getValue(fileNoKey + "_" + "retParam7");
            confTable.put(RET_PARAM7, retParam7);

            retParam8 = data.getValue(fileNoKey + "_" + "retParam8");
            confTable.put(RET_PARAM8, retParam8);

            checkSum = data.getValue(fileNoKey + "_" + "checkSum");
            confTable.put(CHECKSUM_VALUES, checkSum);

            // This Integer later becomes the MO id through toString in createRetProfileFromXml; 3
            // gives "3".
            xmlRetProfilesTable.put(fileNo, confTable);

            antRetType = antennaType + retType;
            antennaTypeAndRetTypeTable.put(fileNoKey, antRetType);

            xmlRetProfiles.setProperty(fileNoKey, DESIGN_ENV_FILE_PATH + "RetProfile" + fileNoKey);
        }

    }

    private void appendInstallMessage(String msg)
    {
        if (msg == null || msg.equals(""))
        {
            return;
        }
        // Messages after the first are separated by a newline; callers that prefix "\n\n" add
        // blank lines. Null or empty messages are ignored.
        if (installReport.toString().length() > 0)
        {
            installReport.append("\n");
        }
        installReport.append(msg);
    }

    /**
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getInstallReport()
     */
    public StringBuffer getInstallReport()
    {
        return installReport;
    }
}
