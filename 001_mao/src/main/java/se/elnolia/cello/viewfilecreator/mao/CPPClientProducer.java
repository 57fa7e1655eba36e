package se.elnolia.cello.viewfilecreator.mao;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.swmanagement.LoadModuleMo;
import se.elnolia.cello.viewfilecreator.log.Logger;

/**
 * This class is responsible for searching for a LoadModule, that is containing
 * the CPP client. When found, the product version of the CPP client is
 * extracted. If a CPPClientConfig.xml is found it is updated to include this.
 * If there is no product of this kind it is not beeing created.
 */
public class CPPClientProducer {
    /**
     * The name of an attribute in CPP client config file containing the
     * prodoct number of a product for which production version should be
     * attached.
     */
    private static final String FILE_PROD_NO = "FILE_PROD_NO";

    /**
     * The name of an attribute in CPP client config file containing the
     * revision of a product for which production version should be attached.
     */
    private static final String FILE_REV = "FILE_REV";

    /**
     * Temporary file extension.
     */
    private static final String TMP = ".tmp";

    /**
     * The default name of the CPP Client Configuration file (CPPClientConfig.xml).
     */
    private static final String CPP_CLIENTCONFIG_FILE_NAME = "CPPClientConfig.xml";

    /**
     * The String seperating the path of the webserver from the path to the cpp
     * client config directory.
     */
    private static final String WEB_PATH = "/cello/emas/";

    /**
     * Path to the directory containing the CPP client config file at the web server.
     */
    private String cppClientConfigFileDir = null;

    /**
     * Product number of the cpp client.
     */
    private static final String CPPCLIENTPRODUCTNUMBER = "CXC1724447";

    private ProductVersionSearcher productVersionSearcher = null;

    /**
     * Create a new CPP client producer.
     */
    public CPPClientProducer() {
        productVersionSearcher = new ProductVersionSearcher();
        // If the http.root property is unset, this directory becomes "null/cello/emas/".
        cppClientConfigFileDir = new StringBuffer().append(System.getProperty("http.root")).append(
                WEB_PATH).toString();
    }

    /**
     * Create a cpp client config file if needed and possible.
     *
     * @param MoArr
     *            An array of MOs to search for the cpp client.
     * @throws CPPClientException
     *             if the cpp client config file could not be created.
     */
    public void createCPPClient(ManagedObject[] MoArr) throws CPPClientException {
        try {
            Logger.trace(this.getClass(), "Creating CPPClientConfig");

            // The table must be built before generateCPPClient, because each FILE_PROD_NO line
            // looks up its version in it.
            productVersionSearcher.createHashtable(MoArr);

            LoadModuleMo myLoadModule = findCPPClientLoadModule(MoArr);

            if (myLoadModule == null) {
                Logger.info(this.getClass(), "CPPClientConfig not created");
                return;
            }

            // Loader type 3 keeps the file in place; other types write it to the web server
            int loaderType = myLoadModule.getLoaderType(null);
            // This test must match the one in getOutPutFilePath, so the directory is created
            // exactly when the output goes to the web server.
            boolean regenerate = (loaderType != 3);
            if (regenerate) {
                File cppClientConfigDir = new File(cppClientConfigFileDir);
                cppClientConfigDir.mkdirs();
            }

            // The template is always the load module's own config file. With loader type 3 the
            // output path is that same file.
            generateCPPClient(getCPPClientConfigPath(myLoadModule),
                    getOutPutFilePath(myLoadModule));

            Logger.info(this.getClass(), "CPPClientConfig successfully created");
        } catch (Exception e) {
            // Any failure, including runtime exceptions such as a bad cast or a malformed line,
            // reaches the caller as a CPPClientException.
            throw new CPPClientException(e);
        }
    }

