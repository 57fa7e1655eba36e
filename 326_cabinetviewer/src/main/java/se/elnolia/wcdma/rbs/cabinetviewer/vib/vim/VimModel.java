package se.elnolia.wcdma.rbs.cabinetviewer.vib.vim;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.loader.VimModelSummaryLoader;

/**
 ** @ingroup cabinetviewer_vib_viewmodel
 ** @brief
 * Description:
 * * This abstract class represents the Vim model. The implementation needs to be provided
 * in the extending class.
 */
public abstract class VimModel implements VimModelSummaryLoader {
	/**
	 * This constant stores the default name of the RBS legacy model naming.
	 */
	public static final String DEFAULT_RBS = "DefaultRbs";

	/**
	 * This constant stores the multi RBS legacy model naming.
	 */
	public static final String MULTI_RBS = "MultiRbs";

	private boolean useColiForPiuBoards = false;

	private boolean useColiForAuxBoards = false;

	/**
	 * Keys are top MO types. Hashtable rejects null keys and values, so a template whose top MO
	 * type is null makes addVoTemplate throw NullPointerException.
	 */
	private Hashtable motypeToVoHash = new Hashtable(); // < String, List<VoTemplate> >

	private Hashtable fallbackVoHash = new Hashtable(); // < String, VoTemplate>

	/*
	 * Store the voRelationships and rbsProduct for a Rbs
	 */
	private Hashtable rbsProductToVoRelationship = new Hashtable(); // < String, VoRelationship>

	private CabinetViewerMimModel mimModel;

	protected VoRelationship topVoRelationship = null;

	/**
	 * This holds DEFAULT_RBS until setRbsProductName is called.
	 */
	private String rbsProductName = DEFAULT_RBS;

	/**
	 * This method starts the loading of the VIM XML files. Method
	 * waitForLoadingComplete can be used to wait for completion.
	 */
	public abstract void load();

	/**
	 * This method starts the loading of the VIM XML files. Method
	 * waitForLoadingOfSummaryComplete can be used to wait for completion.
	 */
	public abstract void loadSummary();

	/**
	 * This method waits for the loading to complete.
	 *
	 * @return true if loading completed successfully. False if not loading was
	 *         started. Otherwise throws exception.
	 * @throws InterruptedException
	 */
	public abstract boolean waitForLoadingComplete() throws InterruptedException;

	/**
	 * This method waits for the loading of the VIM summary to complete.
	 *
	 * @return true if loading completed successfully. False if not loading was
	 *         started. Otherwise throws exception.
	 * @throws InterruptedException
	 */
	public abstract boolean waitForLoadingOfSummaryComplete() throws InterruptedException;

	/**
	 * @return the exception occurred during load.
	 */
	public abstract Exception getLoadingError();

	/**
	 * @return the exception occurred during loading of the VIM summary.
	 */
	public abstract Exception getLoadingErrorForSummary();

	/**
	 * Gets the panels for the VIM summary info.
	 */
	public abstract JPanel[] getSummaryPanels();

	/**
	 * Gets the HTML help info.
	 */
	public Map<String, Map<String, String>> getHelpInfo() {
		// Returns a new empty map on every call. Subclasses override this to supply help.
		return new HashMap<String, Map<String, String>>();
	}

	public abstract Hashtable getStateViewHash(); // StateViewHash

	public abstract boolean isStateViewAvailable();

	/**
	 * Get VoTemplates for the sector viewer.
	 * <p>
	 * The hierarchy of the Parent (attribute parentList) in a VoTemplate should be flat, meaning one parent
	 * for example "Sector/FileRO" or "Sector/Transceiver" or
	 * "SectorCarrierGroup/FileRO"
	 * <p>
	 * Examples:<br>
	 * <code>
	 * VoTemplate ex1:<br>
	 * 		&lt;viewableobject&gt;<br>
	 * 			&lt;cabinetlayout logicname="VO_ANTENNAUNIT" gridconstraintx="3"gridconstraincolor="yellow"...<br>
	 * 		...<br>
	 * 		&lt;/viewableobject&gt;<br>
	 * <p>
	 * VoTemplate ex2:<br>
	 * 		&lt;viewableobject&gt;<br>
	 * 			&lt;cabinetlayout logicname="VO_DRU" gridconstraintx="0" ... <br>
	 * 		&lt;/viewableobject&gt;<br>
	 * <p>
	 * VoTemplate ex3:<br>
	 * 		&lt;viewableobject&gt;<br>
	 * 			&lt;cabinetlayout logicname="VO_HORIZONTAL_CABINET" gridconstraintx="1" .. <br>
	 * 		&lt;/viewableobject&gt;<br>
	 * <p>
	 * </code>
	 */
	public abstract List<VoTemplate> getVoTemplatesForSectorViewer();

	public abstract boolean isSectorViewAvailable();

	/*--- Public methods -----------------------------------------------*/

	/**
	 * @return whether the data of plug-in unit boards is read with COLI (set by Equipment.xml)
	 */
	public boolean useColiForPiuBoards() {
		return useColiForPiuBoards;
	}

