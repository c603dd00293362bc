/*
 * Three scene backgrounds that match the scene keys and IDs in Constants.
 */
package com.selberen.benten.info;

public enum SceneBackground
{
	INDIA_GATE, GATEWAY_OF_INDIA, CHARMINAR
}
