/*
 * Carries a type code with up to six untyped payload slots, a second code, a position and a string
 * in one message object. Each constructor fills only the fields it takes, and the rest keep 0 or
 * null. A receiver therefore has to know from type which slots were set, and it casts them itself.
 * The constants cover 0 through 63 with each value used once, though they are declared out of
 * numeric order.
 */
package com.sydanex.jtyh.EventBus;

public class EventBusValue {


      /**
       * Declared ahead of the others but valued 3, between TYPE_KEH (2) and TYPE_DFRCHOOSE (5);
       * TYPE_TJGN below fills 4.
       */
      public static final int TYPE_BINDGROUP = 3;

      public static final int TYPE_ZUZ = 0;
      public static final int TYPE_MOT = 1;
      public static final int TYPE_KEH = 2;
      public static final int TYPE_DFRCHOOSE = 5;
      public static final int TYPE_KJML = 6;//选择科目列

      public static final int TYPE_TJGN=4;

      public static final int TYPE_TJML = 7;
      public static final int TYPE_CJML = 8;
      public static final int TYPE_FQJLFWRY = 9;
      public static final int TYPE_FQJLFWRY2 = 10;
      public static final int TYPE_FQJLFKFS = 11;
      public static final int TYPE_FQJLMDY = 12;
      public static final int TYPE_FQJLMDY2 = 13;
      public static final int TYPE_FQJLFWY = 14;
      public static final int TYPE_FQJLFWY2 = 15;
      public static final int TYPE_FQJLSHAOY = 16;
      public static final int TYPE_FQJLSHAOY2 = 17;
      public static final int TYPE_FQJLSJY = 18;
      public static final int TYPE_FQJLSJY2 = 19;

      public static final int TYPE_ZPML = 20;

      public static final int TYPE_FQJL_HC = 21;
      public static final int TYPE_FQJL_HC_CLEAR = 22;

      public static final int TYPE_YDLR_SDR = 23;
      /**
       * Shares its name with EventBusSubmit.TYPE_PZQX_YGSC, but there the value is 1; the two
       * classes are numbered separately.
       */
      public static final int TYPE_PZQX_YGSC = 24;

      public static final int TYPE_XJML = 25;
      public static final int TYPE_SBM = 26;
      public static final int TYPE_BMXZ = 27;
      public static final int TYPE_GRXZ=28;
      public static final int TYPE_GRXZ2=29;
      public static final int TYPE_BMXZ2 = 30;
      public static final int TYPE_QYXZ = 31;

      public static final int TYPE_RQXZ_ZDY = 32;

      public static final int TYPE_RQXZ_R = 33;
      public static final int TYPE_RQXZ_Y = 34;
      public static final int TYPE_RQXZ_Z = 35;

      public static final int TYPE_YKSQ_YKLX = 36;

      public static final int TYPE_CGSQ_CGLX = 37;

      public static final int TYPE_BXSQ_BXLX = 38;

      public static final int TYPE_BXSQ_FYLX = 39;

      public static final int TYPE_TPSQ = 40;
      public static final int TYPE_MPSQ = 41;

      public static final int TYPE_DZSQ_DZZD = 42;
      public static final int TYPE_DZSQ_ZKED = 43;

      public static final int TYPE_QJSQ_QJLX = 44;
      public static final int TYPE_QJSQ_KSSJ = 45;
      public static final int TYPE_QJSQ_JSSJ = 46;

      public static final int TYPE_REFRESH_CART = 47;

      public static final int TYPE_DIANC_FTC_NUM = 48;
      public static final int TYPE_NUMBER_KEYBORD_FTC = 49;

      public static final int TYPE_NUMBER_KEYBORD_TC = 50;

      public static final int TYPE_GPCZ=51;

      public static final int TYPE_CHAT_ADDMEMBER =52;


      public static final int TYPE_CHAT_REMOVEMEMBER =53;

      public static final int TYPE_FBGG = 54;

      public static final int TYPE_CYGLZ = 55;
      public static final int TYPE_ZDXQ_SQMD = 56;



      public static final int TYPE_CHAT_SCHY = 57;

      public static final int TYPE_CHAT_ZYQZ = 58;

      public static final int TYPE_CHAT_CALL_MEMBER = 59;


      public static final int TYPE_CHAT_CALL_MEMBER_ALL = 60;

      public static final int TYPE_JSCX_CALL = 61;

      public static final int TYPE_GZHB_YGXZ = 62;

      public static final int TYPE_PENALTY_BFKR = 63;

      /**
       * type2 is set only by the (int, int, Object, Object) constructor and posission only by the
       * (int, Object, int) one; otherwise both stay 0.
       */
      public int type = 0;
      public int type2 = 0;
      public int posission = 0;

      public Object objValue;
      public Object objValue2;
      public Object objValue3;
      public Object objValue4;
      public Object objValue5;
      public Object objValue6;
      public String strValue;

      public EventBusValue(int t, Object obj){
            type = t;
            objValue = obj;
      }

      /**
       * Overload choice matters: new EventBusValue(5, x, 2) with an int literal resolves here in
       * Java's first phase, which allows no boxing, so 2 lands in posission rather than objValue2.
       * An Integer object as the third argument selects the two-Object form instead.
       */
      public EventBusValue(int t, Object obj, int pos) {
            type = t;
            posission = pos;
            objValue = obj;
      }


      public EventBusValue(int t, Object obj, Object obj2) {
            type = t;
            objValue = obj;
            objValue2 = obj2;
      }

      /**
       * Leaves type at 0, the same value as TYPE_ZUZ, so type alone cannot tell a string-only
       * message from a TYPE_ZUZ one.
       */
      public EventBusValue(String str) {
            strValue = str;
      }


      public EventBusValue(int t, Object obj, Object obj2, Object obj3) {
            type = t;
            objValue = obj;
            objValue2 = obj2;
            objValue3 = obj3;
      }

      /**
       * Fills objValue through objValue5; objValue6 stays null.
       */
      public EventBusValue(int t, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
            type = t;
            objValue = obj;
            objValue2 = obj2;
            objValue3 = obj3;
            objValue4 = obj4;
            objValue5 = obj5;
      }

      public EventBusValue(int t, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
            type = t;
            objValue = obj;
            objValue2 = obj2;
            objValue3 = obj3;
            objValue4 = obj4;
            objValue5 = obj5;
            objValue6 = obj6;
      }

      /**
       * With an int as the second argument, new EventBusValue(7, 3, a, b) resolves here rather
       * than to the (int, Object, Object, Object) form. That puts 3 in type2 and leaves objValue3
       * null.
       */
      public EventBusValue(int t, int t2, Object obj, Object obj2) {
            type = t;
            type2 = t2;
            objValue = obj;
            objValue2 = obj2;
      }

}
