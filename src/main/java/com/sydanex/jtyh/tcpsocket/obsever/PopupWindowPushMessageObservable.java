/*
 * Keeps one process-wide list of popup listeners and pushes an arbitrary object to them. addObj
 * stores the object and at once calls every listener on the caller's thread; notTify re-sends the
 * stored object. Listeners are unique per class, and removal drops the first entry of the same
 * class.
 */
package com.sydanex.jtyh.tcpsocket.obsever;

import com.sydanex.jtyh.tcpsocket.interfaces.PopupWindowPushMessageObsever;

import java.util.ArrayList;
import java.util.List;

public class PopupWindowPushMessageObservable{

    /**
     * Last object passed to addObj; still null before the first call, so notTify sends null then.
     */
    private Object obj;

    private static volatile PopupWindowPushMessageObservable pushMessageProduce;

    private List<PopupWindowPushMessageObsever> list = new ArrayList<>();

    private PopupWindowPushMessageObservable() {
    }

    public static PopupWindowPushMessageObservable getInstance() {

        if (pushMessageProduce == null) {
            synchronized (PopupWindowPushMessageObservable.class) {
                if (pushMessageProduce == null) {
                    pushMessageProduce = new PopupWindowPushMessageObservable();
                }
            }
        }
        return pushMessageProduce;
    }

    /**
     * 添加观察者
     * 同一类的观察者只添加一次
     */
    public synchronized void addObserver(PopupWindowPushMessageObsever obsever) {

        boolean find = false;
        //假设不存在
        for (PopupWindowPushMessageObsever subObsever : list) {
            if (subObsever.getClass().getName().equals(obsever.getClass().getName())) {
                find = true;
                break;
            }
        }
        //如果不存在才添加
        if (!find) {
            list.add(obsever);
        }
    }

    /**
     * 删除观察者
     */
    public synchronized void deleteObserver(PopupWindowPushMessageObsever obsever) {

        boolean find = false;
        // sum counts entries up to and including the match, so remove(sum - 1) deletes the first
        // listener of the argument's class.
        int sum = 0;

        //找到key
        for (PopupWindowPushMessageObsever subObsever : list) {
            sum++;
            if (subObsever.getClass().getName().equals(obsever.getClass().getName())) {
                find = true;
                break;
            }
        }
        //如果存在才删除
        if (find) {
            list.remove(sum - 1);
        }
    }

    /**
     * 清除观察者
     */
    public synchronized void clearObserver() {
        list.clear();
    }

    /**
     * 通知
     */
    public void notifyObservers() {

        List<PopupWindowPushMessageObsever> snapshot;
        synchronized (this) {
            // The copy is taken under the lock; updatePopup runs unlocked, so a listener may
            // unregister itself while being notified.
            snapshot = new ArrayList<>(list);
        }
        for (int i = 0; i < snapshot.size(); i++) {

            snapshot.get(i).updatePopup(obj);
        }
    }

    public void notTify() {

        notifyObservers();
    }

    /**
     * Synchronous: returns only after every listener's updatePopup has run.
     */
    public void addObj(Object obj) {
        this.obj = obj;
        notifyObservers();
    }
}
