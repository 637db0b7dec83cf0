/*
 * Carries one int type code, stored as given by the constructor; the five constants run 0 to 4.
 */
package com.sydanex.jtyh.EventBus;

public class EventBusClose {

      public static final int TYPE_MAIN=0;
      public static final int TYPE_SET=1;
      public static final int TYPE_LOGIN=2;
      public static final int TYPE_CHAT=3;
      public static final int  TYPE_CHATGROUPINFO=4;



      public int type=0;

      public EventBusClose(int t){
            type=t;
      }
}
