/*
 * Orders DfcxItemBean items by get订房率(), largest first. Only the integer in front of the last four
 * characters of each value is compared.
 */
package com.sydanex.jtyh.util.paixu;

import android.text.TextUtils;

import com.sydanex.jtyh.net.Entity.DfcxItemBean;

import java.util.Comparator;

public class SortBydflDf implements Comparator {

	@Override
	public int compare(Object arg0, Object arg1) {
		DfcxItemBean p1 = (DfcxItemBean) arg0;
		DfcxItemBean p2 = (DfcxItemBean) arg1;

		// If either value is empty or shorter than four characters, the pair compares as 0
		// whatever the other holds.
		if (!TextUtils.isEmpty(p1.get订房率()) && !TextUtils.isEmpty(p2.get订房率()) && p1.get订房率().length() >=4 && p2.get订房率().length()>=4)
		{
			// For example, a 7-character value keeps its first 3 characters, which Integer.valueOf
			// then parses, and the larger number returns -1.
			if (Integer.valueOf(p1.get订房率().substring(0,p1.get订房率().length()-4)) > Integer.valueOf(p2.get订房率().substring(0,p2.get订房率().length()-4)))
			{
				return -1;
			}else if (Integer.valueOf(p1.get订房率().substring(0,p1.get订房率().length()-4)) < Integer.valueOf(p2.get订房率().substring(0,p2.get订房率().length()-4)))
			{
				return 1;
			}
		}
		return 0;


	}

}
