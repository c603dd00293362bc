/*
 * Two licence tiers for the app: LITE and PREMIUM.
 */
package com.selberen.benten.info;

public enum LicenceType
{
	LITE, PREMIUM
}
