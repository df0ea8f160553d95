package com.zenberel.driver.Model;

import java.io.Serializable;

/**
 * One entry of the zone's driver queue, which many replies and pushes carry as driverQueue. The app
 * only passes these lists on (null or empty checks, ActivityMain.driverQueueList, Gson to prefs)
 * and reads no member, so it maps no field. Serializable because the models holding the list travel
 * as Serializable intent extras.
 */
public class DriverQueue implements Serializable {

}
