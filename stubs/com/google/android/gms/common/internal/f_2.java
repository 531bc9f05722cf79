// Stand-in for Play services' BaseGmsClient.
package com.google.android.gms.common.internal;

public class f_2 {
    public Object service;

    /**
     * Returns the field with no connection check, unlike BaseGmsClient, which throws when the
     * client is not connected.
     */
    public Object getService() {
        return service;
    }
}
