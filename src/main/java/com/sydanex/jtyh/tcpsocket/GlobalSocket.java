/*
 * Application subclass that holds a ConnectionSocket reference for the app through a plain getter
 * and setter.
 */
package com.sydanex.jtyh.tcpsocket;

import android.app.Application;

public class GlobalSocket extends Application {

    private ConnectionSocket connectionSocket=null;// 消息推送

    public ConnectionSocket getConnectionSocket() {
        return connectionSocket;
    }

    public void setConnectionSocket(ConnectionSocket connectionSocket) {
        this.connectionSocket = connectionSocket;
    }
}
