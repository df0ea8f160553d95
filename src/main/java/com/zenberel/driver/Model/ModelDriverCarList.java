package com.zenberel.driver.Model;

/**
 * Reply of get/queue/driver/carlist. No code in the app reads a member of it, so it maps no field.
 */
public class ModelDriverCarList {

}
