/*
 * Describes a classpath location by its path entries and the packages it contains.
 */
package search.core;

import runtime.PathEntry;

public interface ClasspathLocation {
	PathEntry[] getEntries();
	boolean hasPackage(String qualifiedPackageName);
}
