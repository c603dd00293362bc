/*
 * Holds the device type and licence type in static fields that any class can read or change
 * through static getters and setters. getInstance creates one instance on its first call and
 * returns that same instance afterwards, but no accessor needs it. Both fields stay null until
 * they are set.
 */
package com.selberen.benten.configuration;

import com.selberen.benten.info.DeviceType;
import com.selberen.benten.info.LicenceType;

public class ApplicationConfig {
	
	private static ApplicationConfig applicationConfig;
	
	private static DeviceType deviceType;
	
	private static LicenceType licenceType;
	
	private ApplicationConfig(){
		
	}
	
	public static ApplicationConfig getInstance(){
		if(applicationConfig == null){
			applicationConfig = new ApplicationConfig();
		}
		
		return applicationConfig;
	}

	public static DeviceType getDeviceType() {
		return deviceType;
	}

	public static void setDeviceType(DeviceType deviceType) {
		ApplicationConfig.deviceType = deviceType;
	}

	public static LicenceType getLicenceType() {
		return licenceType;
	}

	public static void setLicenceType(LicenceType licenceType) {
		ApplicationConfig.licenceType = licenceType;
	}
	
}
