/*
 * Defines how classpath matches are located for a pattern and how each match is handled.
 */
package search.core;

import runtime.PathEntry;

public abstract class SearchHandler {

  public abstract void handleMatch(FileEntry fileEntry, PathEntry matchResult);

  public abstract PathEntry[] locateMatches(SearchPattern pattern, ClasspathLocation location);

}
