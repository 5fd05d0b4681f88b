/*
 * Lists one generic operation kind and three numbered generation kinds.
 */
package com.sap.mlt.tsapi.impl;

enum OpType {
	GENERIC,
	GENERATION1, 
	GENERATION2,
	GENERATION3;
}
