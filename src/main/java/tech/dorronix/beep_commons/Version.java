/*
 * Holds the library version as a compile-time string constant.
 */
package tech.dorronix.beep_commons;

public class Version {
    public static final String VERSION = "1.0.6-dev";
}
