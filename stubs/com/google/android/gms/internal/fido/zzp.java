// Stand-in for Play services FIDO's API client (a BaseGmsClient) whose service records each request.
package com.google.android.gms.internal.fido;

import java.util.ArrayList;
import java.util.List;

import callbacks.TaskResultCallback;
import com.google.android.gms.common.internal.f_2;
import credentials.UserDao;

public class zzp extends f_2 implements zzs {
    public final List<Object[]> requests = new ArrayList<>();

    public zzp() {
        service = this;
    }

    @Override
    public void zzc(TaskResultCallback callback, UserDao options) {
        requests.add(new Object[] {callback, options});
    }
}
