/*
 * Holds an emptiness check that counts both null and a zero-length string as empty; a string of
 * spaces is not empty.
 */
package dravizo.powerpay.util;

public class Kits {

    public static class Empty {
        public static boolean check(String str) {
            return str == null || str.length() == 0;
        }
    }
}
