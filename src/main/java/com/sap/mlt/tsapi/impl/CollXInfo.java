package com.sap.mlt.tsapi.impl;

import com.sap.mlt.model.CollectionName;
import com.sap.mlt.tsapi.model.CollectionText;

/**
 * Package-private value holder. Its fields are set only in the constructor and never changed
 * afterwards.
 */
class CollXInfo {
	
	private CollectionName collectionName;
	private CollectionText collectionText; 
	private String posId;

	/**
	 * Arguments are stored as given, including null.
	 */
	CollXInfo(CollectionName collectionName, CollectionText collectionText, String posId) {
		this.collectionName = collectionName;
		this.collectionText = collectionText;
		this.posId = posId;
	}
	
	/**
	 * Returns the collection name for this object.
	 * @return The {@link CollectionName}
	 */
	public CollectionName getCollectionName() {
		return this.collectionName;
	}
	
	/**
	 * Returns the text of the collection.
	 * @return The {@link CollectionText}
	 */
	public CollectionText getCollectionText() {
		return this.collectionText;
	}
	
	/**
	 * The collection pos-id
	 * @return The ID
	 */
	public String getPosId() {
		return this.posId;
	}
}
