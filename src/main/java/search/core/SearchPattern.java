/*
 * Base type for index-backed name queries. The constructor normalizes a bit set of match rules.
 * search walks the index entries under a read guard and reports the files of each relevant entry
 * to a collector. matchesName applies the chosen rule to one name. Subclasses provide the index
 * lookup, a blank pattern that is refilled for each key, and the relevance test.
 */
package search.core;

import engine.ClickGuard;
import engine.MatchCollector;

import index.MatchEntry;
import index.ReadGuard;

import java.io.IOException;
import java.util.regex.Pattern;

import org.greenrobot.eclipse.core.runtime.OperationCanceledException;
import org.greenrobot.eclipse.jdt.core.I11L_2;
import org.greenrobot.eclipse.jdt.internal.compiler.env.I1I_2;

import runtime.ProgressMonitor;

import util.CharMatcher;

public abstract class SearchPattern {
    public boolean active = true;

    public int kind;
    public I11L_2 scope;

    /**
     * The tests read the argument, not the field. For example, 0x81 has no 0x30 bits, so 0x40 is
     * added to give 0xC1; 0x80 is set, so 0x101 is cleared to give 0xC0, which matchesName reads
     * as camel case mode 128.
     */
    public SearchPattern(int modifiers) {

        this.modifiers = modifiers;

        // set default match rule if none specified
        if ((modifiers & 0x30) == 0) {
            this.modifiers |= 0x40;
        }
        // ensure only one match rule specified
        if ((modifiers & 0x80) != 0) {
            this.modifiers &= ~0x101; // erase the 0x100 and prefix match bits
        } else if ((modifiers & 0x100) != 0) {
            this.modifiers &= ~0x001; // erase prefix match bit
        }
    } // SearchPattern()

    /**
     * The field is public, so writing it directly skips the constructor's normalization.
     * matchesName reads the mode bits 0x187 and the case bit 8 from it.
     */
    public int modifiers;

    public abstract void setPatternName(char[] q);

    /**
     * Joins qualifier, separator and file name into one string: "a/b", '/' and "C" give "a/b/C". A
     * ClickGuard location must hold an entry for the file, and that entry is passed to the
     * collector. Any other location must report the joined name as a package, and the collector
     * then gets null.
     */
    public void reportMatch(String fileName, String qualifier, char separator,
            SearchPattern pattern, MatchCollector collector,
            SearchHandler nameEnvironment, ClasspathLocation bLocation,
            ProgressMonitor mon) {
        if (bLocation instanceof ClickGuard) {
            ClickGuard bL = (ClickGuard) bLocation;

            I1I_2 pathNameEntry = bL.findEntry(fileName, qualifier);
            if (pathNameEntry != ClickGuard.NOT_FOUND) {
                String fullName = new StringBuffer(qualifier.length() + 1
                        + fileName.length()).append(qualifier).append(
                        separator).append(fileName).toString();

                // If the collector returns false, the exception stops the whole search, not just
                // this file.
                if (!collector.accept(fullName, pattern, nameEnvironment,
						pathNameEntry))
                    throw new OperationCanceledException();
            }
        } else {
            String fullName = new StringBuffer(qualifier.length() + 1
                    + fileName.length()).append(qualifier)
                    .append(separator).append(fileName).toString();

            if (bLocation.hasPackage(fullName))
                if (!collector.accept(fullName, pattern,
                        nameEnvironment, null))
                    throw new OperationCanceledException();
        }
    }

    public SearchPattern getRoot() {
        return this;
    }

