package com.pro.ldviet.io.models;

import unnamed.Element;
import unnamed.Root;

/**
 * Both link and description are required elements of each item.
 */
@Root(name="item", strict=false)
public class RssItem {
 
@Element
public String link;
 
@Element
public String description;
}
