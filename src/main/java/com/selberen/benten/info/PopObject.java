/*
 * Kind of object to pop, where Constants.DEFAULT_POP chooses BALOONS.
 */
package com.selberen.benten.info;

public enum PopObject
{
	BALOONS, BUBBLES
}
