/*
 * Binder base that registers itself under its constructor's descriptor and is its own binder;
 * onTransact routes transactions to a, which here throws NullPointerException, so subclasses
 * override it.
 */
package com.google.android.gms.internal.h;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class u extends Binder implements IInterface {

    protected boolean a(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder first; only ones it declines reach a, and
        // without the descriptor check.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return a(code, data, reply, flags);
    }

    protected u(String descriptor) {
        attachInterface(this, descriptor);
    }
}