    /**
     * Generate a CPP Client Config file with info from a template file.
     *
     * @param templateFileName
     *            Name of template file.
     * @param outputFileName
     *            name of the output file.
     * @throws Exception
     *             if things go wrong.
     */
    private void generateCPPClient(String templateFileName,
            String outputFileName) throws Exception {
        BufferedReader inputFile = null;
        BufferedWriter outputFile = null;
        String tempFileName = null;
        String line;
        StringBuffer fileContent = null;
        String lineSeparator = null;

        File root = new File(templateFileName);
        File regeneratedFile = new File(outputFileName);
        inputFile = new BufferedReader(new FileReader(root));
        // The output is first written to the output name plus ".tmp", then renamed. This lets the
        // template and the output be the same file.
        tempFileName = new StringBuffer().append(outputFileName).append(TMP).toString();
        outputFile = new BufferedWriter(new FileWriter(tempFileName));
        fileContent = new StringBuffer();
        lineSeparator = System.getProperty("line.separator");

        Logger.trace(this.getClass(), new StringBuffer().append("Writing to temp file ").append(
                tempFileName).toString());

        // The whole file is held in memory. Lines without FILE_PROD_NO are copied unchanged.
        while ((line = inputFile.readLine()) != null) {
            String productNo = getProductNumber(line);
            String setProductVersion = null;

            if (productNo != null) {
                setProductVersion = getNewProductversion(line, productNo);
            }

            if (setProductVersion != null) {
                fileContent.append(setProductVersion).append(lineSeparator);
            } else {
                fileContent.append(line).append(lineSeparator);
            }
        }

        try {
            outputFile.write(fileContent.toString());
            // This adds one more line separator after the last copied line.
            outputFile.newLine();
            outputFile.flush();
            outputFile.close();
        } catch (IOException ex) {
            Logger.trace(this.getClass(), "Could not save CPP Client Config file");
            throw ex;
        } finally {
            if (outputFile != null) {
                outputFile.close();
            }
        }

        inputFile.close();

        Logger.trace(this.getClass(), "Temporary CPP Client file successfully created.");
        Logger.trace(this.getClass(), "Replacing original file");
        // The temporary file takes the output name only after all content has been written.
        new File(tempFileName).renameTo(regeneratedFile);
    }

    /**
     * Extract product number value out of a line if it contains a
     * FILE_PROD_NO attribute.
     *
     * @param line line to search in.
     * @return A product number if found, <code>null</code> otherwise.
     */
    String getProductNumber(String line) {
        String productNo = null;
        int startPosition = line.indexOf(FILE_PROD_NO);

        // A match at column 0 is ignored. The attribute must be followed by a quoted value on the
        // same line. For example, `FILE_PROD_NO="CXC 123"` leaves stripped as `="CXC 123"...`,
        // with cutStart 1 and cutStop 9, giving "CXC 123" and then "CXC123".
        if (startPosition > 0) {
            int subStringCut = startPosition + FILE_PROD_NO.length();
            String stripped = line.substring(subStringCut);

            // String of format <ProdName>="<productNumber>"
            int cutStart = stripped.indexOf("\"");
            int cutStop = stripped.indexOf("\"", cutStart + 1);

            productNo = stripped.substring(cutStart + 1, cutStop);
            productNo = removeSpace(productNo);
        }

        return productNo;
    }

    /**
     * Replaces the FILE_REV value of a line with the product version of the
     * given product number.
     *
     * @param line line to change.
     * @param productNo product number to look up.
     * @return The line with the new revision.
     */
    String getNewProductversion(String line, String productNo) {
        String productVersion = productVersionSearcher.getProductVersion(productNo);
        String fileRev = null;

        if (productVersion == null) {
            // no load module of that product: the line stays as it is
            return null;
        }

        int startPosition = line.indexOf(FILE_REV);

        // A line carrying FILE_PROD_NO is expected to carry FILE_REV as well, with a quoted value
        // after it.
        if (startPosition > 0) {
            int subStringCut = startPosition + FILE_REV.length();
            String stripped = line.substring(subStringCut);
            // String of format <revName>="revisionNumber"
            int cutStart = stripped.indexOf("\"");
            int cutStop = stripped.indexOf("\"", cutStart + 1);

            fileRev = stripped.substring(cutStart + 1, cutStop);
        }

        // Only the first occurrence of the old revision text anywhere in the line is replaced.
        // That occurrence may lie outside the FILE_REV value.
        return replaceFirst(line, fileRev, productVersion);
    }

