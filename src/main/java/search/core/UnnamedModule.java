/*
 * Declares a shared character-array constant that names the unnamed module.
 */
package search.core;

public interface UnnamedModule {
    char[] UNNAMED_MODULE_NAME = "ALL-UNNAMED".toCharArray();
}
