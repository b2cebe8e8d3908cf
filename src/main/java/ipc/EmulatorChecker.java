/*
 * Defines a Binder interface with two remote calls, an emulator query that returns a boolean and a
 * check run that returns nothing. The nested Stub decodes each incoming transaction code, calls
 * the matching method and writes the reply parcel. A service extends Stub and implements both
 * methods.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** 模拟器检测服务端输出接口 */
public interface EmulatorChecker extends IInterface {

  abstract class Stub extends Binder implements EmulatorChecker {
    private static final String DESCRIPTOR = "com.snail.antifake.IEmulatorCheck";

    /**
     * Construct the stub and attach it to the interface.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int transactId, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Only codes in the user call range must carry the interface token; if the token does not
      // match, enforceInterface throws and nothing is dispatched.
      if (transactId >= FIRST_CALL_TRANSACTION && transactId <= LAST_CALL_TRANSACTION) {
        data.enforceInterface(DESCRIPTOR);
      }
      if (transactId == INTERFACE_TRANSACTION) {
        reply.writeString(DESCRIPTOR);
        return true;
      }
      switch (transactId) {
        case 1:
          boolean result = isEmulator();
          reply.writeNoException();
          // The boolean is sent as an int, 1 for true and 0 for false.
          reply.writeInt(result ? 1 : 0);
          return true;
        case 2:
          runCheck();
          reply.writeNoException();
          return true;
      }
      // Any other code, such as 3, goes to Binder's default handling.
      return super.onTransact(transactId, data, reply, flags);
    }

  }

  boolean isEmulator() throws RemoteException;

  void runCheck() throws RemoteException;

}
