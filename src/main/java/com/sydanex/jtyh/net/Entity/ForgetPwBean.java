/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.sydanex.jtyh.net.Entity;

public class ForgetPwBean {
}
