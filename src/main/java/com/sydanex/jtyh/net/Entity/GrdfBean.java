/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.sydanex.jtyh.net.Entity;

public class GrdfBean {
}
