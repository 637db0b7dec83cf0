/*
 * Extends BaseResp and declares the account fields directly on the response instead of nesting
 * them in a Data bean, so callers read uid or tokenid from the object itself.
 */
package com.sydanex.jtyh.net.Resp;

public class User extends BaseResp {

	public int uid;
	public String mobile;
	public String nickName;
	public String password;
	public String state;
	public String tokenid;
	public String sex;//'0 未知\n1 男\n2 女'

	public String avatar;//'头像地址'

	public String bgUrl;//'背景图片'

}
