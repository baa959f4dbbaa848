/*
 * Handles a media browser client's connect request on the service side. It drops any earlier
 * record kept under the client's callback binder and builds a new connection record. It then calls
 * onGetRoot with that record set as the current connection, clears the root and the current
 * connection, and sends request code 2 back to the client. A failed remote call is only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

public class ConnectionRunnable implements Runnable {
    public final MediaBrowserServiceCompat.ServiceCallbacks callbacks;
    public final String pkg;
    public final int uid;
    public final int pid;
    public final Bundle rootHints;
    public final MediaBrowserServiceCompat.ServiceBinderImpl service;
    
    public ConnectionRunnable(MediaBrowserServiceCompat.ServiceBinderImpl service, MediaBrowserServiceCompat.ServiceCallbacks callbacks, String pkg, int uid, int pid, Bundle rootHints) {
        this.service = service;
        this.callbacks = callbacks;
        this.pkg = pkg;
        this.uid = uid;
        this.pid = pid;
        this.rootHints = rootHints;
    }
    
    @Override
    public void run() {
        final IBinder b = ((MediaBrowserServiceCompat.ServiceCallbacksCompat) callbacks).asBinder();
        // Connections are keyed by the callback binder, so a client that connects again replaces
        // its old record instead of adding a second one.
        service.this$0.mConnections.remove(b);
        final MediaBrowserServiceCompat.ConnectionRecord connection = service.this$0.new ConnectionRecord(pkg, uid, pid, rootHints, callbacks);
        // The current connection is set only for the length of the onGetRoot call, so the service
        // code it runs can see who is asking; it is reset to null right after.
        service.this$0.mCurConnection = connection;
        // The root is discarded, so the connection is always refused
        service.this$0.onGetRoot(pkg, uid, rootHints);
        connection.root = null;
        service.this$0.mCurConnection = null;
        try {
            ((MediaBrowserServiceCompat.ServiceCallbacksCompat) callbacks).sendRequest(2, null);
        } catch (RemoteException e) {
            // A RemoteException here means the client could not be reached, so the error is logged
            // with the package name and swallowed.
            Log.w("MBServiceCompat", "Calling onConnectFailed() failed. Ignoring. pkg=" + pkg);
        }
    }
}
