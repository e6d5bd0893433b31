/*
 * Local binder object that routes incoming transactions to one of three overridable handlers,
 * chosen by the type given at construction. Type 0 goes to handleCallback, type 1 to handleRequest
 * and every other type to handleDefault. Each handler returns false unless a subclass overrides
 * it, so a subclass must override the one its type selects. Before dispatch, onTransact checks the
 * caller's interface token against the descriptor attached in the constructor.
 */
package signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base Binder stub that dispatches incoming transactions by interface type.
 */
public abstract class BinderStub extends Binder implements IInterface {

    public final int interfaceType;

    public BinderStub(String descriptor, int type) {
        this.interfaceType = type;
        // Types 3 and 4 ignore the descriptor argument and attach a fixed callback descriptor
        // instead. For those types the token check in onTransact therefore compares against that
        // fixed string.
        if(type == 3) {
            attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        } else if(type == 4) {
            attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        } else {
            attachInterface(this, descriptor);
        }
    }

    /**
     * Handles a transaction when the interface type is 1.
     */
    public boolean handleRequest(int txCode, Parcel in, Parcel out) {
        return false;
    }

    /**
     * Handles a transaction when the interface type is 0.
     */
    public boolean handleCallback(int txCode, Parcel in, Parcel out) {
        return false;
    }

    /**
     * Handles a transaction for every other interface type.
     */
    public boolean handleDefault(int txCode, Parcel in, Parcel out) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int txCode, Parcel in, Parcel out, int fl) throws RemoteException {
        switch (this.interfaceType){
            case 0:
                // 16777215 is 0xFFFFFF, IBinder.LAST_CALL_TRANSACTION. For example, code 1 has its
                // token enforced and then reaches handleCallback, while a system code above the
                // limit goes to Binder's own handling first. Such a code only falls through to the
                // handler when Binder returns false.
                if (txCode > 16777215) {
                    if (super.onTransact(txCode, in, out, fl)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws if the token the caller wrote with
                    // writeInterfaceToken differs from this stub's descriptor, so the handler
                    // never runs.
                    in.enforceInterface(this.getInterfaceDescriptor());
                }

                return this.handleCallback(txCode, in, out);
            case 1:
                if (txCode > 16777215) {
                    if (super.onTransact(txCode, in, out, fl)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleRequest(txCode, in, out);
            case 2:
                if (txCode > 16777215) {
                    if (super.onTransact(txCode, in, out, fl)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(this.getInterfaceDescriptor());
                }

                return this.handleDefault(txCode, in, out);
            // Cases 2, 3 and default are identical; these types differ only in the descriptor
            // attached by the constructor.
            case 3:

                if (txCode > 16777215) {
                    if (super.onTransact(txCode, in, out, fl)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(this.getInterfaceDescriptor());
                }

                return this.handleDefault(txCode, in, out);
            default:
                if (txCode > 16777215) {
                    if (super.onTransact(txCode, in, out, fl)) {
                        return true;
                    }
                } else {
                    in.enforceInterface(this.getInterfaceDescriptor());
                }

                return this.handleDefault(txCode, in, out);
        }
    }
}
