/*
 * Single shared hub that keeps a list of VideoStatusObsever listeners and pushes the last stored
 * object to each of them in list order. Listeners register with addObserver; addObj stores a new
 * object and then calls updateStatus on every listener, and notTify resends the stored object
 * without changing it. Because listeners are matched by class name, the list holds at most one
 * listener per class.
 */
package com.sydanex.jtyh.obsever;

import java.util.ArrayList;
import java.util.List;

public class VideoStatusObservable {
    private static VideoStatusObservable pushMessageProduce;
    private VideoStatusObservable() {
        list = new ArrayList<VideoStatusObsever>();
    }

    private List<VideoStatusObsever> list;
    private Object obj;

    public static VideoStatusObservable getInstance() {
        if (pushMessageProduce == null) {
            synchronized (VideoStatusObservable.class) {
                if (pushMessageProduce == null) {
                    pushMessageProduce = new VideoStatusObservable();
                }
            }
        }
        return pushMessageProduce;
    }
    /**
     * The add is skipped when any registered listener has the same class name, even if it is a
     * different instance.
     */
    public synchronized void addObserver(VideoStatusObsever obsever) {
        boolean hinve=false;
        for(VideoStatusObsever obsever1:list){
            if(obsever1.getClass().getName().equals(obsever.getClass().getName())){
                hinve=true;
            }
        }
        if(!hinve){
            list.add(obsever);
        }
    }
    /**
     * size counts entries up to and including the first class-name match, so size-1 is that
     * entry's index; a match at the third entry gives size 3 and removes index 2.
     */
    public synchronized void deleteObserver(VideoStatusObsever obsever) {
        boolean hinve=false;
        int size=0;
        for(VideoStatusObsever obsever1:list){
            size++;
            if(obsever1.getClass().getName().equals(obsever.getClass().getName())){
                hinve=true;
                break;
            }
        }
        if(hinve){
            list.remove(size-1);
        }
    }
    public synchronized void clearObserver() {
        list.clear();
    }
    public void notifyObservers() {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).updateStatus(obj);
        }
    }
    public void notTify(){
        notifyObservers();
    }
    public void addObj(Object obj){
        this.obj = obj;
        notifyObservers();
    }
}
