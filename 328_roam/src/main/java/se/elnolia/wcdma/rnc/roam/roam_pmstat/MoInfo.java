/*
 * Value holder for one measured object: its froId, its LDN and a frequency relation type that is
 * -1 when not supplied. The fields are public and mutable. equals compares all three fields.
 * hashCode uses froId and LDN only, which stays consistent with equals because equal objects share
 * both.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

/**
 * Measured Object Data
 *
 */
public final class MoInfo {

    public int froId;
    public String ldn;
    public int frequencyRelationType;

    private static final int INVALID_VALUE = -1;

    /**
     * Marks the relation type as not set with -1.
     */
    public MoInfo(int froId, String ldn) {
        this.froId = froId;
        this.ldn = ldn;
        this.frequencyRelationType = INVALID_VALUE;
    }

    public MoInfo(int froId, String ldn, int frequencyRelationType) {
        this.froId = froId;
        this.ldn = ldn;
        this.frequencyRelationType = frequencyRelationType;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MoInfo moinfo = (MoInfo) o;

        if (froId != moinfo.froId) return false;
        if (frequencyRelationType != moinfo.frequencyRelationType) return false;
        return ldn != null ? ldn.equals(moinfo.ldn) : moinfo.ldn == null;
    }

    public int hashCode() {
        // For example, froId 2 with a null ldn hashes to 58.
        return 29 * froId + (ldn != null ? ldn.hashCode() : 0);
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("MoInfo: froId=").append(this.froId);
        sb.append(", ldn=").append(this.ldn);
        sb.append(", FreqRelType=").append(this.frequencyRelationType);
        return sb.toString();
    }
}