    /**
     * Return path to the CPPClientConfig file.
     *
     * @param myLoadModule load module MO.
     * @return Path to CPPClientConfig file.
     * @throws MoAccessException if the path could not be determined.
     */
    private String getCPPClientConfigPath(LoadModuleMo myLoadModule) throws MoAccessException {
        Logger.trace(this.getClass(), "Resolving path to CPPClientConfig");

        String cppClientConfigPath = null;

        // This never happens when called from createCPPClient, which returns early on a null load
        // module.
        if (myLoadModule == null) {
            return cppClientConfigPath;
        }

        String filePath = myLoadModule.getLoadModuleFilePath(null);

        // Find the path of the file
        FilePathCreator pc = new FilePathCreator(FilePathCreator.FILTER_CPPCLIENTCONFIG);
        cppClientConfigPath = pc.getFilePath(filePath);
        Logger.trace(this.getClass(), new StringBuffer().append("Path to CPPClientConfig is ")
                .append(cppClientConfigPath).toString());
        return cppClientConfigPath;
    }

    /**
     * Removes space chars from string.
     *
     * @param inputString string to strip.
     * @return stripped string.
     */
    String removeSpace(String inputString) {
        char[] c_array = inputString.toCharArray();
        StringBuffer buf = new StringBuffer();

        for (int i = 0; i < c_array.length; i++) {
            // Only the plain space character is removed. Tabs and other whitespace are kept.
            if (c_array[i] != ' ') {
                buf.append(c_array[i]);
            }
        }

        return buf.toString();
    }

    /**
     * Replaces a substring.
     *
     * @param original string to change
     * @param toReplace substring to replace.
     * @param replaceWith substring to replace with.
     * @return The original string with the new substring..
     */
    String replaceFirst(String original, String toReplace, String replaceWith) {
        // toReplace must occur in original. For example, replacing "R1A" with "R2B" in `a="R1A"`
        // cuts positions 3 to 6 and gives `a="R2B"`.
        int startOfReplacment = original.indexOf(toReplace);
        int endOfReplacment = startOfReplacment + toReplace.length();
        String start = original.substring(0, startOfReplacment);
        String end = original.substring(endOfReplacment, original.length());

        return new StringBuffer().append(start).append(replaceWith).append(end).toString();
    }

    /**
     * Searches for a LoadModule that contains the CPP Client. CPP Client
     * product number.
     *
     * @param mos Array of MOs to search in.
     * @return LoadModuleMO for CPP Client.
     * @throws MoAccessException if the product data could not be read.
     */
    private LoadModuleMo findCPPClientLoadModule(ManagedObject[] mos) throws MoAccessException {
        LoadModuleMo myLoadModule = null;

        for (int i = 0; i < mos.length; i++) {
            // Every element must be a LoadModuleMo. Any other MO type throws ClassCastException
            // here.
            LoadModuleMo tempLoadModule = (LoadModuleMo) mos[i];

            String pn = (String) tempLoadModule.getProductData(null).getValue("productNumber");

            // This is a prefix match, so a number like "CXC1724447/2" also matches. The first
            // matching module wins.
            if (pn.startsWith(CPPCLIENTPRODUCTNUMBER)) {
                myLoadModule = tempLoadModule;

                break;
            }
        }

        return myLoadModule;
    }

    /**
     * Return path of the cpp client config file.
     *
     * @param myLoadModule
     *            load module MO.
     * @return path of the cpp client config file.
     * @throws MoAccessException
     *             if a filepath could not be created.
     */
    private String getOutPutFilePath(LoadModuleMo myLoadModule) throws MoAccessException {
        String outPut = null;

        if (myLoadModule == null) {
            return outPut;
        }

        int loaderType = myLoadModule.getLoaderType(null);
        // Loader type 3 keeps the file at the load module's path. Every other type writes it under
        // the web server directory.
        boolean regenerate = (loaderType != 3);

        if (regenerate) {
            Logger.trace(this.getClass(), "CPPClientConfig file will be created at web server");
            outPut = new StringBuffer().append(cppClientConfigFileDir).append(
                    CPP_CLIENTCONFIG_FILE_NAME).toString();
        } else {
            outPut = getCPPClientConfigPath(myLoadModule);
        }

        return outPut;
    }
}
