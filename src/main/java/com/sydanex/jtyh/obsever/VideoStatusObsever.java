/*
 * Callback that VideoStatusObservable calls with the object it currently holds.
 */
package com.sydanex.jtyh.obsever;

public interface VideoStatusObsever {
    void updateStatus(Object obj);
}
