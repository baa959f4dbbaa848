/*
 * Binds one item element; link and description are both required, and other children are ignored.
 */
package com.pro.ldviet.io.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="item", strict=false)
public class RssItem {
 
@Element
public String link;
 
@Element
public String description;
}
