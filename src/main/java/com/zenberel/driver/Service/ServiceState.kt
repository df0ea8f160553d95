/*
 * The two run states of the service, persisted by name through ServiceTracker.
 */
package com.zenberel.driver.Service

enum class ServiceState
{
    STARTED, STOPPED
}
