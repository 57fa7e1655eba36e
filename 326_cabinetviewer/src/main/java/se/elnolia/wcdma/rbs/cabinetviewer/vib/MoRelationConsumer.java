package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;

/**
 * This interface defines how a Mo relation is consumed
 * by the element Mo evaluator.
 * An element is evaluated for regarding it as a match.
 * The consumer shall then determine if the feature represented by the element is
 * available and should be regarded as a match. The feature presents itself to the
 * consumer by a set of property types. When all the property types of a feature is
 * found the feature is regarded as a match.
 *
 */
public interface MoRelationConsumer {

  /**
   * This method is the first method being called
   * 
   * @param rel
   *          a reference to the Mo relationship that can be used to store relationship specific information and retrieve data from the consumer
   */
  void beginRelationship(MoRelationship rel);

  /**
   * A method to inform that the beginMo method will not be called and the sibling will not be regarded.
   * 
   * @param mo
   *          the CachedMo to check
   * @return true if the Mo is already consumed
   */
  boolean isMoConsumed(CachedMo mo);

  /**
   * This method is called before each Mo match in a relation
   * 
   * @param mo
   *          a reference to the CachedMo being matched
   */
  void beginMo(CachedMo mo);

  /**
   * This method is invoked when the consumer should fill in all the data associated with this CachedMo and the structure tha has been settled so far.
   * 
   * @param mo
   *          - the matching MO
   */
  void endMo(CachedMo mo);

  /**
   * This method is the final method being called
   * 
   * @param rel
   *          a reference to the Mo relationship to be mapped.
   */
  void endRelationship(MoRelationship rel);

  /**
   * A method to provoke a termination of all match activity. Client can use this method to indicate that the match failed. If the processing is still on going the
   * processing will be terminated and the whole template will be regarded as a mismatch. Even if only a part of a template is regarded as a failure, the whole
   * cachedMO sibling tree will be regarded as a failure.
   * 
   * @param reason
   *          the reason of the mismatch
   */
  void mismatch(String reason);

  /**
   * Retrieves the number of matched elements in the matched sub template. Needed when using template constraints (numberOfInstances).
   */
  int getSizeOfCurrentMatchedElements();

  /**
   * Clears the failed match flag that is set by the mismatch method. Normally this is not needed but the function is available if needed.
   */
  void clearMismatchFlag();

  /**
   * Sets the number of matched elements for a part of a template that has been matched. Needed when using template constraints (numberOfInstances). Normally these
   * values should always be reset.
   * 
   * @param size
   *          the number of matched elements
   */
  void setSizeOfMatchedElements(int size);

}
