/*
 * Enum of two commands, START and STOP, in the service package.
 */
package com.zenberel.driver.Service

enum class  Actions {
    START,STOP
}
