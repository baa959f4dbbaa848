package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts file names that start with the given prefix.
 */
public class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    /**
     * storageDir is not stored; only the prefix affects accept.
     */
    public PrefixFilenameFilter(StorageDirectory storageDir, String fileNamePrefix) {
        this.prefix = fileNamePrefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The match is case-sensitive, and the dir argument is ignored.
        return name.startsWith(prefix);
    }
}
