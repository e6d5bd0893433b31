/*
 * Wraps a remote IBinder so subclasses can send transactions under one fixed interface descriptor.
 * A caller gets a data parcel from obtainTokenParcel, which writes the descriptor token first. The
 * caller fills in the arguments and passes the parcel to one of the transact methods. Every
 * transact method recycles the data parcel in its finally block, so the caller must not touch it
 * afterwards. Methods that return a reply give ownership of that parcel to the caller, while the
 * void variants recycle the reply themselves.
 */
package signin;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base proxy for transactions with a remote binder.
 */
public abstract class BaseProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;
    /**
     * Selects a switch branch in obtainTokenParcel, transactForResult and transactVoid, but the
     * branches there do identical work, so every value currently behaves the same.
     */
    public final int type;

    /**
     * Created via subclasses to communicate with the specified remote.
     */
    public BaseProxy(IBinder remote, String descriptor, int type) {
        this.type = type;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Creates an outgoing transaction parcel carrying the interface token.
     */
    public final Parcel obtainTokenParcel() {
        // Each branch takes a pooled parcel and writes the descriptor as its interface token; the
        // receiving side checks this token, so arguments must be written after it.
        switch (this.type){
            case 2:
                Parcel result = Parcel.obtain();
                result.writeInterfaceToken(this.descriptor);
                return result;
            default:
                Parcel result3 = Parcel.obtain();
                result3.writeInterfaceToken(this.descriptor);
                return result3;
            case 3:
                Parcel result2 = Parcel.obtain();
                result2.writeInterfaceToken(this.descriptor);
                return result2;
        }
    }

    /**
     * Makes a transaction and returns the reply parcel.
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        // On success the reply is returned unrecycled and the caller must recycle it. On a
        // RuntimeException, including one rebuilt by readException from the remote side, the reply
        // is recycled before rethrowing.
        switch (this.type){
            case 3:
                Parcel result2 = Parcel.obtain();
                try {
                    this.remote.transact(code, data, result2, 0);
                    // readException throws if the remote side wrote an exception header into the
                    // reply, so a reply is only returned for a call that succeeded.
                    result2.readException();
                    return result2;
                } catch (RuntimeException e) {
                    result2.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            default:
                Parcel result = Parcel.obtain();
                try {
                    this.remote.transact(code, data, result, 0);
                    result.readException();
                    return result;
                } catch (RuntimeException e2) {
                    result.recycle();
                    throw e2;
                } finally {
                    data.recycle();
                }
        }


    }

    /**
     * Makes a transaction whose reply is discarded.
     */
    public final void transactVoid(int code, Parcel data) {
        // Both parcels are recycled in finally whatever the outcome. Any Throwable, including the
        // checked RemoteException from transact, leaves through sneakyThrow, so the method
        // declares no throws clause.
        try{
            switch (this.type){
                case 3:
                    Parcel result2 = Parcel.obtain();
                    try{
                        this.remote.transact(code, data, result2, 0);
                        result2.readException();
                        return;
                    } finally {
                        data.recycle();
                        result2.recycle();
                    }
                default:
                    Parcel result = Parcel.obtain();
                    try {
                        this.remote.transact(code, data, result, 0);
                        result.readException();
                    } finally {
                        data.recycle();
                        result.recycle();
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        
    }

    /**
     * Makes a transaction and returns the reply parcel without declaring RemoteException.
     */
    public final Parcel transactAndRead(int code, Parcel data) {
        // Same flow as the default branch of transactForResult, with no type switch, and with
        // RemoteException rethrown unchecked through sneakyThrow.
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(code, data, result, 0);
                result.readException();
                return result;
            } catch (RuntimeException e) {
                result.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Same body as the default branch of transactVoid: the reply is only checked for a remote
     * exception, then recycled along with the data.
     */
    public final void transactQuietly(int code, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(code, data, result, 0);
                result.readException();
            } finally {
                data.recycle();
                result.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Identical to transactQuietly: it sends, checks the reply for a remote exception, recycles
     * both parcels and rethrows failures unchecked.
     */
    public final void transactDiscard(int code, Parcel data) {
        try {
            Parcel result = Parcel.obtain();
            try {
                this.remote.transact(code, data, result, 0);
                result.readException();
            } finally {
                data.recycle();
                result.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, including checked ones such as RemoteException, without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
