/*
 * Realm-backed record that ties an address to an optional ContactLoto, with a numeric id and
 * lastUpdate. getDisplayName holds the only logic, choosing the contact's name when it has one and
 * the address otherwise.
 */
package com.pro.ldviet.io.models;

import android.text.TextUtils;

import unnamed.RealmObject;
import unnamed.RealmObjectProxy;
import unnamed.RecipientRealmInterface;

public class Recipient extends RealmObject implements RecipientRealmInterface {

	public static final String ID = "id";

	public long        id;
	public String address;
	public ContactLoto contact;
	public long        lastUpdate;

	/**
	 * After injecting the proxy context, sets every field explicitly through realmSet$, so a new
	 * Recipient has id 0, address set to an empty string rather than null, no contact and
	 * lastUpdate 0.
	 */
	public Recipient()
	{
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$id(0L);
		realmSet$address("");
		realmSet$contact(null);
		realmSet$lastUpdate(0L);
	}

	public String getAddress() {
		return realmGet$address();
	}

	public ContactLoto getContact() {
		return realmGet$contact();
	}

	/**
	 * TextUtils.isEmpty treats null and empty names alike. Example: a contact named "Shop" gives
	 * "Shop"; a null contact, or a contact with an empty name, gives the address.
	 */
	public String getDisplayName() {
		String name = getContact() != null && !TextUtils.isEmpty(getContact().getName()) ?
				getContact().getName() : getAddress();
		return name;
	}

	public long getId() {
		return realmGet$id();
	}

	public long getLastUpdate() {
		return realmGet$lastUpdate();
	}

	public void setAddress(String address) {
		realmSet$address(address);
	}
	public void setContact(ContactLoto contact) {
		realmSet$contact(contact);
	}
	public void setId(long id) {
		realmSet$id(id);
	}
	public void setLastUpdate(long lastUpdate) {
		realmSet$lastUpdate(lastUpdate);
	}

	@Override
	public String realmGet$address() {
		return address;
	}

	@Override
	public ContactLoto realmGet$contact() {
		return contact;
	}

	@Override
	public long realmGet$id() {
		return id;
	}

	@Override
	public long realmGet$lastUpdate() {
		return lastUpdate;
	}

	@Override
	public void realmSet$address(String address) {
		this.address = address;
	}

	@Override
	public void realmSet$contact(ContactLoto contact) {
		this.contact = contact;
	}

	@Override
	public void realmSet$id(long id) {
		this.id = id;
	}

	@Override
	public void realmSet$lastUpdate(long lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
}