    /**
     * Checks for cancellation before taking the read guard and again before each index entry, so a
     * long search stops between entries.
     */
    public void search(ReadGuard readGuard,
            MatchCollector collector, SearchHandler nameEnvironment,
            ClasspathLocation bLocation, ProgressMonitor mon)
            throws IOException {
        if (mon != null && mon.isCanceled())
            throw new OperationCanceledException();

        // The finally releases the guard on every exit, including the early return for a null list
        // and a cancellation thrown from reportMatch.
        try {
            readGuard.beginRead();
            SearchPattern pattern = getRoot();
            MatchEntry[] matchList = pattern.findMatches(readGuard);
            if (matchList == null)
                return;
            // blank pattern that is refilled with the key of each entry
            SearchPattern fineGrain = pattern.resolve();

            String qualifier = readGuard.containerPath;
            char separator = readGuard.separator;

            for (int iVar = 0, length = matchList.length; iVar < length; iVar++) {
                if (mon != null && mon.isCanceled())
                    throw new OperationCanceledException();

                MatchEntry bMatch = matchList[iVar];
                // The same fineGrain object is reused and only its name changes; entries it is not
                // relevant to are skipped without reading their file names.
                fineGrain.setPatternName(bMatch.getKey());
                if (pattern.isRelevantTo(fineGrain)) {
                    String[] fileNames = bMatch.getFileNames(readGuard);
                    for (int fiVar = 0; fiVar < fileNames.length; fiVar++) {
                        reportMatch(fileNames[fiVar], qualifier, separator,
                                fineGrain, collector, nameEnvironment, bLocation,
                                mon);
                    }
                }
            }
        } finally {
            readGuard.endRead();
        }
    }

    public abstract SearchPattern resolve();

    public abstract boolean isRelevantTo(SearchPattern pattern);

    public abstract MatchEntry[] findMatches(ReadGuard readGuard) throws IOException;

    /**
     * Example: modifiers 0x09 give mode 1 with case sensitivity, so pattern "Fo" matches "Foo" but
     * not "foo", because the first-character test fails.
     */
    public boolean matchesName(char[] pattern, char[] name) {
        if (pattern == null)
            return true; // null is as if it was "*"
        if (name == null)
            return false; // null name cannot match

        int matchMode = getModifiers() & 0x187;
        boolean isCaseSensitive = (getModifiers() & 8) != 0;

        boolean isPatternQuery = pattern.length == 0;
        // This check comes before the length tests, so an empty prefix also matches an empty name;
        // in exact mode an empty pattern can match only an empty name.
        if (isPatternQuery && (getModifiers() & 1) != 0)
            return true; // an empty prefix matches any name

        boolean lengthsAreEqual = pattern.length == name.length;
        boolean patternLongerThanFullyQualifiedName = name.length < pattern.length;
        // True unless the match is case sensitive with a non-empty pattern; in that case the name
        // must be non-empty and start with the same character.
        boolean firstLowerThanMax = !isCaseSensitive || isPatternQuery
                || (name.length > 0 && pattern[0] == name[0]);

        switch (matchMode) {
        case 0: // exact match
            return lengthsAreEqual && firstLowerThanMax
                    && CharMatcher.charsEqual(pattern, name,
                            isCaseSensitive);
        case 1: // prefix match
            // ensure pattern is not longer than name
            return !patternLongerThanFullyQualifiedName && firstLowerThanMax
                    && CharMatcher.hasPrefix(pattern, name,
                            isCaseSensitive);
        case 2: // wildcard pattern match
            if (isCaseSensitive)
                return CharMatcher.matchesPattern(pattern, name,
						true);
            return CharMatcher.matchesPattern(
                    CharMatcher.toLowerCase(pattern), name, false);
        case 4: // regular expression match
            // Ignores the case bit and requires the expression to match the whole name; it is
            // compiled again on each call.
            return Pattern.matches(new String(pattern), new String(name));
        case 128: // camel case match
            if (!firstLowerThanMax)
                return false;
            if (CharMatcher.matchesCamelCase(pattern, name, false))
                return true;
            // The case-insensitive prefix fallback applies only when the case bit is clear.
            return !isCaseSensitive && CharMatcher.hasPrefix(pattern, name,
                    false);
        case 256: // camel case match with the same part count
            return firstLowerThanMax
                    && CharMatcher.matchesCamelCase(pattern, name, true);
        // Any other combination of mode bits, such as 3, matches nothing.
        default:
            return false;
        }
    }

    @Override
    public abstract String toString();

    public final int getModifiers() {
        return this.modifiers;
    }
    
}
