/*
 * Joins four values into one string in argument order; a null prints as null.
 */
package app.channel;

public class y_2 {
    public static String o(String a, Object b, String c, String d) {
        return a + b + c + d;
    }
}