	/**
	 * @return whether the data of auxiliary unit boards is read with COLI (set by Equipment.xml)
	 */
	public boolean useColiForAuxBoards() {
		return useColiForAuxBoards;
	}

	/**
	 * @param piuBoards whether plug-in unit boards are read with COLI
	 * @param auxBoards whether auxiliary unit boards are read with COLI
	 */
	protected void setUseColi(final boolean piuBoards, final boolean auxBoards) {
		this.useColiForPiuBoards = piuBoards;
		this.useColiForAuxBoards = auxBoards;
	}

	/**
	 *
	 * @param rbsProductName set the Rbs product name.
	 */
	public void setRbsProductName(final String rbsProductName) {
		this.rbsProductName = rbsProductName;
	}

	/**
	 *
	 * @return the Rbs product name.
	 */
	public String getRbsProductName() {
		return rbsProductName;
	}

	/**
	 *
	 * @return CabinetViewerMimModel instance.
	 */
	public CabinetViewerMimModel getMimModel() {
		return mimModel;
	}

	/**
	 *
	 * @param mimModel set CabinetViewerMimModel instance.
	 */
	protected void setMimModel(final CabinetViewerMimModel mimModel) {
		this.mimModel = mimModel;
	}

	/**
	 *
	 * @param rbsProduct
	 * @return VoRelationship bound to a Rbs product, or the one of the default Rbs.
	 */
	public VoRelationship getRbs(final String rbsProduct) {
		// Hashtable.get throws NullPointerException for a null rbsProduct.
		VoRelationship voRelationship = (VoRelationship) rbsProductToVoRelationship.get(rbsProduct);
		if (voRelationship == null) {
			// Unknown products fall back to DEFAULT_RBS. The result is null if that was never
			// registered either.
			voRelationship = (VoRelationship) rbsProductToVoRelationship.get(VimModel.DEFAULT_RBS);
		}
		return voRelationship;
	}

	/**
	 * Register a Rbs product with a topVoRelationship.
	 * @param rbsProduct
	 * @param voRelationship
	 */
	protected void addRbs(final String rbsProduct, final VoRelationship voRelationship) {
		// Registering the same product again replaces the earlier relationship. A null product or
		// relationship throws NullPointerException.
		rbsProductToVoRelationship.put(rbsProduct, voRelationship);
	}

	/**
	 * Register a VoTemplate.
	 * @param voTemplate
	 */
	protected void addVoTemplate(final VoTemplate voTemplate) {
		final String voTemplatesTopMotype = voTemplate.getTopMoType();
		// For a known type this is the stored list itself, so the add below updates the hash in
		// place.
		final List voTemplateList = getListOfVoTemplatesForMoType(voTemplatesTopMotype);
		voTemplateList.add(voTemplate);
		// Only the first template of a type stores its fresh list. Later templates were already
		// appended through the shared list.
		if (!motypeToVoHash.containsKey(voTemplatesTopMotype)) {
			motypeToVoHash.put(voTemplatesTopMotype, voTemplateList);  // RNC|SITE, List[voTemplate1 voTemplate2 ...]
		}
	}

	/**
	 *
	 * @param moType
	 * @return List of VoTemplates for the same top level MoType.
	 */
	public List getListOfVoTemplatesForMoType(final String moType) {
		if (motypeToVoHash.containsKey(moType)) {
			return (List) motypeToVoHash.get(moType);
		}
		// Unknown types get a new list on each call. Changes to it are kept only when
		// addVoTemplate stores it.
		final ArrayList moTypeList = new ArrayList();
		return moTypeList;
	}

	/**
	 * Register a backup VoTemplate for the top MoType.
	 * @param moType
	 * @param voTemplate
	 */
	protected void setFallbackVoTemplate(final String moType, final VoTemplate voTemplate) {
		// There is one fallback per MO type, and a later call replaces it.
		fallbackVoHash.put(moType, voTemplate);  // RNC|SITE, voTemplate ...
	}

	/**
	 *
	 * @param moType
	 * @return a backup VoTemplate for the top MoType.
	 */
	public VoTemplate getFallbackVoTemplate(final String moType) {
		// Returns null when no fallback was registered for the type.
		return (VoTemplate) fallbackVoHash.get(moType);
	}

	/**
	 * Register the toplevel VoRelationship
	 * which is the main point of functionality.
	 *
	 * @param topVoRelationship
	 */
	protected void setTopVoRelationship(final VoRelationship topVoRelationship) {
		this.topVoRelationship = topVoRelationship;
	}

	/**
	 * @return the top Level VoRelationship.
	 */
	public VoRelationship getTopVoRelationship() {
		return topVoRelationship;
	}

	/**
	 *
	 * @param moType
	 * @return All the Attributes names for the specified Mo type.
	 * @see CabinetViewerMimModel
	 */
	public String[] getAttributeNamesForMoType(final String moType) {
		// setMimModel must have been called first, or this throws NullPointerException.
		return mimModel.getAttributeNames(moType);
	}
}
