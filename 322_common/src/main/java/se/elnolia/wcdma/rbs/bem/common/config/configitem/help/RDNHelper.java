package se.elnolia.wcdma.rbs.bem.common.config.configitem.help;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 *         This is a class for creating RDN automatically
 */
public class RDNHelper {

    /**
     * Single shared instance; its lists keep every RDN added until initRDNHelper or a setter
     * replaces them.
     */
    private static RDNHelper helper = null;
    
    private List psuRdnList = new ArrayList();
    private List pduRdnList = new ArrayList();
    private List bfuRdnList = new ArrayList();
    
    private RDNHelper() {
    }
    
    public static RDNHelper getInstance(){
        if(helper==null){
            helper = new RDNHelper();
        }
        return helper;
    }
    
    /**
     * Add a RDN to psuRdnList
     * @param rdn
     */
    public void addPsuRdn(String rdn){
        psuRdnList.add(rdn);
    }
    
    /**
     * Add a RDN to pduRdnList
     * @param rdn
     */
    public void addPduRdn(String rdn){
        pduRdnList.add(rdn);
    }
    
    /**
     * Add a RDN to bfuRdnList
     * @param rdn
     */
    public void addBfuRdn(String rdn){
        bfuRdnList.add(rdn);
    }
    
    /**
     * Get a RDN postfix staring from "1"
     * @param list
     * @return
     */
    public int getPostfix(List list){
        // Starts the search at 1, so on an empty list this returns 1 and records "1".
        return this.getPostfix(1, list);
    }
    
    /**
     * Return PSU RDN List
     * @return
     */
    public List getPsuRdnList() {
        return psuRdnList;
    }

    /**
     * Return PDU RDN List
     * @return
     */
    public List getPduRdnList() {
        return pduRdnList;
    }
    
    /**
     * Return BFU RDN List
     * @return
     */
    public List getBfuRdnList(){
        return bfuRdnList;
    }
    
    /**
     * Set PSU RDN List
     * @param psuRdnList
     */
    public void setPsuRdnList(List psuRdnList) {
        this.psuRdnList = psuRdnList;
    }

    /**
     * Set PDU RDN List
     * @param pduRdnList
     */
    public void setPduRdnList(List pduRdnList) {
        this.pduRdnList = pduRdnList;
    }

    /**
     * Set BFU RDN List
     * @param bfuRdnList
     */
    public void setBfuRdnList(List bfuRdnList) {
        this.bfuRdnList = bfuRdnList;
    }

    /**
     * Swaps in new empty lists; lists obtained earlier from the getters keep their old entries.
     */
    public void initRDNHelper(){
        psuRdnList = new ArrayList();
        pduRdnList = new ArrayList();
        bfuRdnList = new ArrayList();    
    }
    
    /**
     * Get RDN postfix that is not used
     * @param startingPostfix 
     * @param list
     * @return 
     */
    public synchronized int getPostfix(int startingPostfix, List list){
        // Finds the lowest unused number from startingPostfix upward, records it in the list and
        // returns it. Entries must be Strings and match only in exact decimal form. Example:
        // ["1","2","4"] from 1 gives 3, and the list becomes ["1","2","4","3"].
        ListIterator rdnIterator = list.listIterator();
        while(rdnIterator.hasNext()){
            String str = (String)rdnIterator.next();
            
            if (str.equals(startingPostfix+"")) {
                startingPostfix=startingPostfix+1;
                return getPostfix(startingPostfix, list);
            }
        }
        // The iterator is at the end here, so the new postfix is appended.
        rdnIterator.add(startingPostfix+"");
        return startingPostfix;
    }
}
