package com.sydanex.jtyh.net.Entity;

/**
 * A room type (房型) as the room-type lists read it: the same record as RoomStyleBean.
 */
public class FangxItemBean extends RoomStyleBean {
}
