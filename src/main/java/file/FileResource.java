package file;

import baseresource.BaseFileResource;

import java.io.File;

/**
 * Adds nothing to BaseFileResource; the file is passed straight to it.
 */
public class FileResource extends BaseFileResource {

    public FileResource(File file) {
        super(file);
    }
}
