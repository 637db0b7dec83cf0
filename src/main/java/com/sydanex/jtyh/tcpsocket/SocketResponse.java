package com.sydanex.jtyh.tcpsocket;

import com.sydanex.jtyh.net.Entity.SocketMessageBean;

/**
 * 文件描述：socket响应接口
 */

public interface SocketResponse {

    //预警通知
    void onWarningResponse(SocketMessageBean socketMessageBean);

    //授权管理通知
    void onAuthorizeResponse(SocketMessageBean socketMessageBean);

    //聊天信息
    void onChatResponse(SocketMessageBean socketMessageBean);

}
