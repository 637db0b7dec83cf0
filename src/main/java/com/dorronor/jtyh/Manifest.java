package com.dorronor.jtyh;

public final class Manifest {

    public static final class permission {

        /**
         * Each value must match the permission name declared in the app manifest exactly. The
         * prefix is com.sydanex.jtyh, not this class's package.
         */
        public static final java.lang.String MIPUSH_RECEIVE = "com.sydanex.jtyh.permission.MIPUSH_RECEIVE";

        public static final java.lang.String RECEIVE_MSG = "com.sydanex.jtyh.permission.RECEIVE_MSG";

        public static final java.lang.String MESSAGE = "com.sydanex.jtyh.push.permission.MESSAGE";

        public static final java.lang.String C2D_MESSAGE = "com.sydanex.jtyh.permission.C2D_MESSAGE";

        public static final java.lang.String CHANGE_CONFIGURATION = "android.permission.CHANGE_CONFIGURATION";
    }
}
