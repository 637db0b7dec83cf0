/*
 * Callback that receives the object pushed to popup listeners.
 */
package com.sydanex.jtyh.tcpsocket.interfaces;

public interface PopupWindowPushMessageObsever {

    public void updatePopup(Object obj);
}
