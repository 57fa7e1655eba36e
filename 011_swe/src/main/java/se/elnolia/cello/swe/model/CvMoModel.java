/*
 * Declares the interface for the CV table's data and the operations of the ConfigurationVersion
 * MO, with each CV named by its table string.
 */
package se.elnolia.cello.swe.model;

/**
 * The node's configuration versions (CVs), named as in the first column of the CV table, and
 * the ConfigurationVersion MO operations the CV view offers on them.
 */
public interface CvMoModel {

	/**
	 * The table column that shows a CV's position in the rollback list; the cell is empty for a
	 * CV that is not in it.
	 */
	int getRbHeaderPosition();

	boolean canDelete(String cvName);

	boolean isRestorable(String cvName);

	/**
	 * May throw any Exception, so callers must handle the failure, for example with an error
	 * dialog.
	 */
	void setStartable(String cvName) throws Exception;

	void setFirstRollbackList(String cvName);

	void removeFromRollbackList(String cvName);

	void deleteCV(String cvName);
}
