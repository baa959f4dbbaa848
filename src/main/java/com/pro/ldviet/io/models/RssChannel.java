/*
 * Binds an RSS channel element, collecting its item children inline into rssItem and ignoring all
 * other children.
 */
package com.pro.ldviet.io.models;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="channel", strict=false)
public class RssChannel {
 
@ElementList(inline=true, required=false)
public List<RssItem> rssItem;
 
}
