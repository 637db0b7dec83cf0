/*
 * Pairs a type code with an Intent; the constructor stores both exactly as passed, including a
 * null Intent.
 */
package com.sydanex.jtyh.EventBus;

import android.content.Intent;

public class EventBusLogin {
      public static final int TYPE_LOGIN=0;
       public int type=0;
       public Intent intent;

       public EventBusLogin(int type,Intent it){
              this.type=type;
              intent=it;
       }
}
