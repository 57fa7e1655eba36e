/*
 * Holds a map from feature id to feature state, filled either from a received signal by
 * initReceive or passed in through the constructor; getFeatureState looks up one id, and
 * getFeatures returns the map itself, so callers share it.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalInputStream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A class for receiving RoamIfPmFeatureStateUpdateInd signals
 */
public class RoamIfPmFeatureStateUpdateInd extends AbstractPmInSignal
{

  public final static int sigNo = 18069054;

 private Map features = new HashMap();

  public RoamIfPmFeatureStateUpdateInd()
  {
    super(sigNo);
  }
  
  public RoamIfPmFeatureStateUpdateInd(Map features)
  {
    super(sigNo);
    this.features = features;
  }  

  protected boolean initReceive(SignalInputStream in) throws IOException
  {
    // The stream carries a count followed by that many id/state pairs; a count of zero or below
    // adds nothing, and a repeated id keeps the last state read.
    int length = in.readS32();
    for (int i = 0; i < length; ++i)
    {
      Integer featureId = new Integer(in.readS32());
      Integer featureState = new Integer(in.readS32());
      features.put(featureId, featureState);
    }
    return true;
  }

  public int getFeatureState(int featureId)
  {
    // -1 is returned for any id absent from the map.
    int ret = -1;
    Integer fid = new Integer(featureId);
    Integer featureState = (Integer)features.get(fid);
    if (featureState != null)
    {
      ret = featureState.intValue();
    }
    return ret;
  }
  
  public Map getFeatures()
  {
    return features;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer(200);
    buf.append(getClass()).append('\n');
    for (Map.Entry entry : (Set<Map.Entry>) features.entrySet())
    {
      buf.append(" featureId[").append(entry.getKey()).append("] ");
      buf.append(" featureState[").append(entry.getValue()).append("]");
      buf.append('\n');
    }
    return buf.toString();
  }
}
