/*
 * Represents a file found during a search and holds its path, its owning handler, its module and
 * an optional read-guard listener. Once a listener is set, notifyListener passes it the file's
 * contents and notifyFinished asks it to remove the entry. Both calls use the qualified name,
 * which the listener derives from the path and which is cached on first use. Subclasses supply the
 * raw bytes and characters.
 */
package search.core;

import index.ReadGuard;

import model.SourceModule;

public abstract class FileEntry {
    public String path;
    public boolean hidden = false;
    public ReadGuard listener;
    public SourceModule module;
    public SearchHandler handler;
    public String cachedName;

    public FileEntry(String path, SearchHandler handler) {
        this.path = path;
        this.handler = handler;
    }

    public void notifyListener(char[] contents, char[] indexBytes) {
        if (this.listener != null)
            this.listener.addEntry(contents, indexBytes, getQualifiedName());
    }

    public abstract byte[] getBytes();

    public abstract char[] getContents();

    public SourceModule getModule() {
        return this.module;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getQualifiedName() {
        // The name is computed once; setting a different listener later does not change the cached
        // name.
        if (this.cachedName == null)
            this.cachedName = this.listener.toRelativePath(getPath());
        return this.cachedName;
    }

    public void markHidden() {
        this.hidden = true;
    }

    public void notifyFinished() {
        if (this.listener != null)
            this.listener.remove(getQualifiedName());
    }

    public void setListener(ReadGuard listener) {
        this.listener = listener;
    }
}
