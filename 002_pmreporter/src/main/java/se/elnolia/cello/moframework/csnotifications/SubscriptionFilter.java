/*
 * Decides by exact, case-sensitive string match whether notifications for an MO type are wanted.
 */
package se.elnolia.cello.moframework.csnotifications;

/**
 * The MO classes whose notifications a subscriber wants; without classes it wants all.
 */
public class SubscriptionFilter {

    private String[] moTypes = null;

    public SubscriptionFilter() {
    }

    public void setMoTypes(String[] moTypes) {
        // The array is cloned, so the caller's later changes don't reach the filter; null makes it
        // accept every type again.
        this.moTypes = moTypes == null ? null : moTypes.clone();
    }

    public boolean accepts(String moType) {
        // A null list accepts every type, while an empty array accepts none.
        if (moTypes == null) {
            return true;
        }
        for (int i = 0; i < moTypes.length; i++) {
            if (moTypes[i].equals(moType)) {
                return true;
            }
        }
        return false;
    }
}
