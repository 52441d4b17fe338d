/*
 * Holds two global switches as public statics: enabled starts true and verbose starts false.
 */
package unnamed;

/** 全局布尔开关 */
public class FeatureFlags {

    public static boolean enabled = true;

    public static boolean verbose = false;
}
