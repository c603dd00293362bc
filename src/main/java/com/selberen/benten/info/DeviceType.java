/*
 * Two device classes, PHONE and TABLET, with ordinals 0 and 1.
 */
package com.selberen.benten.info;

public enum DeviceType {

	PHONE, TABLET
}
