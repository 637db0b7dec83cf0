/*
 * Wraps a single RemoteDataBean reference behind one getter and setter; left unset, it is null.
 */
package com.sydanex.jtyh.net.Entity;

public class RegistBean {

    private RemoteDataBean RemoteData;

    public RemoteDataBean getRemoteData() {
        return RemoteData;
    }

    public void setRemoteData(RemoteDataBean RemoteData) {
        this.RemoteData = RemoteData;
    }

}
