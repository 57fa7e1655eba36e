/*
 * Both calls arrive outside the manager's lock. The first ones come on registration and carry the
 * settings known at that time.
 */
package se.elnolia.cello.pms.generic;

/**
 * Told when settings of the PM service change.
 */
public interface PmAttributeSettingListener {

    void maxNoOfPmFilesChanged(int maxNoOfFiles);

    void performanceDataPathChanged(String path);
}
