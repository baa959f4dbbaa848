/*
 * Parcel-based service that requests a remote call to another app asynchronously.
 */
package unnamed;

import android.os.Parcel;

public interface ParcelRemote extends ParcelService {

    void invokeRemote(String toAppId, ResultCallback<Parcel> callback);

}
