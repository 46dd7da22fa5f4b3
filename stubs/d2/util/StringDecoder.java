// Stand-in for the Mob ad SDK's string decoder (d2.util): a plain stand-in. The SDK hides its own strings; none is
// decoded here: the input is returned as it is.
package d2.util;

public class StringDecoder {

    public static String decode(String s) {
        return s;
    }
}
