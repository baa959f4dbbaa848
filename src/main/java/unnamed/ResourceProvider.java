/*
 * Contract pairing acquire, which returns a ResourceHandle or throws IOException, with release.
 */
package unnamed;

import java.io.IOException;

public interface ResourceProvider {

    ResourceHandle acquire() throws IOException;

    void release();

}
