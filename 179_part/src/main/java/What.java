/**
 * Prints fixed identification lines marked with @(#), the prefix the Unix what command searches
 * for.
 */
public class What{

    public static void main (String args[]){
        // println adds a newline after the text's own final one, so output ends with a blank line.
        System.out.println(""
            +"@(#)/repo/jenkins1/workspace/"
            +"Client_Delivery/repo/crbs/build/lm/emas/launchpadLmU " 
            +"launchpad jvm \n"
            +"@(#)CXC1725059/27 R53A03 ${datetime} 93d6b02c-c79319dc-e860\n"
        );
    }
}
