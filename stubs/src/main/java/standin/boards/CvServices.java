/*
 * Stand-in for the board function that keeps the node's configuration versions (the OSA CV
 * management FRO, service OSA_CV_MGMNT_SERVICE): it dumps the database of a CV into a text file.
 * A CV is a folder of cv under the node's file system root (the setting cello.fs.root, by
 * default target/node-fs).
 */
package standin.boards;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import enea.ose.io.SignalInputStream;
import enea.ose.system.InSignal;

final class CvServices {

    static final String SERVICE = "OSA_CV_MGMNT_SERVICE";

    static final int GENERATE_DB_DUMP_REQ = 0x10DDA;
    static final int GENERATE_DB_DUMP_RSP = 0x10DDB;

    /** Result codes of the dump (the node adds 200): 0 ok, 2 no such CV, 3 the dump failed. */
    static final int OK = 0;
    static final int CV_ERR = 2;
    static final int RPU_ERR = 3;

    private CvServices() {
    }

    static void register() {
        BoardServices.add(SERVICE, new BoardServices.Service() {
            public void answer(InSignal request) {
                if (request.getSigNo() != GENERATE_DB_DUMP_REQ) {
                    System.err.println("board " + SERVICE + ": signal " + request.getSigNo() + " not served");
                    return;
                }
                int result;
                try {
                    int[] chars = new SignalInputStream(request.getSignalData()).readU8Array(41);
                    StringBuffer name = new StringBuffer();
                    for (int i = 0; i < chars.length && chars[i] != 0; i++) {
                        name.append((char) chars[i]);
                    }
                    result = dump(name.toString());
                } catch (IOException e) {
                    result = RPU_ERR;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try {
                    new DataOutputStream(bytes).writeInt(result);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                BoardServices.reply(request, GENERATE_DB_DUMP_RSP, bytes.toByteArray());
            }
        });
    }

    /**
     * Writes db_dump.txt into the CV's folder: each file of the CV, its name and then its lines.
     */
    static int dump(String cvName) {
        File cv = new File(new File(System.getProperty("cello.fs.root", "target/node-fs"), "cv"), cvName);
        String[] files = cv.list();
        if (cvName.length() == 0 || files == null) {
            return CV_ERR;
        }
        Arrays.sort(files);
        StringBuffer text = new StringBuffer("DB dump of CV " + cvName + "\n");
        try {
            for (int i = 0; i < files.length; i++) {
                File f = new File(cv, files[i]);
                if (f.isFile() && !files[i].equals("db_dump.txt")) {
                    text.append("== ").append(files[i]).append('\n');
                    text.append(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
                }
            }
            Files.write(new File(cv, "db_dump.txt").toPath(), text.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            return RPU_ERR;
        }
        return OK;
    }
}
