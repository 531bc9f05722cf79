// Stand-in for Play services FIDO's service interface.
package com.google.android.gms.internal.fido;

import callbacks.TaskResultCallback;
import credentials.PublicKeyCredentialRequestOptions;

public interface zzs {
    void zzc(TaskResultCallback callback, PublicKeyCredentialRequestOptions options);
}
