/*
 * Callback contract that passes a received-on Socket to whatever implements it.
 */
package com.sydanex.jtyh.interfaces;

import java.net.Socket;

/**
 * TCP 接收监听
 */

public interface OnTcpReceiveListener {
    void onReceive(Socket socket);
}
