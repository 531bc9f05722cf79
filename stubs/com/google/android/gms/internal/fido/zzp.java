// Stand-in for Play services FIDO's API client (a BaseGmsClient) whose service answers each request at once, with no intent.
package com.google.android.gms.internal.fido;

import callbacks.TaskResultCallback;
import com.google.android.gms.common.internal.f_2;
import credentials.PublicKeyCredentialRequestOptions;

public class zzp extends f_2 implements zzs {
    public zzp() {
        service = this;
    }

    @Override
    public void zzc(TaskResultCallback callback, PublicKeyCredentialRequestOptions options) {
        callback.onResult(null);
    }
}
