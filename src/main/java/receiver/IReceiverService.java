/*
 * Binder IPC contract with one call, Ilil, which sends a Bundle and returns an int.
 * Stub.asInterface returns the local implementation when the binder lives in this process, and
 * otherwise wraps it in a Proxy. The Proxy marshals the call into parcels, sends it and reads the
 * reply.
 */
package receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * IReceiverService
 */
public abstract interface IReceiverService extends IInterface
{
  /**
   * Local-side IPC implementation stub class.
   */
  public abstract static class Stub extends Binder implements IReceiverService
  {
    /**
     * Cast an IBinder object into an com.facebook.ppml.receiver.IReceiverService interface,
     * generating a proxy if needed.
     */
    public static IReceiverService asInterface(IBinder obj)
    {
      // A null binder yields null rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      // Returns non-null only when the implementation is in the same process.
      IInterface iin = obj.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if (((iin!=null)&&(iin instanceof IReceiverService))) {
        return ((IReceiverService)iin);
      }
      return new Proxy(obj);
    }
    public static class Proxy implements IReceiverService
    {
      public IBinder mRemote;
      public Proxy(IBinder remote)
      {
        mRemote = remote;
      }
      @Override public int Ilil(Bundle input) throws RemoteException
      {
        // Both parcels are recycled in the finally block, even if the transaction throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
          // The bundle is written after the interface token, with a presence marker in front of
          // it.
          ILil_2.IL1Iii(_data, input, 0);
          // first call transaction
          mRemote.transact(1, _data, _reply, 0);
          // Rethrows any exception the remote side wrote, before the int result is read.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public IBinder asBinder()
      {
        return mRemote;
      }
    }
  }
  public abstract static class ILil_2 {
    public static void IL1Iii(Parcel dest, Parcelable input, int flags) {
      ILil(dest, input, flags);
    }

    /**
     * Writes 1 and then the parcelable, or a lone 0 for null, so the reader checks the marker
     * first.
     */
    public static void ILil(Parcel dest, Parcelable input, int flags) {
      if (input != null) {
        dest.writeInt(1);
        input.writeToParcel(dest, flags);
      } else {
        dest.writeInt(0);
      }
    }
  }

  /**
   * Sends the bundle to the receiver and returns the int it replies with.
   */
  public int Ilil(Bundle input) throws RemoteException
  ;
}
