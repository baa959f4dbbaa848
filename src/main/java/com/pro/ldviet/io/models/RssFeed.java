/*
 * Binds the root rss element to its required channel; toString prints that channel.
 */
package com.pro.ldviet.io.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="rss", strict=false)
public class RssFeed {
 
@Element
public RssChannel channel;
 
@Override
public String toString() {
return "RssFeed [channel=" + channel + "]";
}
}
