//   @(#)CXC1736665/27 R509A02 2019-07-04 11:48:17 93d6b02c-c792f151-cb60
public class What {
    /**
     * Ignores its arguments and only prints fixed identification text.
     */
    public static void main(String[] args) {
        // Each "@(#)" prefix marks a line as an SCCS what-string that the what utility can find
        // and list.
        System.out.println("@(#)"+ "/repo/jenkins1/workspace/Client_Delivery/repo/crbs/build/lm/emas/emasresourcesLmU"+" emasresources jvm "+"\n@(#)"+"CXC1736665/27 R509A02 2019-07-04 11:48:17 93d6b02c-c792f151-cb60"+"\n");
        }
}
