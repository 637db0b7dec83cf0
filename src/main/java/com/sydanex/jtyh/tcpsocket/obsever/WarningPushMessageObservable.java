/*
 * Broadcasts an arbitrary warning object to java.util.Observer listeners through one shared
 * instance. It extends Observable but keeps its own list: addObserver, deleteObserver and
 * notifyObservers all use that list, listeners are unique per class, and update is called with
 * this instance and the stored object. addObj stores and broadcasts in one step on the caller's
 * thread.
 */
package com.sydanex.jtyh.tcpsocket.obsever;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class WarningPushMessageObservable extends Observable {

    private Object obj;

    private static volatile WarningPushMessageObservable pushMessageProduce;

    /**
     * Separate from Observable's own registry; inherited members not overridden here, such as
     * countObservers, read that other registry, which this class never fills.
     */
    private List<Observer> list = new ArrayList<>();

    private WarningPushMessageObservable() {
    }

    public static WarningPushMessageObservable getInstance() {

        if (pushMessageProduce == null) {
            synchronized (WarningPushMessageObservable.class) {
                if (pushMessageProduce == null) {
                    pushMessageProduce = new WarningPushMessageObservable();
                }
            }
        }
        return pushMessageProduce;
    }

    /**
     * 添加观察者
     * 同一类的观察者只添加一次
     */
    @Override
    public synchronized void addObserver(Observer observer) {

        boolean find = false;
        //假设不存在
        for (Observer subObsever : list) {
            if (subObsever.getClass().getName().equals(observer.getClass().getName())) {
                find = true;
                break;
            }
        }
        //如果不存在才添加
        if (!find) {
            list.add(observer);
        }
    }

    /**
     * 删除观察者
     */
    @Override
    public synchronized void deleteObserver(Observer observer) {

        boolean find = false;
        // Removal is by class name: the first entry of the argument's class is deleted, at index
        // sum - 1.
        int sum = 0;

        //找到key
        for (Observer subObsever : list) {
            sum++;
            if (subObsever.getClass().getName().equals(observer.getClass().getName())) {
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
    @Override
    public void notifyObservers() {

        List<Observer> snapshot;
        synchronized (this) {
            // The copy lets update run outside the lock, so observers may add or remove themselves
            // during the broadcast.
            snapshot = new ArrayList<>(list);
        }
        for (int i = 0; i < snapshot.size(); i++) {

            // Passes this instance and the last stored object; no changed flag is checked, so
            // every call notifies.
            snapshot.get(i).update(this, obj);
        }
    }

    public void notTify() {

        notifyObservers();
    }

    public void addObj(Object obj) {
        this.obj = obj;
        notifyObservers();
    }

    /**
     * Returns the internal list itself, not a copy.
     */
    public List<Observer> getList() {
        return list;
    }
}
