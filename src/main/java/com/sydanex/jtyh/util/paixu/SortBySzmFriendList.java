/*
 * Orders MyChatFriendFzBean groups ascending by their getParent() values, using that value type's
 * own compareTo for the order.
 */
package com.sydanex.jtyh.util.paixu;

import com.sydanex.jtyh.net.Entity.MyChatFriendFzBean;

import java.util.Comparator;

public class SortBySzmFriendList implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		MyChatFriendFzBean p1 = (MyChatFriendFzBean) arg0;
		MyChatFriendFzBean p2 = (MyChatFriendFzBean) arg1;
		return p1.getParent().compareTo(p2.getParent());



	}

}
