/*
 * Declares an asynchronous parcel query with a callback and a synchronous command call.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface ParcelService {

    void queryParcels(String query, ResultCallback<List<Parcel>> resultCallback);

    CommandResult sendCommand(String request, int id, Bundle extras);

}
